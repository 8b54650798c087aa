/*
 * Binds the views of the reservation-confirm dialog layout to typed final fields so callers can
 * reach each widget without repeated lookups. Callers get an instance only through inflate or
 * bind. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks up each required child by resource ID and passes them all to the private constructor. The
 * lookups run in a fixed order and stop at the first ID not found, which becomes a
 * NullPointerException naming that resource. Each instance holds references into a single inflated
 * tree, and getRoot returns its top ConstraintLayout.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.textview.LinkTextView;

/**
 * Holds one reference per required view in one inflated tree. The constructor is private, and bind
 * calls it only after every lookup succeeds, so no public field is ever null. The references are
 * not refreshed, so a view later removed or replaced in the tree still appears here as the old
 * object.
 */
public final class FragmentDialogReservationConfirmBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. It is the same object as
   * layoutContainer, because bind fills both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView callFee;

  @NonNull
  public final CheckBox checkSelector;

  @NonNull
  public final CheckBox childCheckSelector;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView editTt;

  @NonNull
  public final ImageView imgNaverPay;

  @NonNull
  public final ImageView imgTossPay;

  @NonNull
  public final ImageView ivBusinessIcon;

  @NonNull
  public final ConstraintLayout layoutCallFee;

  /**
   * Unlike the other fields, this is not found by ID. bind casts the root itself into this field,
   * because the child lookup searches only beneath the root and would never return it.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutToll;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBoardingTime;

  @NonNull
  public final LinearLayout llCallType;

  @NonNull
  public final ConstraintLayout llCarSeat;

  @NonNull
  public final LinearLayout llCarSeatDes;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final ConstraintLayout llChildCarSeat;

  @NonNull
  public final LinearLayout llChildCarSeatDes;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final ConstraintLayout llReservationInfo;

  @NonNull
  public final LinearLayout llWaypoint;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TextView textEmojiAlert;

  @NonNull
  public final TextView toll;

  @NonNull
  public final TextView tvBoardingTime;

  @NonNull
  public final TextView tvCallReason;

  @NonNull
  public final TextView tvCallReasonTt;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCallTypeTt;

  /**
   * Declared as an ImageView, so only image methods are available on it. bind's typed assignment
   * fails with a ClassCastException if the layout puts a different view type under this ID.
   */
  @NonNull
  public final ImageView tvCaption;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCountLength;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTt;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvFareTt;

  @NonNull
  public final TextView tvGoalAddress;

  @NonNull
  public final TextView tvGoalTt;

  @NonNull
  public final TextView tvInfoDesc;

  /**
   * Typed as LinkTextView, so the layout must declare that class or a subclass under this ID for
   * bind's assignment to succeed.
   */
  @NonNull
  public final LinkTextView tvLuggageGuide;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPassengerTt;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentTt;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointTt;

  @NonNull
  public final TextView tvReservationTt;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTt;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTt;

  /**
   * Only bind calls this, after every lookup has returned a view, so the constructor checks
   * nothing itself. Most parameters share the TextView type, so swapping two arguments still
   * compiles but wires a field to the wrong widget. The argument list in bind must keep exactly
   * this parameter order.
   */
  private FragmentDialogReservationConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnConfirm, @NonNull TextView callFee,
      @NonNull CheckBox checkSelector, @NonNull CheckBox childCheckSelector,
      @NonNull EditText editInput, @NonNull TextView editTt, @NonNull ImageView imgNaverPay,
      @NonNull ImageView imgTossPay, @NonNull ImageView ivBusinessIcon,
      @NonNull ConstraintLayout layoutCallFee, @NonNull ConstraintLayout layoutContainer,
      @NonNull ConstraintLayout layoutToll, @NonNull LinearLayout layoutToolbar, @NonNull View line,
      @NonNull LinearLayout llBoardingTime, @NonNull LinearLayout llCallType,
      @NonNull ConstraintLayout llCarSeat, @NonNull LinearLayout llCarSeatDes,
      @NonNull LinearLayout llCarType, @NonNull ConstraintLayout llChildCarSeat,
      @NonNull LinearLayout llChildCarSeatDes, @NonNull FrameLayout llLoading,
      @NonNull ConstraintLayout llReservationInfo, @NonNull LinearLayout llWaypoint,
      @NonNull ContentLoadingProgressBar loading, @NonNull TextView textEmojiAlert,
      @NonNull TextView toll, @NonNull TextView tvBoardingTime, @NonNull TextView tvCallReason,
      @NonNull TextView tvCallReasonTt, @NonNull TextView tvCallType,
      @NonNull TextView tvCallTypeTt, @NonNull ImageView tvCaption, @NonNull TextView tvCarType,
      @NonNull TextView tvCountLength, @NonNull TextView tvCoupon, @NonNull TextView tvCouponTt,
      @NonNull TextView tvFare, @NonNull TextView tvFareTt, @NonNull TextView tvGoalAddress,
      @NonNull TextView tvGoalTt, @NonNull TextView tvInfoDesc,
      @NonNull LinkTextView tvLuggageGuide, @NonNull TextView tvPassenger,
      @NonNull TextView tvPassengerTt, @NonNull TextView tvPayment, @NonNull TextView tvPaymentTt,
      @NonNull TextView tvPoint, @NonNull TextView tvPointTt, @NonNull TextView tvReservationTt,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartTt, @NonNull TextView tvTimeType,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTt) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.callFee = callFee;
    this.checkSelector = checkSelector;
    this.childCheckSelector = childCheckSelector;
    this.editInput = editInput;
    this.editTt = editTt;
    this.imgNaverPay = imgNaverPay;
    this.imgTossPay = imgTossPay;
    this.ivBusinessIcon = ivBusinessIcon;
    this.layoutCallFee = layoutCallFee;
    this.layoutContainer = layoutContainer;
    this.layoutToll = layoutToll;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.llBoardingTime = llBoardingTime;
    this.llCallType = llCallType;
    this.llCarSeat = llCarSeat;
    this.llCarSeatDes = llCarSeatDes;
    this.llCarType = llCarType;
    this.llChildCarSeat = llChildCarSeat;
    this.llChildCarSeatDes = llChildCarSeatDes;
    this.llLoading = llLoading;
    this.llReservationInfo = llReservationInfo;
    this.llWaypoint = llWaypoint;
    this.loading = loading;
    this.textEmojiAlert = textEmojiAlert;
    this.toll = toll;
    this.tvBoardingTime = tvBoardingTime;
    this.tvCallReason = tvCallReason;
    this.tvCallReasonTt = tvCallReasonTt;
    this.tvCallType = tvCallType;
    this.tvCallTypeTt = tvCallTypeTt;
    this.tvCaption = tvCaption;
    this.tvCarType = tvCarType;
    this.tvCountLength = tvCountLength;
    this.tvCoupon = tvCoupon;
    this.tvCouponTt = tvCouponTt;
    this.tvFare = tvFare;
    this.tvFareTt = tvFareTt;
    this.tvGoalAddress = tvGoalAddress;
    this.tvGoalTt = tvGoalTt;
    this.tvInfoDesc = tvInfoDesc;
    this.tvLuggageGuide = tvLuggageGuide;
    this.tvPassenger = tvPassenger;
    this.tvPassengerTt = tvPassengerTt;
    this.tvPayment = tvPayment;
    this.tvPaymentTt = tvPaymentTt;
    this.tvPoint = tvPoint;
    this.tvPointTt = tvPointTt;
    this.tvReservationTt = tvReservationTt;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTt = tvStartTt;
    this.tvTimeType = tvTimeType;
    this.tvTotal = tvTotal;
    this.tvTotalTt = tvTotalTt;
  }

  /**
   * Returns the narrower ConstraintLayout type, which an overriding method may do, so callers need
   * no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogReservationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without layout parameters from a container.
    // The caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogReservationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. LayoutInflater
    // returns the parent instead of the new root when it attaches, and bind needs the root. A
    // non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_reservation_confirm, parent, false);
    // Attaching by hand keeps the layout parameters built during inflation. Passing attachToParent
    // true with a null parent throws a NullPointerException at addView, so a parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required ID fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and returns a binding over it. The root must
   * be a ConstraintLayout that contains every required ID among its descendants. Otherwise this
   * throws a ClassCastException or a NullPointerException, as traced in the steps below.
   */
  @NonNull
  public static FragmentDialogReservationConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break.
    // Reaching the return inside the block means every lookup succeeded, so the code after the
    // block runs only on failure.
    missingId: {
      // id is set before each lookup and left unchanged when the lookup fails, so after a break it
      // holds exactly the missing ID. For example, if btn_back is found but btn_confirm is not,
      // the second check breaks with id equal to R.id.btn_confirm.
      id = R.id.btn_back;
      // The lookup scans the root's direct children and calls findViewById on each in turn. The
      // root itself is never matched, and for a duplicated ID the match under the earliest child
      // wins. If the root is not a ViewGroup at all, this first lookup already returns null. The
      // result is cast to the local variable's declared type.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.call_fee;
      TextView callFee = ViewBindings.findChildViewById(rootView, id);
      if (callFee == null) {
        break missingId;
      }

      id = R.id.check_selector;
      CheckBox checkSelector = ViewBindings.findChildViewById(rootView, id);
      if (checkSelector == null) {
        break missingId;
      }

      id = R.id.child_check_selector;
      CheckBox childCheckSelector = ViewBindings.findChildViewById(rootView, id);
      if (childCheckSelector == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.edit_tt;
      TextView editTt = ViewBindings.findChildViewById(rootView, id);
      if (editTt == null) {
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

      id = R.id.iv_business_icon;
      ImageView ivBusinessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessIcon == null) {
        break missingId;
      }

      id = R.id.layout_call_fee;
      ConstraintLayout layoutCallFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallFee == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only if the eleven earlier IDs were all found.
      // A root that is not a ConstraintLayout therefore shows up as a missing-ID
      // NullPointerException if one of those is absent, and as a ClassCastException here
      // otherwise.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_toll;
      ConstraintLayout layoutToll = ViewBindings.findChildViewById(rootView, id);
      if (layoutToll == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // Kept as a plain View, so any view class under this ID satisfies the assignment.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_boarding_time;
      LinearLayout llBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (llBoardingTime == null) {
        break missingId;
      }

      id = R.id.ll_call_type;
      LinearLayout llCallType = ViewBindings.findChildViewById(rootView, id);
      if (llCallType == null) {
        break missingId;
      }

      id = R.id.ll_car_seat;
      ConstraintLayout llCarSeat = ViewBindings.findChildViewById(rootView, id);
      if (llCarSeat == null) {
        break missingId;
      }

      id = R.id.ll_car_seat_des;
      LinearLayout llCarSeatDes = ViewBindings.findChildViewById(rootView, id);
      if (llCarSeatDes == null) {
        break missingId;
      }

      id = R.id.ll_car_type;
      LinearLayout llCarType = ViewBindings.findChildViewById(rootView, id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.ll_child_car_seat;
      ConstraintLayout llChildCarSeat = ViewBindings.findChildViewById(rootView, id);
      if (llChildCarSeat == null) {
        break missingId;
      }

      id = R.id.ll_child_car_seat_des;
      LinearLayout llChildCarSeatDes = ViewBindings.findChildViewById(rootView, id);
      if (llChildCarSeatDes == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_reservation_info;
      ConstraintLayout llReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReservationInfo == null) {
        break missingId;
      }

      id = R.id.ll_waypoint;
      LinearLayout llWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (llWaypoint == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text_emoji_alert;
      TextView textEmojiAlert = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiAlert == null) {
        break missingId;
      }

      id = R.id.toll;
      TextView toll = ViewBindings.findChildViewById(rootView, id);
      if (toll == null) {
        break missingId;
      }

      id = R.id.tv_boarding_time;
      TextView tvBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardingTime == null) {
        break missingId;
      }

      id = R.id.tv_call_reason;
      TextView tvCallReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCallReason == null) {
        break missingId;
      }

      id = R.id.tv_call_reason_tt;
      TextView tvCallReasonTt = ViewBindings.findChildViewById(rootView, id);
      if (tvCallReasonTt == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_call_type_tt;
      TextView tvCallTypeTt = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTypeTt == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      ImageView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_count_length;
      TextView tvCountLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLength == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tt;
      TextView tvCouponTt = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTt == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tv_fare_tt;
      TextView tvFareTt = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTt == null) {
        break missingId;
      }

      id = R.id.tv_goal_address;
      TextView tvGoalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalAddress == null) {
        break missingId;
      }

      id = R.id.tv_goal_tt;
      TextView tvGoalTt = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTt == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_luggage_guide;
      LinkTextView tvLuggageGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggageGuide == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_passenger_tt;
      TextView tvPassengerTt = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerTt == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_tt;
      TextView tvPaymentTt = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTt == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_tt;
      TextView tvPointTt = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTt == null) {
        break missingId;
      }

      id = R.id.tv_reservation_tt;
      TextView tvReservationTt = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTt == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_tt;
      TextView tvStartTt = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTt == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // This is the last required lookup. Adding a view to the binding means adding a lookup to
      // this chain, a field, a constructor parameter, and an argument in the matching position
      // below.
      id = R.id.tv_total_tt;
      TextView tvTotalTt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTt == null) {
        break missingId;
      }

      // Repeats the root cast already made for layoutContainer, so rootView and layoutContainer
      // refer to the same object.
      return new FragmentDialogReservationConfirmBinding((ConstraintLayout) rootView, btnBack,
          btnConfirm, callFee, checkSelector, childCheckSelector, editInput, editTt, imgNaverPay,
          imgTossPay, ivBusinessIcon, layoutCallFee, layoutContainer, layoutToll, layoutToolbar,
          line, llBoardingTime, llCallType, llCarSeat, llCarSeatDes, llCarType, llChildCarSeat,
          llChildCarSeatDes, llLoading, llReservationInfo, llWaypoint, loading, textEmojiAlert,
          toll, tvBoardingTime, tvCallReason, tvCallReasonTt, tvCallType, tvCallTypeTt, tvCaption,
          tvCarType, tvCountLength, tvCoupon, tvCouponTt, tvFare, tvFareTt, tvGoalAddress, tvGoalTt,
          tvInfoDesc, tvLuggageGuide, tvPassenger, tvPassengerTt, tvPayment, tvPaymentTt, tvPoint,
          tvPointTt, tvReservationTt, tvStartAddress, tvStartTt, tvTimeType, tvTotal, tvTotalTt);
    }
    // Reached only through a break. getResourceName turns the stored ID into its full resource
    // name, in package:type/entry form, so the message names the missing ID rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the non-null contract of the fields. Callers guarding a bind
    // should expect this type rather than an exception from the resource system.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
