/*
 * Holds typed references to the views of the layout fragment_reservation_desc so callers can reach
 * them without doing their own lookups. Either inflate overload inflates that layout and hands its
 * root to bind. bind looks up every required child ID in a fixed order and, only when all are
 * found, passes them to the private constructor, which stores them in final fields. If an ID is
 * absent, bind stops at the first absent view and throws a NullPointerException naming it, so no
 * instance is ever built with a null field. The included receipt layout is held as its own
 * IncludeReceiptBinding instead of as separate fields here.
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
import com.lorrilia.im.view.customview.textview.LinkTextView;

/**
 * Instances do not change after construction. Every field is final and assigned once in the
 * constructor, and the constructor is private, so bind is the only way here to obtain one.
 */
public final class FragmentReservationDescBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. getRoot returns it. It is private, but
   * layoutContainer holds the very same object and is public.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field keeps the view bind found under the ID whose snake_case name matches the
   * field, for example add_view_container_waypoint here. The fields run in the same alphabetical
   * order in which bind searches. The local in bind that receives the lookup result has the
   * field's type, so a view of another class under that ID fails that assignment with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout addViewContainerWaypoint;

  @NonNull
  public final ConstraintLayout boardingTime;

  @NonNull
  public final Button btnCancel;

  /**
   * Typed as LinkTextView rather than TextView, so the view under btn_reservation_fare_info must
   * be that class or a subclass of it. Otherwise bind fails with a ClassCastException when it
   * assigns the lookup result.
   */
  @NonNull
  public final LinkTextView btnReservationFareInfo;

  @NonNull
  public final TextView callReason;

  @NonNull
  public final TextView callReasonDetails;

  @NonNull
  public final TextView carSeatTitle;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView childCarSeatTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutCarType;

  @NonNull
  public final ConstraintLayout constraintLayoutCompany;

  @NonNull
  public final ConstraintLayout constraintLayoutDriver;

  /**
   * Declared only as View, so any view class under the contour ID is accepted and only its
   * presence is checked. Callers need a cast for anything beyond the View API. view8 is handled
   * the same way.
   */
  @NonNull
  public final View contour;

  @NonNull
  public final ImageView imgNaverPay;

  @NonNull
  public final ImageView imgTossPay;

  @NonNull
  public final ImageView ivBusinessIcon;

  @NonNull
  public final LinearLayout layoutAutoPayFail;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCallFee;

  @NonNull
  public final ConstraintLayout layoutCallReason;

  @NonNull
  public final ConstraintLayout layoutCarSeat;

  @NonNull
  public final ConstraintLayout layoutChildCarSeat;

  /**
   * Not looked up by ID: bind assigns the root itself here. It is therefore the same object
   * getRoot returns, and it is always present once bind returns, even though it sits
   * alphabetically among fields that are searched for.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutDc;

  @NonNull
  public final ConstraintLayout layoutPassenger;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final LinearLayout layoutPrintArea;

  /**
   * Holds a nested binding rather than a view. bind finds the view under layout_receipt and passes
   * it to IncludeReceiptBinding.bind, so the included layout's children are reached through this
   * object and not through fields of this class.
   */
  @NonNull
  public final IncludeReceiptBinding layoutReceipt;

  @NonNull
  public final ConstraintLayout layoutReservationNumber;

  @NonNull
  public final ConstraintLayout layoutReservationStatus;

  @NonNull
  public final ConstraintLayout layoutReservationType;

  @NonNull
  public final LinearLayout layoutToll;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final ConstraintLayout lineLayout;

  @NonNull
  public final LinearLayout moreViewLayout;

  @NonNull
  public final TextView msgReservationDesc1;

  /**
   * Comes from the ID msg_reservation_desc_1_1. The underscore between the two digits is dropped
   * in the field name, so this field follows msgReservationDesc1 rather than being an eleventh
   * message.
   */
  @NonNull
  public final TextView msgReservationDesc11;

  @NonNull
  public final TextView msgReservationDesc2;

  @NonNull
  public final TextView msgReservationDesc3;

  @NonNull
  public final TextView msgReservationDesc4;

  @NonNull
  public final TextView msgReservationDesc5;

  @NonNull
  public final TextView msgReservationDesc6;

  @NonNull
  public final TextView passenger;

  @NonNull
  public final ConstraintLayout paymentInfoLayout;

  @NonNull
  public final TextView requestContent;

  @NonNull
  public final TextView reservationBoardingTime;

  @NonNull
  public final ConstraintLayout reservationEndPoint;

  @NonNull
  public final ConstraintLayout reservationGolfPoint;

  @NonNull
  public final ConstraintLayout reservationStartPoint;

  @NonNull
  public final TextView textCallFeePay;

  @NonNull
  public final TextView textCarSeatApply;

  @NonNull
  public final TextView textChildCarSeatApply;

  @NonNull
  public final TextView textDc;

  @NonNull
  public final TextView textEarnPoint;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textPointAmount;

  @NonNull
  public final TextView textTaxyPay;

  @NonNull
  public final TextView textToll;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTotalTt;

  @NonNull
  public final TextView textTtTaxiPay;

  /**
   * Named after the raw IDs textView26, textView27 and textView29, which bind searches exactly as
   * spelled. There is no textView28 field because no such ID is looked up in bind.
   */
  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvCallReasonTitle;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTt;

  @NonNull
  public final TextView tvDriverNm;

  @NonNull
  public final TextView tvDriverNmTt;

  @NonNull
  public final TextView tvPassengerTitle;

  @NonNull
  public final TextView tvReservationBoardingTime;

  @NonNull
  public final TextView tvReservationEnd;

  @NonNull
  public final TextView tvReservationGolf;

  @NonNull
  public final TextView tvReservationNumber;

  @NonNull
  public final TextView tvReservationStart;

  @NonNull
  public final TextView tvReservationStatus;

  @NonNull
  public final TextView tvReservationType;

  @NonNull
  public final TextView tvTitlePayType;

  @NonNull
  public final View view8;

  @NonNull
  public final TextView viewMore;

  /**
   * viewMoreIcon is the last ID bind searches for. If it is absent, that is reported only after
   * every other lookup, including the nested receipt binding, has already succeeded.
   */
  @NonNull
  public final ImageView viewMoreIcon;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share the type TextView, so swapping two of them would still compile but would wire the wrong
   * view to a field.
   */
  private FragmentReservationDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addViewContainerWaypoint, @NonNull ConstraintLayout boardingTime,
      @NonNull Button btnCancel, @NonNull LinkTextView btnReservationFareInfo,
      @NonNull TextView callReason, @NonNull TextView callReasonDetails,
      @NonNull TextView carSeatTitle, @NonNull TextView carType, @NonNull TextView childCarSeatTitle,
      @NonNull ConstraintLayout constraintLayoutCarType,
      @NonNull ConstraintLayout constraintLayoutCompany,
      @NonNull ConstraintLayout constraintLayoutDriver, @NonNull View contour,
      @NonNull ImageView imgNaverPay, @NonNull ImageView imgTossPay,
      @NonNull ImageView ivBusinessIcon, @NonNull LinearLayout layoutAutoPayFail,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCallFee,
      @NonNull ConstraintLayout layoutCallReason, @NonNull ConstraintLayout layoutCarSeat,
      @NonNull ConstraintLayout layoutChildCarSeat, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutDc, @NonNull ConstraintLayout layoutPassenger,
      @NonNull LinearLayout layoutPoint, @NonNull LinearLayout layoutPrintArea,
      @NonNull IncludeReceiptBinding layoutReceipt,
      @NonNull ConstraintLayout layoutReservationNumber,
      @NonNull ConstraintLayout layoutReservationStatus,
      @NonNull ConstraintLayout layoutReservationType, @NonNull LinearLayout layoutToll,
      @NonNull LinearLayout layoutTotal, @NonNull ConstraintLayout lineLayout,
      @NonNull LinearLayout moreViewLayout, @NonNull TextView msgReservationDesc1,
      @NonNull TextView msgReservationDesc11, @NonNull TextView msgReservationDesc2,
      @NonNull TextView msgReservationDesc3, @NonNull TextView msgReservationDesc4,
      @NonNull TextView msgReservationDesc5, @NonNull TextView msgReservationDesc6,
      @NonNull TextView passenger, @NonNull ConstraintLayout paymentInfoLayout,
      @NonNull TextView requestContent, @NonNull TextView reservationBoardingTime,
      @NonNull ConstraintLayout reservationEndPoint,
      @NonNull ConstraintLayout reservationGolfPoint,
      @NonNull ConstraintLayout reservationStartPoint, @NonNull TextView textCallFeePay,
      @NonNull TextView textCarSeatApply, @NonNull TextView textChildCarSeatApply,
      @NonNull TextView textDc, @NonNull TextView textEarnPoint,
      @NonNull TextView textPaymentType, @NonNull TextView textPointAmount,
      @NonNull TextView textTaxyPay, @NonNull TextView textToll, @NonNull TextView textTotal,
      @NonNull TextView textTotalTt, @NonNull TextView textTtTaxiPay, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView29,
      @NonNull TextView tvCallReasonTitle, @NonNull TextView tvCarType,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyTt, @NonNull TextView tvDriverNm,
      @NonNull TextView tvDriverNmTt, @NonNull TextView tvPassengerTitle,
      @NonNull TextView tvReservationBoardingTime, @NonNull TextView tvReservationEnd,
      @NonNull TextView tvReservationGolf, @NonNull TextView tvReservationNumber,
      @NonNull TextView tvReservationStart, @NonNull TextView tvReservationStatus,
      @NonNull TextView tvReservationType, @NonNull TextView tvTitlePayType, @NonNull View view8,
      @NonNull TextView viewMore, @NonNull ImageView viewMoreIcon) {
    // Plain reference assignments, one per field. Each field points at the view object living in
    // the inflated hierarchy itself, so text or visibility changes made through a field show up in
    // that hierarchy.
    this.rootView = rootView;
    this.addViewContainerWaypoint = addViewContainerWaypoint;
    this.boardingTime = boardingTime;
    this.btnCancel = btnCancel;
    this.btnReservationFareInfo = btnReservationFareInfo;
    this.callReason = callReason;
    this.callReasonDetails = callReasonDetails;
    this.carSeatTitle = carSeatTitle;
    this.carType = carType;
    this.childCarSeatTitle = childCarSeatTitle;
    this.constraintLayoutCarType = constraintLayoutCarType;
    this.constraintLayoutCompany = constraintLayoutCompany;
    this.constraintLayoutDriver = constraintLayoutDriver;
    this.contour = contour;
    this.imgNaverPay = imgNaverPay;
    this.imgTossPay = imgTossPay;
    this.ivBusinessIcon = ivBusinessIcon;
    this.layoutAutoPayFail = layoutAutoPayFail;
    this.layoutBottom = layoutBottom;
    this.layoutCallFee = layoutCallFee;
    this.layoutCallReason = layoutCallReason;
    this.layoutCarSeat = layoutCarSeat;
    this.layoutChildCarSeat = layoutChildCarSeat;
    this.layoutContainer = layoutContainer;
    this.layoutDc = layoutDc;
    this.layoutPassenger = layoutPassenger;
    this.layoutPoint = layoutPoint;
    this.layoutPrintArea = layoutPrintArea;
    this.layoutReceipt = layoutReceipt;
    this.layoutReservationNumber = layoutReservationNumber;
    this.layoutReservationStatus = layoutReservationStatus;
    this.layoutReservationType = layoutReservationType;
    this.layoutToll = layoutToll;
    this.layoutTotal = layoutTotal;
    this.lineLayout = lineLayout;
    this.moreViewLayout = moreViewLayout;
    this.msgReservationDesc1 = msgReservationDesc1;
    this.msgReservationDesc11 = msgReservationDesc11;
    this.msgReservationDesc2 = msgReservationDesc2;
    this.msgReservationDesc3 = msgReservationDesc3;
    this.msgReservationDesc4 = msgReservationDesc4;
    this.msgReservationDesc5 = msgReservationDesc5;
    this.msgReservationDesc6 = msgReservationDesc6;
    this.passenger = passenger;
    this.paymentInfoLayout = paymentInfoLayout;
    this.requestContent = requestContent;
    this.reservationBoardingTime = reservationBoardingTime;
    this.reservationEndPoint = reservationEndPoint;
    this.reservationGolfPoint = reservationGolfPoint;
    this.reservationStartPoint = reservationStartPoint;
    this.textCallFeePay = textCallFeePay;
    this.textCarSeatApply = textCarSeatApply;
    this.textChildCarSeatApply = textChildCarSeatApply;
    this.textDc = textDc;
    this.textEarnPoint = textEarnPoint;
    this.textPaymentType = textPaymentType;
    this.textPointAmount = textPointAmount;
    this.textTaxyPay = textTaxyPay;
    this.textToll = textToll;
    this.textTotal = textTotal;
    this.textTotalTt = textTotalTt;
    this.textTtTaxiPay = textTtTaxiPay;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.tvCallReasonTitle = tvCallReasonTitle;
    this.tvCarType = tvCarType;
    this.tvCompany = tvCompany;
    this.tvCompanyTt = tvCompanyTt;
    this.tvDriverNm = tvDriverNm;
    this.tvDriverNmTt = tvDriverNmTt;
    this.tvPassengerTitle = tvPassengerTitle;
    this.tvReservationBoardingTime = tvReservationBoardingTime;
    this.tvReservationEnd = tvReservationEnd;
    this.tvReservationGolf = tvReservationGolf;
    this.tvReservationNumber = tvReservationNumber;
    this.tvReservationStart = tvReservationStart;
    this.tvReservationStatus = tvReservationStatus;
    this.tvReservationType = tvReservationType;
    this.tvTitlePayType = tvTitlePayType;
    this.view8 = view8;
    this.viewMore = viewMore;
    this.viewMoreIcon = viewMoreIcon;
  }

  /**
   * Satisfies ViewBinding by returning the stored root LinearLayout. It is the same object as
   * layoutContainer, so either can be used where the whole layout is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent, LayoutInflater cannot turn the
   * root's own layout attributes into layout params. The view instead gets whatever params the
   * container that later adds it assigns.
   */
  @NonNull
  public static FragmentReservationDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, even when attaching is requested, because
   * LayoutInflater returns the parent rather than the inflated view when it attaches. Adding the
   * root by hand keeps root pointing at the layout's own top view, which is what bind needs.
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentReservationDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets LayoutInflater build layout params for the root
    // from the parent's type, so the root's layout_width and layout_height take effect.
    View root = inflater.inflate(R.layout.fragment_reservation_desc, parent, false);
    if (attachToParent) {
      // addView with a single argument places root after the parent's existing children and keeps
      // the layout params set during inflation, because they are already present on the view.
      parent.addView(root);
    }
    // Binding starts from the inflated root, not from parent, so lookups cover only this layout's
    // hierarchy even after the root has been added to a larger one.
    return bind(root);
  }

  /**
   * Builds a binding for a root view that is already inflated. Every required ID must exist
   * somewhere below rootView, and rootView itself must be a LinearLayout; otherwise this throws
   * instead of returning.
   */
  @NonNull
  public static FragmentReservationDescBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that failed and the code after the block can name it in the message.
    int id;
    // missingId labels this block as a target for break. Labels and local variables use separate
    // namespaces in Java, so the String of the same name after the block does not clash with it.
    // The block always ends in either a break or the final return, so the code after it runs only
    // on a failed lookup.
    missingId: {
      // Each step sets id before searching, so a break always leaves id naming the view just
      // searched. Lookups run in this fixed order and stop at the first miss. For example, if both
      // btn_cancel and view8 were absent, the message would name btn_cancel, because it is
      // searched earlier.
      id = R.id.add_view_container_waypoint;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees and
      // returns null when nothing carries the ID. Its generic result is cast to the type of the
      // local it is assigned to, which is where a view of the wrong class would fail.
      LinearLayout addViewContainerWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (addViewContainerWaypoint == null) {
        break missingId;
      }

      id = R.id.boarding_time;
      ConstraintLayout boardingTime = ViewBindings.findChildViewById(rootView, id);
      if (boardingTime == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reservation_fare_info;
      LinkTextView btnReservationFareInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnReservationFareInfo == null) {
        break missingId;
      }

      id = R.id.call_reason;
      TextView callReason = ViewBindings.findChildViewById(rootView, id);
      if (callReason == null) {
        break missingId;
      }

      id = R.id.call_reason_details;
      TextView callReasonDetails = ViewBindings.findChildViewById(rootView, id);
      if (callReasonDetails == null) {
        break missingId;
      }

      id = R.id.car_seat_title;
      TextView carSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (carSeatTitle == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.child_car_seat_title;
      TextView childCarSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (childCarSeatTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout_car_type;
      ConstraintLayout constraintLayoutCarType = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCarType == null) {
        break missingId;
      }

      id = R.id.constraintLayout_company;
      ConstraintLayout constraintLayoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCompany == null) {
        break missingId;
      }

      id = R.id.constraintLayout_driver;
      ConstraintLayout constraintLayoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDriver == null) {
        break missingId;
      }

      id = R.id.contour;
      View contour = ViewBindings.findChildViewById(rootView, id);
      if (contour == null) {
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_call_fee;
      LinearLayout layoutCallFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallFee == null) {
        break missingId;
      }

      id = R.id.layout_call_reason;
      ConstraintLayout layoutCallReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallReason == null) {
        break missingId;
      }

      id = R.id.layout_car_seat;
      ConstraintLayout layoutCarSeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarSeat == null) {
        break missingId;
      }

      id = R.id.layout_child_car_seat;
      ConstraintLayout layoutChildCarSeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildCarSeat == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, because findChildViewById looks only
      // below rootView. The cast throws a ClassCastException if the root is not a LinearLayout,
      // but only after every earlier lookup has succeeded. With add_view_container_waypoint
      // absent, bind stops above with the NullPointerException first.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layout_dc;
      LinearLayout layoutDc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDc == null) {
        break missingId;
      }

      id = R.id.layout_passenger;
      ConstraintLayout layoutPassenger = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassenger == null) {
        break missingId;
      }

      id = R.id.layout_point;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layout_print_area;
      LinearLayout layoutPrintArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintArea == null) {
        break missingId;
      }

      id = R.id.layout_receipt;
      // Typed as plain View because it is only handed to IncludeReceiptBinding.bind next. The
      // nested binding, not this view, is what ends up in the field.
      View layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so any exception it raises stops this bind before the
      // later IDs are checked and before any binding is built.
      IncludeReceiptBinding binding_layoutReceipt = IncludeReceiptBinding.bind(layoutReceipt);

      id = R.id.layout_reservation_number;
      ConstraintLayout layoutReservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationNumber == null) {
        break missingId;
      }

      id = R.id.layout_reservation_status;
      ConstraintLayout layoutReservationStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationStatus == null) {
        break missingId;
      }

      id = R.id.layout_reservation_type;
      ConstraintLayout layoutReservationType = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationType == null) {
        break missingId;
      }

      id = R.id.layout_toll;
      LinearLayout layoutToll = ViewBindings.findChildViewById(rootView, id);
      if (layoutToll == null) {
        break missingId;
      }

      id = R.id.layout_total;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.line_layout;
      ConstraintLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.more_view_layout;
      LinearLayout moreViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreViewLayout == null) {
        break missingId;
      }

      id = R.id.msg_reservation_desc_1;
      TextView msgReservationDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (msgReservationDesc1 == null) {
        break missingId;
      }

      // Searched right after msg_reservation_desc_1 and before msg_reservation_desc_2, matching
      // the order of the fields and constructor parameters.
      id = R.id.msg_reservation_desc_1_1;
      TextView msgReservationDesc11 = ViewBindings.findChildViewById(rootView, id);
      if (msgReservationDesc11 == null) {
        break missingId;
      }

      id = R.id.msg_reservation_desc_2;
      TextView msgReservationDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (msgReservationDesc2 == null) {
        break missingId;
      }

      id = R.id.msg_reservation_desc_3;
      TextView msgReservationDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (msgReservationDesc3 == null) {
        break missingId;
      }

      id = R.id.msg_reservation_desc_4;
      TextView msgReservationDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (msgReservationDesc4 == null) {
        break missingId;
      }

      id = R.id.msg_reservation_desc_5;
      TextView msgReservationDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (msgReservationDesc5 == null) {
        break missingId;
      }

      id = R.id.msg_reservation_desc_6;
      TextView msgReservationDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (msgReservationDesc6 == null) {
        break missingId;
      }

      id = R.id.passenger;
      TextView passenger = ViewBindings.findChildViewById(rootView, id);
      if (passenger == null) {
        break missingId;
      }

      id = R.id.payment_info_layout;
      ConstraintLayout paymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLayout == null) {
        break missingId;
      }

      id = R.id.request_content;
      TextView requestContent = ViewBindings.findChildViewById(rootView, id);
      if (requestContent == null) {
        break missingId;
      }

      id = R.id.reservation_boarding_time;
      TextView reservationBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (reservationBoardingTime == null) {
        break missingId;
      }

      id = R.id.reservation_end_point;
      ConstraintLayout reservationEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (reservationEndPoint == null) {
        break missingId;
      }

      id = R.id.reservation_golf_point;
      ConstraintLayout reservationGolfPoint = ViewBindings.findChildViewById(rootView, id);
      if (reservationGolfPoint == null) {
        break missingId;
      }

      id = R.id.reservation_start_point;
      ConstraintLayout reservationStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (reservationStartPoint == null) {
        break missingId;
      }

      id = R.id.text_call_fee_pay;
      TextView textCallFeePay = ViewBindings.findChildViewById(rootView, id);
      if (textCallFeePay == null) {
        break missingId;
      }

      id = R.id.text_car_seat_apply;
      TextView textCarSeatApply = ViewBindings.findChildViewById(rootView, id);
      if (textCarSeatApply == null) {
        break missingId;
      }

      id = R.id.text_child_car_seat_apply;
      TextView textChildCarSeatApply = ViewBindings.findChildViewById(rootView, id);
      if (textChildCarSeatApply == null) {
        break missingId;
      }

      id = R.id.text_dc;
      TextView textDc = ViewBindings.findChildViewById(rootView, id);
      if (textDc == null) {
        break missingId;
      }

      id = R.id.text_earn_point;
      TextView textEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (textEarnPoint == null) {
        break missingId;
      }

      id = R.id.text_payment_type;
      TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.text_point_amount;
      TextView textPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPointAmount == null) {
        break missingId;
      }

      id = R.id.text_taxy_pay;
      TextView textTaxyPay = ViewBindings.findChildViewById(rootView, id);
      if (textTaxyPay == null) {
        break missingId;
      }

      id = R.id.text_toll;
      TextView textToll = ViewBindings.findChildViewById(rootView, id);
      if (textToll == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.text_total_tt;
      TextView textTotalTt = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTt == null) {
        break missingId;
      }

      id = R.id.text_tt_taxi_pay;
      TextView textTtTaxiPay = ViewBindings.findChildViewById(rootView, id);
      if (textTtTaxiPay == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tv_call_reason_title;
      TextView tvCallReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_tt;
      TextView tvCompanyTt = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTt == null) {
        break missingId;
      }

      id = R.id.tv_driver_nm;
      TextView tvDriverNm = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNm == null) {
        break missingId;
      }

      id = R.id.tv_driver_nm_tt;
      TextView tvDriverNmTt = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNmTt == null) {
        break missingId;
      }

      id = R.id.tv_passenger_title;
      TextView tvPassengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerTitle == null) {
        break missingId;
      }

      id = R.id.tv_reservation_boarding_time;
      TextView tvReservationBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationBoardingTime == null) {
        break missingId;
      }

      id = R.id.tv_reservation_end;
      TextView tvReservationEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationEnd == null) {
        break missingId;
      }

      id = R.id.tv_reservation_golf;
      TextView tvReservationGolf = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationGolf == null) {
        break missingId;
      }

      id = R.id.tv_reservation_number;
      TextView tvReservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationNumber == null) {
        break missingId;
      }

      id = R.id.tv_reservation_start;
      TextView tvReservationStart = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationStart == null) {
        break missingId;
      }

      id = R.id.tv_reservation_status;
      TextView tvReservationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationStatus == null) {
        break missingId;
      }

      id = R.id.tv_reservation_type;
      TextView tvReservationType = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationType == null) {
        break missingId;
      }

      id = R.id.tv_title_pay_type;
      TextView tvTitlePayType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayType == null) {
        break missingId;
      }

      // Looked up as View, like contour, so the only failure possible here is absence.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_more_icon;
      ImageView viewMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all arguments are non-null. The
      // root is cast to LinearLayout again here; it is the same object already passed as
      // layoutContainer, so those two fields end up identical. For the receipt, the nested binding
      // is passed, not the raw view.
      return new FragmentReservationDescBinding((LinearLayout) rootView, addViewContainerWaypoint,
          boardingTime, btnCancel, btnReservationFareInfo, callReason, callReasonDetails,
          carSeatTitle, carType, childCarSeatTitle, constraintLayoutCarType,
          constraintLayoutCompany, constraintLayoutDriver, contour, imgNaverPay, imgTossPay,
          ivBusinessIcon, layoutAutoPayFail, layoutBottom, layoutCallFee, layoutCallReason,
          layoutCarSeat, layoutChildCarSeat, layoutContainer, layoutDc, layoutPassenger,
          layoutPoint, layoutPrintArea, binding_layoutReceipt, layoutReservationNumber,
          layoutReservationStatus, layoutReservationType, layoutToll, layoutTotal, lineLayout,
          moreViewLayout, msgReservationDesc1, msgReservationDesc11, msgReservationDesc2,
          msgReservationDesc3, msgReservationDesc4, msgReservationDesc5, msgReservationDesc6,
          passenger, paymentInfoLayout, requestContent, reservationBoardingTime,
          reservationEndPoint, reservationGolfPoint, reservationStartPoint, textCallFeePay,
          textCarSeatApply, textChildCarSeatApply, textDc, textEarnPoint, textPaymentType,
          textPointAmount, textTaxyPay, textToll, textTotal, textTotalTt, textTtTaxiPay,
          textView26, textView27, textView29, tvCallReasonTitle, tvCarType, tvCompany,
          tvCompanyTt, tvDriverNm, tvDriverNmTt, tvPassengerTitle, tvReservationBoardingTime,
          tvReservationEnd, tvReservationGolf, tvReservationNumber, tvReservationStart,
          tvReservationStatus, tvReservationType, tvTitlePayType, view8, viewMore, viewMoreIcon);
    }
    // This is reached only by a break, so id is a layout ID taken from R. Its resource name makes
    // the message readable, for example "Missing required view with ID: com.lorrilia.im:id/btn_cancel"
    // when the cancel button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it.
    // getResourceName either returns a name or throws, so concat always receives a non-null string
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
