/*
 * Binds the views of the item_outstanding_reservation_history layout into one object whose public
 * final fields give direct access to 32 child views and to the ConstraintLayout root, which is
 * also exposed as layoutItemContainer. Callers either go through inflate, which inflates the
 * layout and then hands the new root to bind, or pass an already inflated root straight to bind.
 * bind looks up every child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. A binding therefore exists only when every view was present, and it
 * holds no state beyond these references.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds one reference per view for a single inflated row; the fields are final and set once in the
 * private constructor, so a binding stays tied to the root it was built from.
 */
public final class ItemOutstandingReservationHistoryBinding implements ViewBinding {
  /**
   * Same object as layoutItemContainer; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final ImageView imgDetailsBtn;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout layoutCallCancel;

  @NonNull
  public final LinearLayout layoutDispatchComplete;

  @NonNull
  public final LinearLayout layoutDrivingTime;

  /**
   * Not looked up among the children: bind takes it by casting the root itself, so it always
   * refers to the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutItemContainer;

  @NonNull
  public final LinearLayout layoutReservationDesc;

  @NonNull
  public final ConstraintLayout layoutServicePayment;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final LinearLayout llGoal;

  @NonNull
  public final LinearLayout llGolf;

  @NonNull
  public final LinearLayout llReservationAirport;

  @NonNull
  public final LinearLayout llReservationGolf;

  @NonNull
  public final LinearLayout llReservationOneway;

  @NonNull
  public final LinearLayout llReservationTime;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView reservationTypeText;

  @NonNull
  public final TextView textCallCancel;

  @NonNull
  public final TextView textCardName;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textChangeCard;

  @NonNull
  public final TextView textDispatchComplete;

  @NonNull
  public final TextView textDrivingTime;

  @NonNull
  public final TextView textGoalAddress;

  @NonNull
  public final TextView textStartAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGolf;

  @NonNull
  public final TextView tvSelectCard;

  @NonNull
  public final TextView tvService;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every argument against null; the arguments follow the field order one to one.
   */
  private ItemOutstandingReservationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPay, @NonNull ImageView imgCardType, @NonNull ImageView imgDetailsBtn,
      @NonNull ImageView ivService, @NonNull LinearLayout layoutCallCancel,
      @NonNull LinearLayout layoutDispatchComplete, @NonNull LinearLayout layoutDrivingTime,
      @NonNull ConstraintLayout layoutItemContainer, @NonNull LinearLayout layoutReservationDesc,
      @NonNull ConstraintLayout layoutServicePayment, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llCardInfo, @NonNull LinearLayout llGoal, @NonNull LinearLayout llGolf,
      @NonNull LinearLayout llReservationAirport, @NonNull LinearLayout llReservationGolf,
      @NonNull LinearLayout llReservationOneway, @NonNull LinearLayout llReservationTime,
      @NonNull LinearLayout llService, @NonNull LinearLayout llStart,
      @NonNull TextView reservationTypeText, @NonNull TextView textCallCancel,
      @NonNull TextView textCardName, @NonNull TextView textCardNumber,
      @NonNull TextView textChangeCard, @NonNull TextView textDispatchComplete,
      @NonNull TextView textDrivingTime, @NonNull TextView textGoalAddress,
      @NonNull TextView textStartAddress, @NonNull TextView tvDate, @NonNull TextView tvGolf,
      @NonNull TextView tvSelectCard, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgCardType = imgCardType;
    this.imgDetailsBtn = imgDetailsBtn;
    this.ivService = ivService;
    this.layoutCallCancel = layoutCallCancel;
    this.layoutDispatchComplete = layoutDispatchComplete;
    this.layoutDrivingTime = layoutDrivingTime;
    this.layoutItemContainer = layoutItemContainer;
    this.layoutReservationDesc = layoutReservationDesc;
    this.layoutServicePayment = layoutServicePayment;
    this.linearLayout3 = linearLayout3;
    this.llCardInfo = llCardInfo;
    this.llGoal = llGoal;
    this.llGolf = llGolf;
    this.llReservationAirport = llReservationAirport;
    this.llReservationGolf = llReservationGolf;
    this.llReservationOneway = llReservationOneway;
    this.llReservationTime = llReservationTime;
    this.llService = llService;
    this.llStart = llStart;
    this.reservationTypeText = reservationTypeText;
    this.textCallCancel = textCallCancel;
    this.textCardName = textCardName;
    this.textCardNumber = textCardNumber;
    this.textChangeCard = textChangeCard;
    this.textDispatchComplete = textDispatchComplete;
    this.textDrivingTime = textDrivingTime;
    this.textGoalAddress = textGoalAddress;
    this.textStartAddress = textStartAddress;
    this.tvDate = tvDate;
    this.tvGolf = tvGolf;
    this.tvSelectCard = tvSelectCard;
    this.tvService = tvService;
  }

  /**
   * Returns the view to add to a parent or hand to a list; the child fields all live inside this
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes from the XML have no parent to be
   * resolved against and the caller must supply layout params when adding it somewhere.
   */
  @NonNull
  public static ItemOutstandingReservationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static ItemOutstandingReservationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type; attaching is
    // always left to the next step, never done by the inflater.
    View root = inflater.inflate(R.layout.item_outstanding_reservation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens here rather than during inflation, so a layout missing any required id
    // fails right after inflating.
    return bind(root);
  }

  /**
   * Works on any root, whether it came from inflate or was inflated elsewhere, but the root must
   * be a ConstraintLayout holding all 32 ids below.
   */
  @NonNull
  public static ItemOutstandingReservationHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and when several views are missing the first one in this
    // order is reported; for example, with both tv_date and tv_golf absent, the exception names
    // tv_date, since tv_golf is never reached.
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the id that
      // failed; the assignment must stay ahead of its findChildViewById call.
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.img_details_btn;
      ImageView imgDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailsBtn == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.layout_call_cancel;
      LinearLayout layoutCallCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCancel == null) {
        break missingId;
      }

      id = R.id.layout_dispatch_complete;
      LinearLayout layoutDispatchComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDispatchComplete == null) {
        break missingId;
      }

      id = R.id.layout_driving_time;
      LinearLayout layoutDrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrivingTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, but only once
      // the seven lookups above have succeeded; if btn_pay is missing, the NullPointerException
      // for btn_pay is thrown first.
      ConstraintLayout layoutItemContainer = (ConstraintLayout) rootView;

      id = R.id.layout_reservation_desc;
      LinearLayout layoutReservationDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationDesc == null) {
        break missingId;
      }

      id = R.id.layout_service_payment;
      ConstraintLayout layoutServicePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutServicePayment == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_card_info;
      LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.ll_goal;
      LinearLayout llGoal = ViewBindings.findChildViewById(rootView, id);
      if (llGoal == null) {
        break missingId;
      }

      id = R.id.ll_golf;
      LinearLayout llGolf = ViewBindings.findChildViewById(rootView, id);
      if (llGolf == null) {
        break missingId;
      }

      id = R.id.ll_reservation_airport;
      LinearLayout llReservationAirport = ViewBindings.findChildViewById(rootView, id);
      if (llReservationAirport == null) {
        break missingId;
      }

      id = R.id.ll_reservation_golf;
      LinearLayout llReservationGolf = ViewBindings.findChildViewById(rootView, id);
      if (llReservationGolf == null) {
        break missingId;
      }

      id = R.id.ll_reservation_oneway;
      LinearLayout llReservationOneway = ViewBindings.findChildViewById(rootView, id);
      if (llReservationOneway == null) {
        break missingId;
      }

      id = R.id.ll_reservation_time;
      LinearLayout llReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (llReservationTime == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.reservation_type_text;
      TextView reservationTypeText = ViewBindings.findChildViewById(rootView, id);
      if (reservationTypeText == null) {
        break missingId;
      }

      id = R.id.text_call_cancel;
      TextView textCallCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCallCancel == null) {
        break missingId;
      }

      id = R.id.text_card_name;
      TextView textCardName = ViewBindings.findChildViewById(rootView, id);
      if (textCardName == null) {
        break missingId;
      }

      id = R.id.text_card_number;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.text_change_card;
      TextView textChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (textChangeCard == null) {
        break missingId;
      }

      id = R.id.text_dispatch_complete;
      TextView textDispatchComplete = ViewBindings.findChildViewById(rootView, id);
      if (textDispatchComplete == null) {
        break missingId;
      }

      id = R.id.text_driving_time;
      TextView textDrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingTime == null) {
        break missingId;
      }

      id = R.id.text_goal_address;
      TextView textGoalAddress = ViewBindings.findChildViewById(rootView, id);
      if (textGoalAddress == null) {
        break missingId;
      }

      id = R.id.text_start_address;
      TextView textStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (textStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_golf;
      TextView tvGolf = ViewBindings.findChildViewById(rootView, id);
      if (tvGolf == null) {
        break missingId;
      }

      id = R.id.tv_select_card;
      TextView tvSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCard == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The first argument is the same cast root that was stored in layoutItemContainer, so both
      // fields end up pointing at one view.
      return new ItemOutstandingReservationHistoryBinding((ConstraintLayout) rootView, btnPay,
          imgCardType, imgDetailsBtn, ivService, layoutCallCancel, layoutDispatchComplete,
          layoutDrivingTime, layoutItemContainer, layoutReservationDesc, layoutServicePayment,
          linearLayout3, llCardInfo, llGoal, llGolf, llReservationAirport, llReservationGolf,
          llReservationOneway, llReservationTime, llService, llStart, reservationTypeText,
          textCallCancel, textCardName, textCardNumber, textChangeCard, textDispatchComplete,
          textDrivingTime, textGoalAddress, textStartAddress, tvDate, tvGolf, tvSelectCard,
          tvService);
    }
    // Reached only by a break, with id holding the failed lookup's id; getResourceName turns it
    // into the full resource name (package, type and entry) so the message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a null returned, so callers never receive a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
