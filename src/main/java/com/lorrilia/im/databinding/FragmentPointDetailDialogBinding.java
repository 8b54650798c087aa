/*
 * Binds the point detail dialog layout. inflate builds the view tree and passes its root to bind,
 * which fetches eight required children by ID and hands them to the private constructor. The
 * confirm button, six text views and a plain View are then reachable as public final fields, with
 * the ConstraintLayout root behind getRoot. If any child is missing, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentPointDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView pointAmountTxt;

  @NonNull
  public final TextView pointDetailTitle;

  @NonNull
  public final TextView pointExpireDateTitle;

  @NonNull
  public final TextView pointExpireDateTxt;

  @NonNull
  public final TextView pointKindText;

  @NonNull
  public final TextView pointTitleText;

  /**
   * Typed as a plain View, so a view of any class under view10 passes the lookup.
   */
  @NonNull
  public final View view10;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private FragmentPointDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView pointAmountTxt,
      @NonNull TextView pointDetailTitle, @NonNull TextView pointExpireDateTitle,
      @NonNull TextView pointExpireDateTxt, @NonNull TextView pointKindText,
      @NonNull TextView pointTitleText, @NonNull View view10) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.pointAmountTxt = pointAmountTxt;
    this.pointDetailTitle = pointDetailTitle;
    this.pointExpireDateTitle = pointExpireDateTitle;
    this.pointExpireDateTxt = pointExpireDateTxt;
    this.pointKindText = pointKindText;
    this.pointTitleText = pointTitleText;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_point_detail_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointDetailDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id tracks the current lookup. A missing point_expire_date_txt leaves id at
    // R.id.point_expire_date_txt after the break, and the lookups for point_kind_text onward never
    // run.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.point_amount_txt;
      TextView pointAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointAmountTxt == null) {
        break missingId;
      }

      id = R.id.point_detail_title;
      TextView pointDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointDetailTitle == null) {
        break missingId;
      }

      id = R.id.point_expire_date_title;
      TextView pointExpireDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointExpireDateTitle == null) {
        break missingId;
      }

      id = R.id.point_expire_date_txt;
      TextView pointExpireDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointExpireDateTxt == null) {
        break missingId;
      }

      id = R.id.point_kind_text;
      TextView pointKindText = ViewBindings.findChildViewById(rootView, id);
      if (pointKindText == null) {
        break missingId;
      }

      id = R.id.point_title_text;
      TextView pointTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleText == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentPointDetailDialogBinding((ConstraintLayout) rootView, btnConfirm,
          pointAmountTxt, pointDetailTitle, pointExpireDateTitle, pointExpireDateTxt, pointKindText,
          pointTitleText, view10);
    }
    // getResourceName gives the package:id/name form, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
