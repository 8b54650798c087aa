/*
 * Holds typed references to the views of the include_detail_servicetip_info layout: a
 * ConstraintLayout root with two image views and seven text views that pair a title with a value
 * for a service tip's amount, date and payment, plus a reservation info title. Both inflate
 * overloads end in bind, and callers that already have the view tree call bind directly. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. As a result, a binding object exists only when every field has been filled.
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

public final class IncludeDetailServicetipInfoBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the incoming view to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNaverPayServicetip;

  @NonNull
  public final ImageView imgTossPayServicetip;

  @NonNull
  public final TextView reservationInfoTitle;

  @NonNull
  public final TextView textServiceTipAmount;

  @NonNull
  public final TextView textServiceTipAmountTitle;

  @NonNull
  public final TextView textServiceTipDate;

  @NonNull
  public final TextView textServiceTipDateTitle;

  @NonNull
  public final TextView textServiceTipPayment;

  @NonNull
  public final TextView textServiceTipPaymentTitle;

  /**
   * Private, so within this class bind is the one place that builds an instance, and it does so
   * only after all nine lookups have succeeded.
   */
  private IncludeDetailServicetipInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNaverPayServicetip, @NonNull ImageView imgTossPayServicetip,
      @NonNull TextView reservationInfoTitle, @NonNull TextView textServiceTipAmount,
      @NonNull TextView textServiceTipAmountTitle, @NonNull TextView textServiceTipDate,
      @NonNull TextView textServiceTipDateTitle, @NonNull TextView textServiceTipPayment,
      @NonNull TextView textServiceTipPaymentTitle) {
    this.rootView = rootView;
    this.imgNaverPayServicetip = imgNaverPayServicetip;
    this.imgTossPayServicetip = imgTossPayServicetip;
    this.reservationInfoTitle = reservationInfoTitle;
    this.textServiceTipAmount = textServiceTipAmount;
    this.textServiceTipAmountTitle = textServiceTipAmountTitle;
    this.textServiceTipDate = textServiceTipDate;
    this.textServiceTipDateTitle = textServiceTipDateTitle;
    this.textServiceTipPayment = textServiceTipPayment;
    this.textServiceTipPaymentTitle = textServiceTipPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailServicetipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root has no parent, and its layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailServicetipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent's type, and passing
    // false keeps the inflated view as the return value instead of the parent, so bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.include_detail_servicetip_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailServicetipInfoBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out and is reported by its id.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so each id must belong to a descendant of the
      // root. The order of lookups decides which id is reported: if reservation_info_title and
      // text_service_tip_date were both absent, the exception would name reservation_info_title.
      id = R.id.img_naver_pay_servicetip;
      ImageView imgNaverPayServicetip = ViewBindings.findChildViewById(rootView, id);
      if (imgNaverPayServicetip == null) {
        break missingId;
      }

      id = R.id.img_toss_pay_servicetip;
      ImageView imgTossPayServicetip = ViewBindings.findChildViewById(rootView, id);
      if (imgTossPayServicetip == null) {
        break missingId;
      }

      id = R.id.reservation_info_title;
      TextView reservationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationInfoTitle == null) {
        break missingId;
      }

      id = R.id.text_service_tip_amount;
      TextView textServiceTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTipAmount == null) {
        break missingId;
      }

      id = R.id.text_service_tip_amount_title;
      TextView textServiceTipAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTipAmountTitle == null) {
        break missingId;
      }

      id = R.id.text_service_tip_date;
      TextView textServiceTipDate = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTipDate == null) {
        break missingId;
      }

      id = R.id.text_service_tip_date_title;
      TextView textServiceTipDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTipDateTitle == null) {
        break missingId;
      }

      id = R.id.text_service_tip_payment;
      TextView textServiceTipPayment = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTipPayment == null) {
        break missingId;
      }

      id = R.id.text_service_tip_payment_title;
      TextView textServiceTipPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTipPaymentTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast here is where a
      // non-ConstraintLayout root would fail.
      return new IncludeDetailServicetipInfoBinding((ConstraintLayout) rootView,
          imgNaverPayServicetip, imgTossPayServicetip, reservationInfoTitle, textServiceTipAmount,
          textServiceTipAmountTitle, textServiceTipDate, textServiceTipDateTitle,
          textServiceTipPayment, textServiceTipPaymentTitle);
    }
    // id still holds the value from the failed lookup, so the message names that view, e.g.
    // "Missing required view with ID: com.lorrilia.im:id/text_service_tip_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
