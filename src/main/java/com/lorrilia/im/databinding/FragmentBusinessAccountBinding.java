/*
 * Gives typed, non-null access to the root ConstraintLayout and eight child views of the
 * fragment_business_account layout. inflate inflates the layout and passes the result to bind, or
 * callers can call bind on a view that already holds this layout. bind looks each view up by id in
 * a fixed order and builds the object only when all eight are found. Otherwise it throws, naming
 * the first missing id. The object holds references only and sets no text or listeners.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentBusinessAccountBinding implements ViewBinding {
  /**
   * This is the top element of the layout. bind casts the given view to ConstraintLayout, so
   * binding a root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDeleteAccount;

  @NonNull
  public final TextView tvCompanyNm;

  @NonNull
  public final TextView tvCompanyTt;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTt;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvEmployeeTt;

  private FragmentBusinessAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDeleteAccount, @NonNull TextView tvCompanyNm,
      @NonNull TextView tvCompanyTt, @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailTt, @NonNull TextView tvEmployee, @NonNull TextView tvEmployeeTt) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.tvCompanyNm = tvCompanyNm;
    this.tvCompanyTt = tvCompanyTt;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvEmailTt = tvEmailTt;
    this.tvEmployee = tvEmployee;
    this.tvEmployeeTt = tvEmployeeTt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs,
    // while a non-null parent still supplies layout params. Attaching is then done by hand. parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_business_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still holds the id that failed. Because
      // lookups run in field order, only the first absent view is reported.
      id = R.id.btn_delete_account;
      // A null result means no view with this id exists below rootView. A match of another class
      // instead fails here with ClassCastException and never reaches the missing-id message.
      ConstraintLayout btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_company_nm;
      TextView tvCompanyNm = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNm == null) {
        break missingId;
      }

      id = R.id.tv_company_tt;
      TextView tvCompanyTt = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTt == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_tt;
      TextView tvEmailTt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTt == null) {
        break missingId;
      }

      id = R.id.tv_employee;
      TextView tvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployee == null) {
        break missingId;
      }

      id = R.id.tv_employee_tt;
      TextView tvEmployeeTt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeTt == null) {
        break missingId;
      }

      return new FragmentBusinessAccountBinding((ConstraintLayout) rootView, btnDeleteAccount,
          tvCompanyNm, tvCompanyTt, tvDeleteAccount, tvEmail, tvEmailTt, tvEmployee, tvEmployeeTt);
    }
    // This is reached only through a break. For example, if tv_email is absent, id equals
    // R.id.tv_email and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
