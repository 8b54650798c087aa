/*
 * Wraps the include_detail_fail_payment_reason layout, exposing five of its child views as final
 * fields on an object whose root is a ConstraintLayout. The inflate overloads build the tree and
 * pass its root to bind. bind looks up each id in turn and builds the binding only when all five
 * views are present. Otherwise it throws, naming the first missing id.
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

public final class IncludeDetailFailPaymentReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentFailContent;

  @NonNull
  public final ConstraintLayout paymentFailReasonLayout;

  @NonNull
  public final TextView paymentFailReasonTitle;

  @NonNull
  public final TextView paymentFailTitle;

  @NonNull
  public final TextView textAutoPayFail;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private IncludeDetailFailPaymentReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentFailContent,
      @NonNull ConstraintLayout paymentFailReasonLayout,
      @NonNull TextView paymentFailReasonTitle, @NonNull TextView paymentFailTitle,
      @NonNull TextView textAutoPayFail) {
    this.rootView = rootView;
    this.paymentFailContent = paymentFailContent;
    this.paymentFailReasonLayout = paymentFailReasonLayout;
    this.paymentFailReasonTitle = paymentFailReasonTitle;
    this.paymentFailTitle = paymentFailTitle;
    this.textAutoPayFail = textAutoPayFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailFailPaymentReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. Inflation itself never attaches, so root is
   * always the layout's own root, and parent only shapes its layout parameters.
   */
  @NonNull
  public static IncludeDetailFailPaymentReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_detail_fail_payment_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailFailPaymentReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any null lookup breaks out of this block with id set to the failing id, skipping the
    // constructor.
    missingId: {
      // Checked in this fixed order, so if both payment_fail_content and text_auto_pay_fail are
      // absent, only payment_fail_content is named in the exception.
      id = R.id.payment_fail_content;
      TextView paymentFailContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailContent == null) {
        break missingId;
      }

      id = R.id.payment_fail_reason_layout;
      ConstraintLayout paymentFailReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailReasonLayout == null) {
        break missingId;
      }

      id = R.id.payment_fail_reason_title;
      TextView paymentFailReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailReasonTitle == null) {
        break missingId;
      }

      id = R.id.payment_fail_title;
      TextView paymentFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailTitle == null) {
        break missingId;
      }

      id = R.id.text_auto_pay_fail;
      TextView textAutoPayFail = ViewBindings.findChildViewById(rootView, id);
      if (textAutoPayFail == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all five
      // children were found.
      return new IncludeDetailFailPaymentReasonBinding((ConstraintLayout) rootView,
          paymentFailContent, paymentFailReasonLayout, paymentFailReasonTitle, paymentFailTitle,
          textAutoPayFail);
    }
    // Converts the failing numeric id into its resource name, which ends in :id/ followed by the
    // entry, so the message names the layout element directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
