/*
 * Holds typed references to the views of the include_detail_callfee_info layout, so callers need
 * no findViewById calls of their own. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and passes the results to the private constructor. The instance
 * does not change afterwards. If any required child is absent, bind throws before an instance
 * exists, so every public field of a returned binding is non-null.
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

public final class IncludeDetailCallfeeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding rather than a View. bind wraps the child
   * found at call_fee_line_layout with IncludeLineGrayBinding.bind, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final IncludeLineGrayBinding callFeeLineLayout;

  @NonNull
  public final ConstraintLayout callFeeTotalPaymentLayout;

  @NonNull
  public final ImageView ivBusinessIconCallFee;

  @NonNull
  public final TextView reservationInfoTitle;

  @NonNull
  public final TextView textCallFeeAmount;

  @NonNull
  public final TextView textCallFeeAmountTitle;

  @NonNull
  public final TextView textCallFeeDate;

  @NonNull
  public final TextView textCallFeePayment;

  @NonNull
  public final TextView textServiceTipDateTitle;

  @NonNull
  public final TextView textServiceTipPaymentTitle;

  @NonNull
  public final TextView totalCallFeeText;

  @NonNull
  public final TextView totalCallFeeTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor stores the arguments without further checks.
   */
  private IncludeDetailCallfeeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLineGrayBinding callFeeLineLayout,
      @NonNull ConstraintLayout callFeeTotalPaymentLayout, @NonNull ImageView ivBusinessIconCallFee,
      @NonNull TextView reservationInfoTitle, @NonNull TextView textCallFeeAmount,
      @NonNull TextView textCallFeeAmountTitle, @NonNull TextView textCallFeeDate,
      @NonNull TextView textCallFeePayment, @NonNull TextView textServiceTipDateTitle,
      @NonNull TextView textServiceTipPaymentTitle, @NonNull TextView totalCallFeeText,
      @NonNull TextView totalCallFeeTitle) {
    this.rootView = rootView;
    this.callFeeLineLayout = callFeeLineLayout;
    this.callFeeTotalPaymentLayout = callFeeTotalPaymentLayout;
    this.ivBusinessIconCallFee = ivBusinessIconCallFee;
    this.reservationInfoTitle = reservationInfoTitle;
    this.textCallFeeAmount = textCallFeeAmount;
    this.textCallFeeAmountTitle = textCallFeeAmountTitle;
    this.textCallFeeDate = textCallFeeDate;
    this.textCallFeePayment = textCallFeePayment;
    this.textServiceTipDateTitle = textServiceTipDateTitle;
    this.textServiceTipPaymentTitle = textServiceTipPaymentTitle;
    this.totalCallFeeText = totalCallFeeText;
    this.totalCallFeeTitle = totalCallFeeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, cast to ConstraintLayout. It is never re-inflated or
    // replaced.
    return rootView;
  }

  @NonNull
  public static IncludeDetailCallfeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container is available to build the root's LayoutParams, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailCallfeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, LayoutInflater would return the
    // parent instead of the inflated root, which bind needs. The parent, when given, still
    // supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_detail_callfee_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailCallfeeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block has one normal exit, the return at its end. Every failed lookup breaks out
    // of it and falls through to the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.call_fee_line_layout;
      // ViewBindings.findChildViewById returns null when no view under rootView carries the id,
      // and that null is the only thing each check tests.
      View callFeeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (callFeeLineLayout == null) {
        break missingId;
      }
      // The view found here is the root of the included layout. It is wrapped at once, so the
      // constructor receives a binding instead of a raw View.
      IncludeLineGrayBinding binding_callFeeLineLayout = IncludeLineGrayBinding.bind(callFeeLineLayout);

      id = R.id.call_fee_total_payment_layout;
      ConstraintLayout callFeeTotalPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (callFeeTotalPaymentLayout == null) {
        break missingId;
      }

      id = R.id.iv_business_icon_call_fee;
      ImageView ivBusinessIconCallFee = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessIconCallFee == null) {
        break missingId;
      }

      id = R.id.reservation_info_title;
      TextView reservationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationInfoTitle == null) {
        break missingId;
      }

      id = R.id.text_call_fee_amount;
      TextView textCallFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (textCallFeeAmount == null) {
        break missingId;
      }

      id = R.id.text_call_fee_amount_title;
      TextView textCallFeeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCallFeeAmountTitle == null) {
        break missingId;
      }

      id = R.id.text_call_fee_date;
      TextView textCallFeeDate = ViewBindings.findChildViewById(rootView, id);
      if (textCallFeeDate == null) {
        break missingId;
      }

      id = R.id.text_call_fee_payment;
      TextView textCallFeePayment = ViewBindings.findChildViewById(rootView, id);
      if (textCallFeePayment == null) {
        break missingId;
      }

      id = R.id.text_service_tip_date_title;
      TextView textServiceTipDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTipDateTitle == null) {
        break missingId;
      }

      id = R.id.text_service_tip_payment_title;
      TextView textServiceTipPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTipPaymentTitle == null) {
        break missingId;
      }

      id = R.id.total_call_fee_text;
      TextView totalCallFeeText = ViewBindings.findChildViewById(rootView, id);
      if (totalCallFeeText == null) {
        break missingId;
      }

      id = R.id.total_call_fee_title;
      TextView totalCallFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalCallFeeTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have succeeded. The cast assumes rootView itself is
      // a ConstraintLayout; any other root type throws ClassCastException even though every child
      // was found.
      return new IncludeDetailCallfeeInfoBinding((ConstraintLayout) rootView, binding_callFeeLineLayout,
          callFeeTotalPaymentLayout, ivBusinessIconCallFee, reservationInfoTitle, textCallFeeAmount,
          textCallFeeAmountTitle, textCallFeeDate, textCallFeePayment, textServiceTipDateTitle,
          textServiceTipPaymentTitle, totalCallFeeText, totalCallFeeTitle);
    }
    // Only reachable through a break, so id names the lookup that returned null. For example, if
    // text_call_fee_date is absent, the six earlier lookups pass and id is
    // R.id.text_call_fee_date. The message then ends with a resource name of the form
    // package:id/text_call_fee_date, and later ids such as text_call_fee_payment are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
