/*
 * Binds the views of the fragment_reservation_cancel_payment layout to typed, final fields, so
 * callers reach them without repeated lookups. The two inflate methods inflate that layout and
 * hand its root to bind. bind finds each required child by id, and calls the private constructor
 * to store them only when every one is present. A single missing view aborts binding with a
 * NullPointerException that names the resource id, so a binding object never holds a partial set
 * of views.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentReservationCancelPaymentBinding implements ViewBinding {
  /**
   * The inflated layout root. It is the same object stored in layoutContainer, because bind uses
   * the root itself for that field instead of looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addViewContainerWaypoint;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgNaverPay;

  @NonNull
  public final ImageView imgTossPay;

  @NonNull
  public final ImageView ivBusinessIcon;

  @NonNull
  public final LinearLayout layoutAutoPayFail;

  @NonNull
  public final LinearLayout layoutConfirmButton;

  /**
   * Not found by id: bind casts the root view to ConstraintLayout and stores it here, so this
   * always refers to the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutPrintArea;

  @NonNull
  public final ConstraintLayout layoutReservationInfo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llBoardingTime;

  @NonNull
  public final LinearLayout llCallType;

  @NonNull
  public final LinearLayout llCancelReason;

  @NonNull
  public final LinearLayout llDriveInfo;

  /**
   * Typed as ConstraintLayout rather than LinearLayout, so the view with id ll_pay_info must be a
   * ConstraintLayout or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llPayInfo;

  @NonNull
  public final LinearLayout llRentalTime;

  @NonNull
  public final TextView reservationInfo;

  @NonNull
  public final TextView textAutoPayFail;

  @NonNull
  public final TextView textDrivingFirstTitle;

  @NonNull
  public final TextView textDrivingSecondTitle;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textTaxyPay;

  @NonNull
  public final TextView textTtTaxyPay;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBoardingTime;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvCancelReasonTt;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvGoalAddress;

  @NonNull
  public final TextView tvGolf;

  @NonNull
  public final TextView tvGolfTitle;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPassengerTt;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRentalTime;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTitlePayType;

  /**
   * Only bind calls this, after checking that every argument is non-null, so each field is set
   * exactly once and none is null. Arguments follow the field order. The field list, this
   * parameter list and the constructor call at the end of bind must keep matching positions and
   * types.
   */
  private FragmentReservationCancelPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addViewContainerWaypoint, @NonNull Button btnConfirm,
      @NonNull ImageView imgNaverPay, @NonNull ImageView imgTossPay,
      @NonNull ImageView ivBusinessIcon, @NonNull LinearLayout layoutAutoPayFail,
      @NonNull LinearLayout layoutConfirmButton, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout layoutPrintArea, @NonNull ConstraintLayout layoutReservationInfo,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llBoardingTime,
      @NonNull LinearLayout llCallType, @NonNull LinearLayout llCancelReason,
      @NonNull LinearLayout llDriveInfo, @NonNull ConstraintLayout llPayInfo,
      @NonNull LinearLayout llRentalTime, @NonNull TextView reservationInfo,
      @NonNull TextView textAutoPayFail, @NonNull TextView textDrivingFirstTitle,
      @NonNull TextView textDrivingSecondTitle, @NonNull TextView textPaymentType,
      @NonNull TextView textTaxyPay, @NonNull TextView textTtTaxyPay, @NonNull TextView textView6,
      @NonNull TextView tvBoardingTime, @NonNull TextView tvCallType,
      @NonNull TextView tvCancelDate, @NonNull TextView tvCancelReasonTt,
      @NonNull TextView tvCarType, @NonNull TextView tvGoalAddress, @NonNull TextView tvGolf,
      @NonNull TextView tvGolfTitle, @NonNull TextView tvInfoTitle, @NonNull TextView tvPassenger,
      @NonNull TextView tvPassengerTt, @NonNull TextView tvReason, @NonNull TextView tvRentalTime,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTimeType,
      @NonNull TextView tvTitlePayType) {
    // Plain field copies: no view is inspected or changed here, so building a binding has no
    // effect on the layout itself.
    this.rootView = rootView;
    this.addViewContainerWaypoint = addViewContainerWaypoint;
    this.btnConfirm = btnConfirm;
    this.imgNaverPay = imgNaverPay;
    this.imgTossPay = imgTossPay;
    this.ivBusinessIcon = ivBusinessIcon;
    this.layoutAutoPayFail = layoutAutoPayFail;
    this.layoutConfirmButton = layoutConfirmButton;
    this.layoutContainer = layoutContainer;
    this.layoutPrintArea = layoutPrintArea;
    this.layoutReservationInfo = layoutReservationInfo;
    this.linearLayout2 = linearLayout2;
    this.llBoardingTime = llBoardingTime;
    this.llCallType = llCallType;
    this.llCancelReason = llCancelReason;
    this.llDriveInfo = llDriveInfo;
    this.llPayInfo = llPayInfo;
    this.llRentalTime = llRentalTime;
    this.reservationInfo = reservationInfo;
    this.textAutoPayFail = textAutoPayFail;
    this.textDrivingFirstTitle = textDrivingFirstTitle;
    this.textDrivingSecondTitle = textDrivingSecondTitle;
    this.textPaymentType = textPaymentType;
    this.textTaxyPay = textTaxyPay;
    this.textTtTaxyPay = textTtTaxyPay;
    this.textView6 = textView6;
    this.tvBoardingTime = tvBoardingTime;
    this.tvCallType = tvCallType;
    this.tvCancelDate = tvCancelDate;
    this.tvCancelReasonTt = tvCancelReasonTt;
    this.tvCarType = tvCarType;
    this.tvGoalAddress = tvGoalAddress;
    this.tvGolf = tvGolf;
    this.tvGolfTitle = tvGolfTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvPassenger = tvPassenger;
    this.tvPassengerTt = tvPassengerTt;
    this.tvReason = tvReason;
    this.tvRentalTime = tvRentalTime;
    this.tvStartAddress = tvStartAddress;
    this.tvTimeType = tvTimeType;
    this.tvTitlePayType = tvTitlePayType;
  }

  /**
   * Returns the root view that bind received, typed as ConstraintLayout, as the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout attributes get no container to resolve
   * against, and nothing is attached. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentReservationCancelPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationCancelPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // the parent. The parent is still passed so that the root's layout attributes are resolved
    // against it.
    View root = inflater.inflate(R.layout.fragment_reservation_cancel_payment, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any root view of this layout, including one inflated elsewhere. Views are looked up in
   * a fixed order and the first absent id stops the search, so the error names that id even when
   * later ids are also missing.
   */
  @NonNull
  public static FragmentReservationCancelPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in id for the error message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // which is why the root is never looked up by id here. The found view is cast to the
      // declared local type, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.add_view_container_waypoint;
      LinearLayout addViewContainerWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (addViewContainerWaypoint == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.layout_auto_pay_fail;
      LinearLayout layoutAutoPayFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPayFail == null) {
        break missingId;
      }

      id = R.id.layout_confirm_button;
      LinearLayout layoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmButton == null) {
        break missingId;
      }

      // The root itself becomes layoutContainer. This cast runs after the first seven lookups, so
      // if the root is some other ViewGroup, binding fails here with ClassCastException once those
      // seven views are found.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_print_area;
      LinearLayout layoutPrintArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintArea == null) {
        break missingId;
      }

      id = R.id.layout_reservation_info;
      ConstraintLayout layoutReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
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

      id = R.id.ll_cancel_reason;
      LinearLayout llCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (llCancelReason == null) {
        break missingId;
      }

      id = R.id.ll_drive_info;
      LinearLayout llDriveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDriveInfo == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      ConstraintLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.ll_rental_time;
      LinearLayout llRentalTime = ViewBindings.findChildViewById(rootView, id);
      if (llRentalTime == null) {
        break missingId;
      }

      id = R.id.reservation_info;
      TextView reservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (reservationInfo == null) {
        break missingId;
      }

      id = R.id.text_auto_pay_fail;
      TextView textAutoPayFail = ViewBindings.findChildViewById(rootView, id);
      if (textAutoPayFail == null) {
        break missingId;
      }

      id = R.id.text_driving_first_title;
      TextView textDrivingFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingFirstTitle == null) {
        break missingId;
      }

      id = R.id.text_driving_second_title;
      TextView textDrivingSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingSecondTitle == null) {
        break missingId;
      }

      id = R.id.text_payment_type;
      TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.text_taxy_pay;
      TextView textTaxyPay = ViewBindings.findChildViewById(rootView, id);
      if (textTaxyPay == null) {
        break missingId;
      }

      id = R.id.text_tt_taxy_pay;
      TextView textTtTaxyPay = ViewBindings.findChildViewById(rootView, id);
      if (textTtTaxyPay == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_boarding_time;
      TextView tvBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardingTime == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_cancel_date;
      TextView tvCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDate == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason_tt;
      TextView tvCancelReasonTt = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReasonTt == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_goal_address;
      TextView tvGoalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalAddress == null) {
        break missingId;
      }

      id = R.id.tv_golf;
      TextView tvGolf = ViewBindings.findChildViewById(rootView, id);
      if (tvGolf == null) {
        break missingId;
      }

      id = R.id.tv_golf_title;
      TextView tvGolfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGolfTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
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

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_rental_time;
      TextView tvRentalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalTime == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // Last required view: reaching the return below means every lookup succeeded and every local
      // is non-null.
      id = R.id.tv_title_pay_type;
      TextView tvTitlePayType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayType == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and layoutContainer hold the same
      // reference.
      return new FragmentReservationCancelPaymentBinding((ConstraintLayout) rootView,
          addViewContainerWaypoint, btnConfirm, imgNaverPay, imgTossPay, ivBusinessIcon,
          layoutAutoPayFail, layoutConfirmButton, layoutContainer, layoutPrintArea,
          layoutReservationInfo, linearLayout2, llBoardingTime, llCallType, llCancelReason,
          llDriveInfo, llPayInfo, llRentalTime, reservationInfo, textAutoPayFail,
          textDrivingFirstTitle, textDrivingSecondTitle, textPaymentType, textTaxyPay,
          textTtTaxyPay, textView6, tvBoardingTime, tvCallType, tvCancelDate, tvCancelReasonTt,
          tvCarType, tvGoalAddress, tvGolf, tvGolfTitle, tvInfoTitle, tvPassenger, tvPassengerTt,
          tvReason, tvRentalTime, tvStartAddress, tvTimeType, tvTitlePayType);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns it into the package:type/entry form. For example, if add_view_container_waypoint is
    // found but btn_confirm is absent, id equals R.id.btn_confirm and the message ends with
    // id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. A layout whose views differ
    // from this class fails at bind time instead of later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
