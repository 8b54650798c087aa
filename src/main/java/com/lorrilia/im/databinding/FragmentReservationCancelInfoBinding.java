/*
 * Gives typed access to the views of the reservation cancel info layout, so callers can reach each
 * widget without repeated lookups. inflate builds the view tree from
 * R.layout.fragment_reservation_cancel_info, adds it to a parent if asked, and passes the root to
 * bind. bind looks up each required child by ID in a fixed order. It either returns a fully
 * populated binding or throws an exception that names the first ID it could not find. All fields
 * are final and set once in the private constructor, so a finished binding never holds a null view
 * reference. The root must be a LinearLayout, because it is cast to that type and also exposed as
 * layoutContainer.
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

/**
 * Holds one reference per required child view plus the root. Instances come only from bind,
 * because the constructor is private and bind checks every view before calling it.
 */
public final class FragmentReservationCancelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addViewContainerWaypoint;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as a plain View rather than a Button, so only View methods such as visibility and
   * click listeners are available without a cast. bind also accepts any widget class under this
   * ID.
   */
  @NonNull
  public final View btnDisablePoint;

  @NonNull
  public final ImageView cancelFeeAgree;

  @NonNull
  public final ImageView cancelFeeDisagree;

  @NonNull
  public final CheckBox checkPoint;

  @NonNull
  public final ImageView imgNaverPay;

  @NonNull
  public final ImageView imgTossPay;

  @NonNull
  public final ImageView ivBusinessIcon;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final LinearLayout layoutAutoPayFail;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCommission;

  /**
   * Not looked up by ID. It is the root view cast to LinearLayout, the same instance that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutPrintArea;

  @NonNull
  public final LinearLayout layoutReservationCancelFeeRules;

  /**
   * Typed as ConstraintLayout. The entry with this ID in the layout must be a ConstraintLayout or
   * a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout llPoint;

  @NonNull
  public final TextView textDrivingFirstTitle;

  @NonNull
  public final TextView textDrivingGolfTitle;

  @NonNull
  public final TextView textDrivingSecondTitle;

  @NonNull
  public final TextView textGoalAddress;

  @NonNull
  public final TextView textGolfAddress;

  @NonNull
  public final TextView textPassenger;

  @NonNull
  public final TextView textPassengerTt;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textStartAddress;

  @NonNull
  public final TextView tvBoardingTime;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarTypeTt;

  @NonNull
  public final TextView tvDetailsLink;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvRemainPoint;

  @NonNull
  public final TextView tvSavePoint;

  @NonNull
  public final TextView tvSavePointTt;

  @NonNull
  public final TextView tvTitleBoardingTime;

  @NonNull
  public final TextView tvTitlePayType;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTt;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsedPoint;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewLine;

  /**
   * Only stores its arguments. All null checks happen in bind before this runs, which is why every
   * parameter can be marked non-null.
   */
  private FragmentReservationCancelInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addViewContainerWaypoint, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull View btnDisablePoint, @NonNull ImageView cancelFeeAgree,
      @NonNull ImageView cancelFeeDisagree, @NonNull CheckBox checkPoint,
      @NonNull ImageView imgNaverPay, @NonNull ImageView imgTossPay,
      @NonNull ImageView ivBusinessIcon, @NonNull AppCompatImageView ivQuestion,
      @NonNull LinearLayout layoutAutoPayFail, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCommission, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutPrintArea, @NonNull LinearLayout layoutReservationCancelFeeRules,
      @NonNull ConstraintLayout llPoint, @NonNull TextView textDrivingFirstTitle,
      @NonNull TextView textDrivingGolfTitle, @NonNull TextView textDrivingSecondTitle,
      @NonNull TextView textGoalAddress, @NonNull TextView textGolfAddress,
      @NonNull TextView textPassenger, @NonNull TextView textPassengerTt,
      @NonNull TextView textPaymentType, @NonNull TextView textStartAddress,
      @NonNull TextView tvBoardingTime, @NonNull TextView tvCarType, @NonNull TextView tvCarTypeTt,
      @NonNull TextView tvDetailsLink, @NonNull TextView tvFee, @NonNull TextView tvRemainPoint,
      @NonNull TextView tvSavePoint, @NonNull TextView tvSavePointTt,
      @NonNull TextView tvTitleBoardingTime, @NonNull TextView tvTitlePayType,
      @NonNull TextView tvTitleType, @NonNull TextView tvTotal, @NonNull TextView tvTotalTt,
      @NonNull TextView tvType, @NonNull TextView tvUsedPoint, @NonNull View view3,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.addViewContainerWaypoint = addViewContainerWaypoint;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDisablePoint = btnDisablePoint;
    this.cancelFeeAgree = cancelFeeAgree;
    this.cancelFeeDisagree = cancelFeeDisagree;
    this.checkPoint = checkPoint;
    this.imgNaverPay = imgNaverPay;
    this.imgTossPay = imgTossPay;
    this.ivBusinessIcon = ivBusinessIcon;
    this.ivQuestion = ivQuestion;
    this.layoutAutoPayFail = layoutAutoPayFail;
    this.layoutBottom = layoutBottom;
    this.layoutCommission = layoutCommission;
    this.layoutContainer = layoutContainer;
    this.layoutPrintArea = layoutPrintArea;
    this.layoutReservationCancelFeeRules = layoutReservationCancelFeeRules;
    this.llPoint = llPoint;
    this.textDrivingFirstTitle = textDrivingFirstTitle;
    this.textDrivingGolfTitle = textDrivingGolfTitle;
    this.textDrivingSecondTitle = textDrivingSecondTitle;
    this.textGoalAddress = textGoalAddress;
    this.textGolfAddress = textGolfAddress;
    this.textPassenger = textPassenger;
    this.textPassengerTt = textPassengerTt;
    this.textPaymentType = textPaymentType;
    this.textStartAddress = textStartAddress;
    this.tvBoardingTime = tvBoardingTime;
    this.tvCarType = tvCarType;
    this.tvCarTypeTt = tvCarTypeTt;
    this.tvDetailsLink = tvDetailsLink;
    this.tvFee = tvFee;
    this.tvRemainPoint = tvRemainPoint;
    this.tvSavePoint = tvSavePoint;
    this.tvSavePointTt = tvSavePointTt;
    this.tvTitleBoardingTime = tvTitleBoardingTime;
    this.tvTitlePayType = tvTitlePayType;
    this.tvTitleType = tvTitleType;
    this.tvTotal = tvTotal;
    this.tvTotalTt = tvTotalTt;
    this.tvType = tvType;
    this.tvUsedPoint = tvUsedPoint;
    this.view3 = view3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance as layoutContainer, so changes made through either reference affect the same
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentReservationCancelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree. With a null parent the inflater has no container to build layout
    // params from, and the result is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationCancelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view by hand below. That way the returned
    // value is the inflated root itself; with true, the inflater would return the parent instead,
    // and binding that would look in the wrong place.
    View root = inflater.inflate(R.layout.fragment_reservation_cancel_info, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. When
    // it is false, a non-null parent still supplies layout params during inflation without
    // attaching the view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the inflated root whether or not it was attached. The returned object
    // is therefore the same in both cases apart from the root's parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReservationCancelInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed. Every assignment
    // must come before its matching findChildViewById call, or the error message would name the
    // wrong view.
    int id;
    // Labeled block used as a forward jump: any null lookup breaks out to the error path below and
    // skips the constructor call. The label shares its name with a local String declared later,
    // which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.add_view_container_waypoint;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
      // The result is cast to the declared type, so a view with this ID but an incompatible class
      // fails with ClassCastException instead of taking the missing-ID path.
      LinearLayout addViewContainerWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (addViewContainerWaypoint == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_disable_point;
      View btnDisablePoint = ViewBindings.findChildViewById(rootView, id);
      if (btnDisablePoint == null) {
        break missingId;
      }

      id = R.id.cancel_fee_agree;
      ImageView cancelFeeAgree = ViewBindings.findChildViewById(rootView, id);
      if (cancelFeeAgree == null) {
        break missingId;
      }

      id = R.id.cancel_fee_disagree;
      ImageView cancelFeeDisagree = ViewBindings.findChildViewById(rootView, id);
      if (cancelFeeDisagree == null) {
        break missingId;
      }

      id = R.id.check_point;
      CheckBox checkPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkPoint == null) {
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
      // The view under this ID must be an AppCompatImageView or a subclass. A plain ImageView
      // found here would fail the cast at this assignment.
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

      // The root is the container itself, so no lookup or null check applies. If the root is not a
      // LinearLayout, this cast throws ClassCastException before any later ID is checked.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layout_print_area;
      LinearLayout layoutPrintArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintArea == null) {
        break missingId;
      }

      id = R.id.layout_reservation_cancel_fee_rules;
      LinearLayout layoutReservationCancelFeeRules = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationCancelFeeRules == null) {
        break missingId;
      }

      id = R.id.ll_point;
      // Same rule as the field: whatever carries this ID must be a ConstraintLayout, otherwise the
      // assignment throws instead of breaking to the error path.
      ConstraintLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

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

      id = R.id.text_golf_address;
      TextView textGolfAddress = ViewBindings.findChildViewById(rootView, id);
      if (textGolfAddress == null) {
        break missingId;
      }

      id = R.id.text_passenger;
      TextView textPassenger = ViewBindings.findChildViewById(rootView, id);
      if (textPassenger == null) {
        break missingId;
      }

      id = R.id.text_passenger_tt;
      TextView textPassengerTt = ViewBindings.findChildViewById(rootView, id);
      if (textPassengerTt == null) {
        break missingId;
      }

      id = R.id.text_payment_type;
      TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.text_start_address;
      TextView textStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (textStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_boarding_time;
      TextView tvBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardingTime == null) {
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

      id = R.id.tv_details_link;
      TextView tvDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsLink == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_fee, every lookup up to tv_details_link succeeds. id is
      // then set to R.id.tv_fee, this lookup returns null, and the break sends control to the code
      // after the block, which reports tv_fee.
      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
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

      id = R.id.tv_title_boarding_time;
      TextView tvTitleBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBoardingTime == null) {
        break missingId;
      }

      id = R.id.tv_title_pay_type;
      TextView tvTitlePayType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayType == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_used_point;
      TextView tvUsedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedPoint == null) {
        break missingId;
      }

      id = R.id.view3;
      // IDs are checked in this fixed sequence. When several views are absent, only the first one
      // in this order is reported, and fixing it may reveal the next.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here, which cannot fail
      // because the same cast already succeeded for layoutContainer.
      return new FragmentReservationCancelInfoBinding((LinearLayout) rootView,
          addViewContainerWaypoint, btnCancel, btnConfirm, btnDisablePoint, cancelFeeAgree,
          cancelFeeDisagree, checkPoint, imgNaverPay, imgTossPay, ivBusinessIcon, ivQuestion,
          layoutAutoPayFail, layoutBottom, layoutCommission, layoutContainer, layoutPrintArea,
          layoutReservationCancelFeeRules, llPoint, textDrivingFirstTitle, textDrivingGolfTitle,
          textDrivingSecondTitle, textGoalAddress, textGolfAddress, textPassenger, textPassengerTt,
          textPaymentType, textStartAddress, tvBoardingTime, tvCarType, tvCarTypeTt, tvDetailsLink,
          tvFee, tvRemainPoint, tvSavePoint, tvSavePointTt, tvTitleBoardingTime, tvTitlePayType,
          tvTitleType, tvTotal, tvTotalTt, tvType, tvUsedPoint, view3, viewLine);
    }
    // Reached only through a break. getResourceName turns the recorded numeric ID into a readable
    // name of the form package:id/entry. It would itself throw Resources.NotFoundException if the
    // ID were not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of bind and
    // inflate need no throws clause. No partially built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
