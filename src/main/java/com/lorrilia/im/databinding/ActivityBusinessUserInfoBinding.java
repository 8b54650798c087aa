/*
 * Binds the activity_business_user_info layout to typed fields: a ConstraintLayout under
 * btn_delete_account, an included toolbar and seven TextViews. The inflate overloads build the
 * tree and pass it to bind. bind checks each of the nine IDs in order, wraps the toolbar in
 * IncludeToolbarBinding, and only then calls the private constructor. The first ID not found ends
 * bind with a NullPointerException that names it, so an instance never holds a null field.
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

public final class ActivityBusinessUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not Button. The view under btn_delete_account must be a
   * ConstraintLayout, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnDeleteAccount;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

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

  /**
   * Reached only from bind, after all nine lookups have passed their checks.
   */
  private ActivityBusinessUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDeleteAccount, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull TextView tvCompanyNm, @NonNull TextView tvCompanyTt,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmail, @NonNull TextView tvEmailTt,
      @NonNull TextView tvEmployee, @NonNull TextView tvEmployeeTt) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.includeToolbar = includeToolbar;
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
  public static ActivityBusinessUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attaching is left to the step below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step writes id before its lookup. If tv_email and tv_employee are both missing, the
    // break fires at tv_email, which comes first, and that is the name reported.
    missingId: {
      id = R.id.btn_delete_account;
      ConstraintLayout btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wrapping happens right after the include_toolbar check, before any of the TextView
      // lookups.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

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

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new ActivityBusinessUserInfoBinding((ConstraintLayout) rootView, btnDeleteAccount,
          binding_includeToolbar, tvCompanyNm, tvCompanyTt, tvDeleteAccount, tvEmail, tvEmailTt,
          tvEmployee, tvEmployeeTt);
    }
    // Converts the ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
