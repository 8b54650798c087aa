/*
 * Wraps the inflated complete-boarding dialog layout and exposes its thirty-two required child
 * views as public final fields, with a ConstraintLayout as the root. The two inflate methods
 * inflate the layout and pass the result to bind; callers with an existing view tree call bind
 * themselves. bind searches for each id in a fixed order, stops at the first one it cannot find
 * and throws, and builds the binding only when all thirty-two were found. The binding never
 * changes its fields or the views' content, so whatever the dialog shows is set by the code that
 * holds it.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDialogDesignatedCompleteBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final: callers read views directly but cannot replace them, so each field keeps
   * pointing at the view that bind found.
   */
  @NonNull
  public final Button btnComplete;

  /**
   * Found by a search of the whole tree under the root, so this view need not be a direct child of
   * it.
   */
  @NonNull
  public final LinearLayout callFeeLayout;

  @NonNull
  public final LinearLayout callInfoLayout;

  /**
   * bind does not look at visibility, so a view that starts out hidden in the layout still
   * satisfies its lookup and must be declared there.
   */
  @NonNull
  public final ImageView imgNaverPay;

  @NonNull
  public final ImageView imgTossPay;

  @NonNull
  public final LinearLayout layoutPoint;

  /**
   * Declared as a plain View, so any view class under R.id.line satisfies the lookup and no type
   * check can fail for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView paymentFailContent;

  /**
   * Typed ConstraintLayout, so the layout must declare that class, or a subclass, under this id
   * and the next.
   */
  @NonNull
  public final ConstraintLayout paymentFailLayout;

  @NonNull
  public final ConstraintLayout paymentFailReasonLayout;

  @NonNull
  public final TextView paymentFailReasonTitle;

  @NonNull
  public final TextView paymentFailTitle;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAutoPayFail;

  @NonNull
  public final TextView textPaymentSubTitle;

  @NonNull
  public final TextView textSubTitle;

  /**
   * The binding never writes to these TextViews; any text they show comes from the layout or from
   * the caller.
   */
  @NonNull
  public final TextView tvArrivalDate;

  @NonNull
  public final TextView tvArrivalPlace;

  @NonNull
  public final TextView tvCallFee;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvDepartureDate;

  @NonNull
  public final TextView tvDeparturePlace;

  @NonNull
  public final TextView tvDriverInsurance;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvPaymentCard;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentFinalAmount;

  @NonNull
  public final TextView tvPaymentPointEarning;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must come in the same order as in the call at the end of bind; since most of them
   * are TextViews, a swapped pair would still compile and silently bind the wrong views.
   */
  private FragmentDialogDesignatedCompleteBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplete, @NonNull LinearLayout callFeeLayout,
      @NonNull LinearLayout callInfoLayout, @NonNull ImageView imgNaverPay,
      @NonNull ImageView imgTossPay, @NonNull LinearLayout layoutPoint, @NonNull View line,
      @NonNull TextView paymentFailContent, @NonNull ConstraintLayout paymentFailLayout,
      @NonNull ConstraintLayout paymentFailReasonLayout, @NonNull TextView paymentFailReasonTitle,
      @NonNull TextView paymentFailTitle, @NonNull LinearLayout paymentLayout,
      @NonNull ScrollView scrollView, @NonNull TextView textAutoPayFail,
      @NonNull TextView textPaymentSubTitle, @NonNull TextView textSubTitle,
      @NonNull TextView tvArrivalDate, @NonNull TextView tvArrivalPlace,
      @NonNull TextView tvCallFee, @NonNull TextView tvCallType, @NonNull TextView tvDepartureDate,
      @NonNull TextView tvDeparturePlace, @NonNull TextView tvDriverInsurance,
      @NonNull TextView tvDriverName, @NonNull TextView tvFare, @NonNull TextView tvPaymentCard,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvPaymentFinalAmount,
      @NonNull TextView tvPaymentPointEarning, @NonNull TextView tvPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.callFeeLayout = callFeeLayout;
    this.callInfoLayout = callInfoLayout;
    this.imgNaverPay = imgNaverPay;
    this.imgTossPay = imgTossPay;
    this.layoutPoint = layoutPoint;
    this.line = line;
    this.paymentFailContent = paymentFailContent;
    this.paymentFailLayout = paymentFailLayout;
    this.paymentFailReasonLayout = paymentFailReasonLayout;
    this.paymentFailReasonTitle = paymentFailReasonTitle;
    this.paymentFailTitle = paymentFailTitle;
    this.paymentLayout = paymentLayout;
    this.scrollView = scrollView;
    this.textAutoPayFail = textAutoPayFail;
    this.textPaymentSubTitle = textPaymentSubTitle;
    this.textSubTitle = textSubTitle;
    this.tvArrivalDate = tvArrivalDate;
    this.tvArrivalPlace = tvArrivalPlace;
    this.tvCallFee = tvCallFee;
    this.tvCallType = tvCallType;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDeparturePlace = tvDeparturePlace;
    this.tvDriverInsurance = tvDriverInsurance;
    this.tvDriverName = tvDriverName;
    this.tvFare = tvFare;
    this.tvPaymentCard = tvPaymentCard;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentFinalAmount = tvPaymentFinalAmount;
    this.tvPaymentPointEarning = tvPaymentPointEarning;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDesignatedCompleteBoardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only helps the inflater build suitable layout params, because attachToRoot is
   * always false here. When attachToParent is true a null parent makes addView throw.
   */
  @NonNull
  public static FragmentDialogDesignatedCompleteBoardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_designated_complete_boarding, parent, false);
    // Attachment happens before bind, so a failed bind leaves the view already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_fare is the only missing id, the twenty-five lookups before it succeed, id
   * stays R.id.tv_fare, and the six ids after it are never searched, so the error reports tv_fare
   * alone.
   */
  @NonNull
  public static FragmentDialogDesignatedCompleteBoardingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_complete;
      // The lookup is generic, so the cast to Button happens at this assignment; a view of another
      // class under btn_complete throws ClassCastException here, not the NullPointerException
      // below.
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.call_fee_layout;
      LinearLayout callFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (callFeeLayout == null) {
        break missingId;
      }

      id = R.id.call_info_layout;
      LinearLayout callInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (callInfoLayout == null) {
        break missingId;
      }

      id = R.id.img_naver_pay;
      ImageView imgNaverPay = ViewBindings.findChildViewById(rootView, id);
      if (imgNaverPay == null) {
        break missingId;
      }

      id = R.id.img_toss_pay;
      ImageView imgTossPay = ViewBindings.findChildViewById(rootView, id);
      if (imgTossPay == null) {
        break missingId;
      }

      id = R.id.layout_point;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.line;
      // Only a null result breaks out; since the field is a plain View, any view found under this
      // id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.payment_fail_content;
      TextView paymentFailContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailContent == null) {
        break missingId;
      }

      id = R.id.payment_fail_layout;
      ConstraintLayout paymentFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailLayout == null) {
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

      id = R.id.payment_layout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The id keeps its own casing, R.id.scrollView, unlike the snake_case ids around it; the
      // lookup uses it exactly as declared.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_auto_pay_fail;
      TextView textAutoPayFail = ViewBindings.findChildViewById(rootView, id);
      if (textAutoPayFail == null) {
        break missingId;
      }

      id = R.id.text_payment_sub_title;
      TextView textPaymentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentSubTitle == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_arrival_date;
      TextView tvArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalDate == null) {
        break missingId;
      }

      id = R.id.tv_arrival_place;
      TextView tvArrivalPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalPlace == null) {
        break missingId;
      }

      id = R.id.tv_call_fee;
      TextView tvCallFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCallFee == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_departure_date;
      TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      id = R.id.tv_departure_place;
      TextView tvDeparturePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparturePlace == null) {
        break missingId;
      }

      id = R.id.tv_driver_insurance;
      TextView tvDriverInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverInsurance == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tv_payment_card;
      TextView tvPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCard == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_final_amount;
      TextView tvPaymentFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFinalAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_point_earning;
      TextView tvPaymentPointEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPointEarning == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root throws
      // ClassCastException here after all thirty-two lookups passed.
      return new FragmentDialogDesignatedCompleteBoardingBinding((ConstraintLayout) rootView,
          btnComplete, callFeeLayout, callInfoLayout, imgNaverPay, imgTossPay, layoutPoint, line,
          paymentFailContent, paymentFailLayout, paymentFailReasonLayout, paymentFailReasonTitle,
          paymentFailTitle, paymentLayout, scrollView, textAutoPayFail, textPaymentSubTitle,
          textSubTitle, tvArrivalDate, tvArrivalPlace, tvCallFee, tvCallType, tvDepartureDate,
          tvDeparturePlace, tvDriverInsurance, tvDriverName, tvFare, tvPaymentCard, tvPaymentDate,
          tvPaymentFinalAmount, tvPaymentPointEarning, tvPoint, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id, so the message is readable; if
    // the id is not a known resource this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
