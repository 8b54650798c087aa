/*
 * Holds typed references to the views of one inflated layout: buttons, a checkbox, several images,
 * and many text and container views. The root is exposed through getRoot. Callers get an instance
 * through inflate, which inflates the layout resource and hands the root to bind, or they call
 * bind directly on an existing view. bind looks up each required id beneath the root and uses the
 * root itself as layoutContainer. It builds the object only when every view was found; otherwise
 * it throws, naming the first missing id. All fields are final and set once, so an instance stays
 * tied to the same view tree.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentReceivableCancelFeeBinding implements ViewBinding {
  /**
   * The layout root, a LinearLayout. bind passes this same object as layoutContainer, so both
   * fields and getRoot refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addViewContainerWaypoint;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  /**
   * Declared as plain View, so the lookup in bind accepts whatever view class the layout uses for
   * this id.
   */
  @NonNull
  public final View btnDisablePoint;

  @NonNull
  public final CheckBox checkPoint;

  @NonNull
  public final TextView drivingTitle;

  @NonNull
  public final ImageView imgNaverPay;

  @NonNull
  public final ImageView imgTossPay;

  @NonNull
  public final ImageView ivBusinessIcon;

  /**
   * Typed AppCompatImageView, so the view found under this id must be of that class or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final LinearLayout layoutAutoPayFail;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCommission;

  /**
   * Not found by id: bind assigns the root view itself, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutPrintArea;

  /**
   * A ConstraintLayout, unlike llPayment, which is a LinearLayout; the declared type, not the name
   * prefix, decides the cast in bind.
   */
  @NonNull
  public final ConstraintLayout llDrivingInfo;

  @NonNull
  public final ConstraintLayout llPayInfo;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final ConstraintLayout llPoint;

  @NonNull
  public final TextView payInfoTitle;

  @NonNull
  public final TextView textCancellationFeeDescription;

  @NonNull
  public final TextView textCommission;

  @NonNull
  public final TextView textDrivingFirstTitle;

  @NonNull
  public final TextView textDrivingGolfTitle;

  @NonNull
  public final TextView textDrivingSecondTitle;

  @NonNull
  public final TextView textGoalAddress;

  @NonNull
  public final TextView textGoalTime;

  @NonNull
  public final TextView textGolfAddress;

  @NonNull
  public final TextView textGolfTime;

  @NonNull
  public final TextView textStartAddress;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTt;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvRemainPoint;

  @NonNull
  public final TextView tvSavePoint;

  @NonNull
  public final TextView tvSavePointTt;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTt;

  @NonNull
  public final TextView tvUsedPoint;

  /**
   * Plain View like btnDisablePoint; any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * required lookup succeeded; no field is ever null. Arguments are positional, and many share a
   * type, so a swapped pair would still compile but would bind the wrong views.
   */
  private FragmentReceivableCancelFeeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addViewContainerWaypoint, @NonNull ImageView btnBack,
      @NonNull Button btnCancel, @NonNull Button btnContinue, @NonNull View btnDisablePoint,
      @NonNull CheckBox checkPoint, @NonNull TextView drivingTitle, @NonNull ImageView imgNaverPay,
      @NonNull ImageView imgTossPay, @NonNull ImageView ivBusinessIcon,
      @NonNull AppCompatImageView ivQuestion, @NonNull LinearLayout layoutAutoPayFail,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCommission,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutPrintArea,
      @NonNull ConstraintLayout llDrivingInfo, @NonNull ConstraintLayout llPayInfo,
      @NonNull LinearLayout llPayment, @NonNull ConstraintLayout llPoint,
      @NonNull TextView payInfoTitle, @NonNull TextView textCancellationFeeDescription,
      @NonNull TextView textCommission, @NonNull TextView textDrivingFirstTitle,
      @NonNull TextView textDrivingGolfTitle, @NonNull TextView textDrivingSecondTitle,
      @NonNull TextView textGoalAddress, @NonNull TextView textGoalTime,
      @NonNull TextView textGolfAddress, @NonNull TextView textGolfTime,
      @NonNull TextView textStartAddress, @NonNull TextView textStartTime,
      @NonNull TextView textView16, @NonNull TextView tvName, @NonNull TextView tvNameTt,
      @NonNull TextView tvPayment, @NonNull TextView tvRemainPoint, @NonNull TextView tvSavePoint,
      @NonNull TextView tvSavePointTt, @NonNull TextView tvTotal, @NonNull TextView tvTotalTt,
      @NonNull TextView tvUsedPoint, @NonNull View viewLine) {
    // Stores each reference as given, with no checks here, because bind has already rejected
    // nulls.
    this.rootView = rootView;
    this.addViewContainerWaypoint = addViewContainerWaypoint;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnDisablePoint = btnDisablePoint;
    this.checkPoint = checkPoint;
    this.drivingTitle = drivingTitle;
    this.imgNaverPay = imgNaverPay;
    this.imgTossPay = imgTossPay;
    this.ivBusinessIcon = ivBusinessIcon;
    this.ivQuestion = ivQuestion;
    this.layoutAutoPayFail = layoutAutoPayFail;
    this.layoutBottom = layoutBottom;
    this.layoutCommission = layoutCommission;
    this.layoutContainer = layoutContainer;
    this.layoutPrintArea = layoutPrintArea;
    this.llDrivingInfo = llDrivingInfo;
    this.llPayInfo = llPayInfo;
    this.llPayment = llPayment;
    this.llPoint = llPoint;
    this.payInfoTitle = payInfoTitle;
    this.textCancellationFeeDescription = textCancellationFeeDescription;
    this.textCommission = textCommission;
    this.textDrivingFirstTitle = textDrivingFirstTitle;
    this.textDrivingGolfTitle = textDrivingGolfTitle;
    this.textDrivingSecondTitle = textDrivingSecondTitle;
    this.textGoalAddress = textGoalAddress;
    this.textGoalTime = textGoalTime;
    this.textGolfAddress = textGolfAddress;
    this.textGolfTime = textGolfTime;
    this.textStartAddress = textStartAddress;
    this.textStartTime = textStartTime;
    this.textView16 = textView16;
    this.tvName = tvName;
    this.tvNameTt = tvNameTt;
    this.tvPayment = tvPayment;
    this.tvRemainPoint = tvRemainPoint;
    this.tvSavePoint = tvSavePoint;
    this.tvSavePointTt = tvSavePointTt;
    this.tvTotal = tvTotal;
    this.tvTotalTt = tvTotalTt;
    this.tvUsedPoint = tvUsedPoint;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received; this is what a caller adds to a parent or window to show the
    // layout.
    return rootView;
  }

  @NonNull
  public static FragmentReceivableCancelFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivableCancelFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies LayoutParams.
    // Attaching is done separately below because inflating with attach set returns the parent, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_receivable_cancel_fee, parent, false);
    if (attachToParent) {
      // parent is used here without a null check, so a caller passing true must also pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivableCancelFeeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // that failed.
      id = R.id.add_view_container_waypoint;
      // findChildViewById is generic, so the result is cast to LinearLayout at this assignment,
      // and a view of the wrong class throws ClassCastException here rather than reaching the
      // missing-id path. The search covers descendants of rootView but not rootView itself.
      LinearLayout addViewContainerWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (addViewContainerWaypoint == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_disable_point;
      View btnDisablePoint = ViewBindings.findChildViewById(rootView, id);
      if (btnDisablePoint == null) {
        break missingId;
      }

      // An earlier missing view stops the search, so later absent ids stay unreported; fixing one
      // id can reveal the next one missing.
      id = R.id.check_point;
      CheckBox checkPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkPoint == null) {
        break missingId;
      }

      id = R.id.driving_title;
      TextView drivingTitle = ViewBindings.findChildViewById(rootView, id);
      if (drivingTitle == null) {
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

      id = R.id.iv_question;
      AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.layout_auto_pay_fail;
      LinearLayout layoutAutoPayFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPayFail == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_commission;
      LinearLayout layoutCommission = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommission == null) {
        break missingId;
      }

      // The root is used directly, with no lookup or null check; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layout_print_area;
      LinearLayout layoutPrintArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintArea == null) {
        break missingId;
      }

      id = R.id.ll_driving_info;
      ConstraintLayout llDrivingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDrivingInfo == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      ConstraintLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_point;
      ConstraintLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.pay_info_title;
      TextView payInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (payInfoTitle == null) {
        break missingId;
      }

      id = R.id.text_cancellation_fee_description;
      TextView textCancellationFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCancellationFeeDescription == null) {
        break missingId;
      }

      id = R.id.text_commission;
      TextView textCommission = ViewBindings.findChildViewById(rootView, id);
      if (textCommission == null) {
        break missingId;
      }

      // Lookups do not depend on each other; the order of these blocks only decides which missing
      // id is reported first.
      id = R.id.text_driving_first_title;
      TextView textDrivingFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingFirstTitle == null) {
        break missingId;
      }

      id = R.id.text_driving_golf_title;
      TextView textDrivingGolfTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingGolfTitle == null) {
        break missingId;
      }

      id = R.id.text_driving_second_title;
      TextView textDrivingSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingSecondTitle == null) {
        break missingId;
      }

      id = R.id.text_goal_address;
      TextView textGoalAddress = ViewBindings.findChildViewById(rootView, id);
      if (textGoalAddress == null) {
        break missingId;
      }

      id = R.id.text_goal_time;
      TextView textGoalTime = ViewBindings.findChildViewById(rootView, id);
      if (textGoalTime == null) {
        break missingId;
      }

      id = R.id.text_golf_address;
      TextView textGolfAddress = ViewBindings.findChildViewById(rootView, id);
      if (textGolfAddress == null) {
        break missingId;
      }

      id = R.id.text_golf_time;
      TextView textGolfTime = ViewBindings.findChildViewById(rootView, id);
      if (textGolfTime == null) {
        break missingId;
      }

      id = R.id.text_start_address;
      TextView textStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (textStartAddress == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tt;
      TextView tvNameTt = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTt == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_remain_point;
      TextView tvRemainPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainPoint == null) {
        break missingId;
      }

      id = R.id.tv_save_point;
      TextView tvSavePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePoint == null) {
        break missingId;
      }

      id = R.id.tv_save_point_tt;
      TextView tvSavePointTt = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePointTt == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_tt;
      TextView tvTotalTt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTt == null) {
        break missingId;
      }

      id = R.id.tv_used_point;
      TextView tvUsedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedPoint == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all required views were found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for rootView, and the arguments follow the
      // constructor's parameter order one for one.
      return new FragmentReceivableCancelFeeBinding((LinearLayout) rootView,
          addViewContainerWaypoint, btnBack, btnCancel, btnContinue, btnDisablePoint, checkPoint,
          drivingTitle, imgNaverPay, imgTossPay, ivBusinessIcon, ivQuestion, layoutAutoPayFail,
          layoutBottom, layoutCommission, layoutContainer, layoutPrintArea, llDrivingInfo,
          llPayInfo, llPayment, llPoint, payInfoTitle, textCancellationFeeDescription,
          textCommission, textDrivingFirstTitle, textDrivingGolfTitle, textDrivingSecondTitle,
          textGoalAddress, textGoalTime, textGolfAddress, textGolfTime, textStartAddress,
          textStartTime, textView16, tvName, tvNameTt, tvPayment, tvRemainPoint, tvSavePoint,
          tvSavePointTt, tvTotal, tvTotalTt, tvUsedPoint, viewLine);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. Example:
    // if tv_total is absent but every earlier view exists, id holds R.id.tv_total and the message
    // ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
