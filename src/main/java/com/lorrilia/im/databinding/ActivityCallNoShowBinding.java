/*
 * Binds the views of the activity_call_no_show layout to typed, final fields, so callers can reach
 * them without their own findViewById calls. The inflate overloads load the layout and hand its
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. Otherwise it passes every view to the
 * private constructor. An instance exists only if the root is a ConstraintLayout and every listed
 * child exists somewhere beneath it.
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

/**
 * Instances are made only through bind, since the constructor is private, and every field is
 * final, so a binding always points at the one view tree it was built from.
 */
public final class ActivityCallNoShowBinding implements ViewBinding {
  /**
   * The root of the bound tree, handed out through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addViewContainerWaypoint;

  /**
   * Declared as TextView, not Button, to match how bind assigns the view found under btn_ask, so
   * Button-only methods are not available through it.
   */
  @NonNull
  public final TextView btnAsk;

  @NonNull
  public final Button btnConfirm;

  /**
   * A ConstraintLayout found among the root's descendants by its own id; it is a different view
   * from rootView.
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
  public final ImageView ivExpressText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutAutoPayFail;

  /**
   * Found by searching under the root, so it is a separate view from rootView, unlike the
   * pay-cancel binding below, where the root itself fills this field.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llCancelDate;

  @NonNull
  public final LinearLayout llCancelReason;

  @NonNull
  public final LinearLayout llCarType;

  /**
   * Typed as ConstraintLayout even though its name starts with ll, so a cast to LinearLayout would
   * fail at run time.
   */
  @NonNull
  public final ConstraintLayout llPayInfo;

  @NonNull
  public final LinearLayout llPriority;

  @NonNull
  public final TextView textPermissionNoti;

  @NonNull
  public final TextView textTtTaxyPay;

  @NonNull
  public final TextView tvCancelCardDesc;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvCancelReasonTt;

  @NonNull
  public final TextView tvCarService;

  @NonNull
  public final TextView tvCont3;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvErrorReason;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGolf;

  @NonNull
  public final TextView tvGolfLocation;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvMagicChanceText;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonFailPay;

  @NonNull
  public final TextView tvReservationInfoTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvTaxyPay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCarType;

  @NonNull
  public final TextView tvTitlePassenger;

  @NonNull
  public final TextView tvTitlePayType;

  @NonNull
  public final TextView tvTtCancelDate;

  /**
   * Only bind calls this, passing the views in the same order as the fields. Most parameters share
   * the TextView type, so swapping two arguments in that call would still compile but wire the
   * wrong views.
   */
  private ActivityCallNoShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addViewContainerWaypoint, @NonNull TextView btnAsk,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgNaverPay, @NonNull ImageView imgTossPay,
      @NonNull ImageView ivBusinessIcon, @NonNull ImageView ivExpressText,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutAutoPayFail,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout llCancelDate,
      @NonNull LinearLayout llCancelReason, @NonNull LinearLayout llCarType,
      @NonNull ConstraintLayout llPayInfo, @NonNull LinearLayout llPriority,
      @NonNull TextView textPermissionNoti, @NonNull TextView textTtTaxyPay,
      @NonNull TextView tvCancelCardDesc, @NonNull TextView tvCancelDate,
      @NonNull TextView tvCancelReasonTt, @NonNull TextView tvCarService, @NonNull TextView tvCont3,
      @NonNull TextView tvEnd, @NonNull TextView tvErrorReason, @NonNull TextView tvGoal,
      @NonNull TextView tvGolf, @NonNull TextView tvGolfLocation, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvMagicChanceText, @NonNull TextView tvPassenger,
      @NonNull TextView tvPayment, @NonNull TextView tvReason, @NonNull TextView tvReasonFailPay,
      @NonNull TextView tvReservationInfoTitle, @NonNull TextView tvStart,
      @NonNull TextView tvStartLocation, @NonNull TextView tvTaxyPay, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCarType, @NonNull TextView tvTitlePassenger,
      @NonNull TextView tvTitlePayType, @NonNull TextView tvTtCancelDate) {
    // Plain assignments with no checks, because bind has already confirmed that each view is
    // non-null before calling.
    this.rootView = rootView;
    this.addViewContainerWaypoint = addViewContainerWaypoint;
    this.btnAsk = btnAsk;
    this.btnConfirm = btnConfirm;
    this.constraintLayout = constraintLayout;
    this.imgNaverPay = imgNaverPay;
    this.imgTossPay = imgTossPay;
    this.ivBusinessIcon = ivBusinessIcon;
    this.ivExpressText = ivExpressText;
    this.ivIcon = ivIcon;
    this.layoutAutoPayFail = layoutAutoPayFail;
    this.layoutContainer = layoutContainer;
    this.llCancelDate = llCancelDate;
    this.llCancelReason = llCancelReason;
    this.llCarType = llCarType;
    this.llPayInfo = llPayInfo;
    this.llPriority = llPriority;
    this.textPermissionNoti = textPermissionNoti;
    this.textTtTaxyPay = textTtTaxyPay;
    this.tvCancelCardDesc = tvCancelCardDesc;
    this.tvCancelDate = tvCancelDate;
    this.tvCancelReasonTt = tvCancelReasonTt;
    this.tvCarService = tvCarService;
    this.tvCont3 = tvCont3;
    this.tvEnd = tvEnd;
    this.tvErrorReason = tvErrorReason;
    this.tvGoal = tvGoal;
    this.tvGolf = tvGolf;
    this.tvGolfLocation = tvGolfLocation;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMagicChanceText = tvMagicChanceText;
    this.tvPassenger = tvPassenger;
    this.tvPayment = tvPayment;
    this.tvReason = tvReason;
    this.tvReasonFailPay = tvReasonFailPay;
    this.tvReservationInfoTitle = tvReservationInfoTitle;
    this.tvStart = tvStart;
    this.tvStartLocation = tvStartLocation;
    this.tvTaxyPay = tvTaxyPay;
    this.tvTitle = tvTitle;
    this.tvTitleCarType = tvTitleCarType;
    this.tvTitlePassenger = tvTitlePassenger;
    this.tvTitlePayType = tvTitlePayType;
    this.tvTtCancelDate = tvTtCancelDate;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the exact
   * root bind was given without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root width and height attributes have no container to produce
   * layout params from, and nothing is attached.
   */
  @NonNull
  public static ActivityCallNoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root even when attachToParent is false. When
   * attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityCallNoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the new root. Passing true would make inflate
    // return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_call_no_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the layout's ids, not only one produced by inflate. Each
   * child is searched for separately, so this costs one descendant search per field.
   */
  @NonNull
  public static ActivityCallNoShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from inside this block skips the constructor call and lands on the exception code
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.add_view_container_waypoint;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view message.
      LinearLayout addViewContainerWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (addViewContainerWaypoint == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported. For example, if btn_ask and tv_title were both absent, the message
      // names btn_ask.
      id = R.id.btn_ask;
      TextView btnAsk = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_express_text;
      ImageView ivExpressText = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressText == null) {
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

      id = R.id.ll_car_type;
      LinearLayout llCarType = ViewBindings.findChildViewById(rootView, id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      ConstraintLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.ll_priority;
      LinearLayout llPriority = ViewBindings.findChildViewById(rootView, id);
      if (llPriority == null) {
        break missingId;
      }

      id = R.id.text_permission_noti;
      TextView textPermissionNoti = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionNoti == null) {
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

      id = R.id.tv_car_service;
      TextView tvCarService = ViewBindings.findChildViewById(rootView, id);
      if (tvCarService == null) {
        break missingId;
      }

      id = R.id.tv_cont3;
      TextView tvCont3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont3 == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_error_reason;
      TextView tvErrorReason = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorReason == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_golf;
      TextView tvGolf = ViewBindings.findChildViewById(rootView, id);
      if (tvGolf == null) {
        break missingId;
      }

      id = R.id.tv_golf_location;
      TextView tvGolfLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGolfLocation == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_magic_chance_text;
      TextView tvMagicChanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicChanceText == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_fail_pay;
      TextView tvReasonFailPay = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonFailPay == null) {
        break missingId;
      }

      id = R.id.tv_reservation_info_title;
      TextView tvReservationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_taxy_pay;
      TextView tvTaxyPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxyPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_car_type;
      TextView tvTitleCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCarType == null) {
        break missingId;
      }

      id = R.id.tv_title_passenger;
      TextView tvTitlePassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassenger == null) {
        break missingId;
      }

      id = R.id.tv_title_pay_type;
      TextView tvTitlePayType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayType == null) {
        break missingId;
      }

      // Last of the 43 child lookups; reaching the return below means every one of them found its
      // view.
      id = R.id.tv_tt_cancel_date;
      TextView tvTtCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTtCancelDate == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all child lookups have succeeded.
      return new ActivityCallNoShowBinding((ConstraintLayout) rootView, addViewContainerWaypoint,
          btnAsk, btnConfirm, constraintLayout, imgNaverPay, imgTossPay, ivBusinessIcon,
          ivExpressText, ivIcon, layoutAutoPayFail, layoutContainer, llCancelDate, llCancelReason,
          llCarType, llPayInfo, llPriority, textPermissionNoti, textTtTaxyPay, tvCancelCardDesc,
          tvCancelDate, tvCancelReasonTt, tvCarService, tvCont3, tvEnd, tvErrorReason, tvGoal,
          tvGolf, tvGolfLocation, tvInfoTitle, tvMagicChanceText, tvPassenger, tvPayment, tvReason,
          tvReasonFailPay, tvReservationInfoTitle, tvStart, tvStartLocation, tvTaxyPay, tvTitle,
          tvTitleCarType, tvTitlePassenger, tvTitlePayType, tvTtCancelDate);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, for example
    // ending in id/tv_goal when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this exception, so it reaches whoever called bind or inflate,
    // signalling that the layout and this binding disagree on a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
