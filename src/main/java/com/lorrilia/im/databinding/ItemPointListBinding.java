/*
 * Binds the item_point_list layout, a ConstraintLayout root with an ImageView, four TextViews and
 * one plain View, into an object exposing each child as a public final field. inflate inflates the
 * layout and passes the root to bind, and the one-argument form passes no parent. bind looks up
 * the six ids in a fixed order and throws a NullPointerException naming the first one missing, so
 * a binding exists only when every child was found.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemPointListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMovePointDetail;

  @NonNull
  public final TextView pointKindText;

  @NonNull
  public final TextView pointUseAmount;

  @NonNull
  public final TextView pointUseDateText;

  @NonNull
  public final TextView pointUseReasonText;

  /**
   * Typed as plain View, so any kind of view carrying the view7 id is accepted, and callers get
   * only the View API without a cast.
   */
  @NonNull
  public final View view7;

  private ItemPointListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMovePointDetail, @NonNull TextView pointKindText,
      @NonNull TextView pointUseAmount, @NonNull TextView pointUseDateText,
      @NonNull TextView pointUseReasonText, @NonNull View view7) {
    this.rootView = rootView;
    this.btnMovePointDetail = btnMovePointDetail;
    this.pointKindText = pointKindText;
    this.pointUseAmount = pointUseAmount;
    this.pointUseDateText = pointUseDateText;
    this.pointUseReasonText = pointUseReasonText;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run from btn_move_point_detail to view7; if both point_use_amount and view7 are
    // missing, the reported id is point_use_amount.
    missingId: {
      id = R.id.btn_move_point_detail;
      ImageView btnMovePointDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnMovePointDetail == null) {
        break missingId;
      }

      id = R.id.point_kind_text;
      TextView pointKindText = ViewBindings.findChildViewById(rootView, id);
      if (pointKindText == null) {
        break missingId;
      }

      id = R.id.point_use_amount;
      TextView pointUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointUseAmount == null) {
        break missingId;
      }

      id = R.id.point_use_date_text;
      TextView pointUseDateText = ViewBindings.findChildViewById(rootView, id);
      if (pointUseDateText == null) {
        break missingId;
      }

      id = R.id.point_use_reason_text;
      TextView pointUseReasonText = ViewBindings.findChildViewById(rootView, id);
      if (pointUseReasonText == null) {
        break missingId;
      }

      // Unlike the other lookups, this one needs only the id to match, not a particular view
      // class.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root runs only after all six lookups, so a root of
      // another type raises a ClassCastException after the children were found.
      return new ItemPointListBinding((ConstraintLayout) rootView, btnMovePointDetail, pointKindText,
          pointUseAmount, pointUseDateText, pointUseReasonText, view7);
    }
    // id keeps the value of the lookup that failed, which getResourceName turns into its full name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
