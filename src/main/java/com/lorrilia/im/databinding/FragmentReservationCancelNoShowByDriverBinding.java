/*
 * Binds the views of one inflated screen layout to typed final fields, so callers reach them
 * without repeated lookups. Callers enter through either inflate overload, which inflates the
 * layout and hands its root to bind, or call bind directly on a view that already holds that
 * layout. bind looks up every required child id in a fixed order. On the first id that is absent
 * it throws a NullPointerException naming that id; only when all are found does it call the
 * private constructor, which just stores them. The instance keeps no other state, and its fields
 * never change after construction.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrilia.im.R;
import com.lorrilia.im.user.core.ui.customview.LinkTextView;

/**
 * Instances only come from bind, so every public field is non-null and points into the view tree
 * under getRoot(); holding the binding keeps that whole tree reachable.
 */
public final class FragmentReservationCancelNoShowByDriverBinding implements ViewBinding {
  /**
   * Root of the inflated layout, taken as the view passed to bind and cast to ConstraintLayout
   * rather than found by id, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addViewContainerWaypoint;

  /**
   * Typed as the app's LinkTextView rather than a plain TextView, so bind fails with
   * ClassCastException if the layout puts another view class under btn_ask.
   */
  @NonNull
  public final LinkTextView btnAsk;

  @NonNull
  public final Button btnConfirm;

  /**
   * A child found by the id constraintLayout, a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgNaverPay;

  @NonNull
  public final ImageView imgTossPay;

  @NonNull
  public final ImageView ivBusinessIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutAutoPayFail;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llCancelDate;

  @NonNull
  public final LinearLayout llCancelReason;

  /**
   * Despite the ll prefix this is a ConstraintLayout, matching the type bind assigns from the
   * ll_pay_info lookup; code treating it as a LinearLayout will not compile.
   */
  @NonNull
  public final ConstraintLayout llPayInfo;

  @NonNull
  public final LinearLayout llPriority;

  /**
   * A ShimmerFrameLayout from the shimmer library; any shimmer animation on it is started and
   * stopped by callers, never by this class.
   */
  @NonNull
  public final ShimmerFrameLayout sflSample1;

  @NonNull
  public final TextView textAutoPayFail;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textPermissionNoti;

  @NonNull
  public final TextView textTaxyPay;

  @NonNull
  public final TextView textTtTaxyPay;

  @NonNull
  public final TextView tvCancelCardDesc;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvCancelReasonTt;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarTypeTt;

  @NonNull
  public final TextView tvCont3;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalTt;

  @NonNull
  public final TextView tvGolf;

  @NonNull
  public final TextView tvGolfTt;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPassengerTt;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReservationInfoTitle;

  @NonNull
  public final TextView tvSflTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePayType;

  @NonNull
  public final TextView tvTtCancelDate;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTt;

  /**
   * Private so that only bind can build an instance after checking every view; parameter order
   * must match the argument list in bind, because many parameters share the TextView type.
   */
  private FragmentReservationCancelNoShowByDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addViewContainerWaypoint, @NonNull LinkTextView btnAsk,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgNaverPay, @NonNull ImageView imgTossPay,
      @NonNull ImageView ivBusinessIcon, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutAutoPayFail, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout llCancelDate, @NonNull LinearLayout llCancelReason,
      @NonNull ConstraintLayout llPayInfo, @NonNull LinearLayout llPriority,
      @NonNull ShimmerFrameLayout sflSample1, @NonNull TextView textAutoPayFail,
      @NonNull TextView textPaymentType, @NonNull TextView textPermissionNoti,
      @NonNull TextView textTaxyPay, @NonNull TextView textTtTaxyPay,
      @NonNull TextView tvCancelCardDesc, @NonNull TextView tvCancelDate,
      @NonNull TextView tvCancelReasonTt, @NonNull TextView tvCarType,
      @NonNull TextView tvCarTypeTt, @NonNull TextView tvCont3, @NonNull TextView tvFailReason,
      @NonNull TextView tvGoal, @NonNull TextView tvGoalTt, @NonNull TextView tvGolf,
      @NonNull TextView tvGolfTt, @NonNull TextView tvInfoTitle, @NonNull TextView tvPassenger,
      @NonNull TextView tvPassengerTt, @NonNull TextView tvReason,
      @NonNull TextView tvReservationInfoTitle, @NonNull TextView tvSflTime,
      @NonNull TextView tvStart, @NonNull TextView tvStartTt, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTt, @NonNull TextView tvTitle, @NonNull TextView tvTitlePayType,
      @NonNull TextView tvTtCancelDate, @NonNull TextView tvType, @NonNull TextView tvTypeTt) {
    // Each argument is stored as is, with no copying or validation, since all null checks already
    // happened in bind.
    this.rootView = rootView;
    this.addViewContainerWaypoint = addViewContainerWaypoint;
    this.btnAsk = btnAsk;
    this.btnConfirm = btnConfirm;
    this.constraintLayout = constraintLayout;
    this.imgNaverPay = imgNaverPay;
    this.imgTossPay = imgTossPay;
    this.ivBusinessIcon = ivBusinessIcon;
    this.ivIcon = ivIcon;
    this.layoutAutoPayFail = layoutAutoPayFail;
    this.layoutContainer = layoutContainer;
    this.llCancelDate = llCancelDate;
    this.llCancelReason = llCancelReason;
    this.llPayInfo = llPayInfo;
    this.llPriority = llPriority;
    this.sflSample1 = sflSample1;
    this.textAutoPayFail = textAutoPayFail;
    this.textPaymentType = textPaymentType;
    this.textPermissionNoti = textPermissionNoti;
    this.textTaxyPay = textTaxyPay;
    this.textTtTaxyPay = textTtTaxyPay;
    this.tvCancelCardDesc = tvCancelCardDesc;
    this.tvCancelDate = tvCancelDate;
    this.tvCancelReasonTt = tvCancelReasonTt;
    this.tvCarType = tvCarType;
    this.tvCarTypeTt = tvCarTypeTt;
    this.tvCont3 = tvCont3;
    this.tvFailReason = tvFailReason;
    this.tvGoal = tvGoal;
    this.tvGoalTt = tvGoalTt;
    this.tvGolf = tvGolf;
    this.tvGolfTt = tvGolfTt;
    this.tvInfoTitle = tvInfoTitle;
    this.tvPassenger = tvPassenger;
    this.tvPassengerTt = tvPassengerTt;
    this.tvReason = tvReason;
    this.tvReservationInfoTitle = tvReservationInfoTitle;
    this.tvSflTime = tvSflTime;
    this.tvStart = tvStart;
    this.tvStartTt = tvStartTt;
    this.tvTime = tvTime;
    this.tvTimeTt = tvTimeTt;
    this.tvTitle = tvTitle;
    this.tvTitlePayType = tvTitlePayType;
    this.tvTtCancelDate = tvTtCancelDate;
    this.tvType = tvType;
    this.tvTypeTt = tvTypeTt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, the view a fragment or activity installs as
    // its content.
    return rootView;
  }

  @NonNull
  public static FragmentReservationCancelNoShowByDriverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationCancelNoShowByDriverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflating with
    // true returns the parent instead of the layout's root, and bind needs the root; a non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_reservation_cancel_no_show_by_driver, parent, false);
    // Adding by hand gives the same attached result; with attachToParent true and a null parent,
    // the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout with all the ids below among its
   * descendants; otherwise it throws ClassCastException at the final cast, or NullPointerException
   * naming the first missing id.
   */
  @NonNull
  public static FragmentReservationCancelNoShowByDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, and id
    // always holds the last id tried so that code can report which view was absent.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest in this sequence is reported; for example, if both btn_confirm and
      // tv_title are absent, the message names btn_confirm.
      id = R.id.add_view_container_waypoint;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing carries the id; its generic result is checked against the declared
      // LinearLayout only at this assignment.
      LinearLayout addViewContainerWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (addViewContainerWaypoint == null) {
        break missingId;
      }

      id = R.id.btn_ask;
      // If a view with this id exists but is not a LinkTextView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      LinkTextView btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_auto_pay_fail;
      LinearLayout layoutAutoPayFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPayFail == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_cancel_date;
      LinearLayout llCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (llCancelDate == null) {
        break missingId;
      }

      id = R.id.ll_cancel_reason;
      LinearLayout llCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (llCancelReason == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      // The declared ConstraintLayout type decides the cast, so a LinearLayout with this id would
      // throw ClassCastException here rather than reach the missing-id message.
      ConstraintLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.ll_priority;
      LinearLayout llPriority = ViewBindings.findChildViewById(rootView, id);
      if (llPriority == null) {
        break missingId;
      }

      id = R.id.sfl_sample1;
      // Looked up like the others; the shimmer view's own children are not checked by this method.
      ShimmerFrameLayout sflSample1 = ViewBindings.findChildViewById(rootView, id);
      if (sflSample1 == null) {
        break missingId;
      }

      id = R.id.text_auto_pay_fail;
      TextView textAutoPayFail = ViewBindings.findChildViewById(rootView, id);
      if (textAutoPayFail == null) {
        break missingId;
      }

      id = R.id.text_payment_type;
      TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.text_permission_noti;
      TextView textPermissionNoti = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionNoti == null) {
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

      id = R.id.tv_cancel_card_desc;
      TextView tvCancelCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCardDesc == null) {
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

      id = R.id.tv_car_type_tt;
      TextView tvCarTypeTt = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeTt == null) {
        break missingId;
      }

      id = R.id.tv_cont3;
      TextView tvCont3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont3 == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_goal_tt;
      TextView tvGoalTt = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTt == null) {
        break missingId;
      }

      id = R.id.tv_golf;
      TextView tvGolf = ViewBindings.findChildViewById(rootView, id);
      if (tvGolf == null) {
        break missingId;
      }

      id = R.id.tv_golf_tt;
      TextView tvGolfTt = ViewBindings.findChildViewById(rootView, id);
      if (tvGolfTt == null) {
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

      id = R.id.tv_reservation_info_title;
      TextView tvReservationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_sfl_time;
      TextView tvSflTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSflTime == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_tt;
      TextView tvStartTt = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tt;
      TextView tvTimeTt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_pay_type;
      TextView tvTitlePayType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayType == null) {
        break missingId;
      }

      id = R.id.tv_tt_cancel_date;
      TextView tvTtCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTtCancelDate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_tt;
      // Last required view; passing this check is the only way to reach the constructor call.
      TextView tvTypeTt = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTt == null) {
        break missingId;
      }

      // Arguments are positional and most share the TextView type, so swapping two still compiles
      // and would wire fields to the wrong views; the cast of rootView assumes the layout's root
      // element is a ConstraintLayout.
      return new FragmentReservationCancelNoShowByDriverBinding((ConstraintLayout) rootView,
          addViewContainerWaypoint, btnAsk, btnConfirm, constraintLayout, imgNaverPay, imgTossPay,
          ivBusinessIcon, ivIcon, layoutAutoPayFail, layoutContainer, llCancelDate, llCancelReason,
          llPayInfo, llPriority, sflSample1, textAutoPayFail, textPaymentType, textPermissionNoti,
          textTaxyPay, textTtTaxyPay, tvCancelCardDesc, tvCancelDate, tvCancelReasonTt, tvCarType,
          tvCarTypeTt, tvCont3, tvFailReason, tvGoal, tvGoalTt, tvGolf, tvGolfTt, tvInfoTitle,
          tvPassenger, tvPassengerTt, tvReason, tvReservationInfoTitle, tvSflTime, tvStart,
          tvStartTt, tvTime, tvTimeTt, tvTitle, tvTitlePayType, tvTtCancelDate, tvType, tvTypeTt);
    }
    // Reached only after a break, with id set to the failed lookup; getResourceName turns the
    // numeric id into its package:type/entry name, such as com.lorrilia.im:id/btn_confirm when
    // btn_confirm was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended to the fixed
    // prefix, so crash logs show exactly which id the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
