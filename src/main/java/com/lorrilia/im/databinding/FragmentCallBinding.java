/*
 * Holds typed references to the views of the fragment_call layout, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate methods,
 * which hands the new tree to bind, or passes an already inflated tree straight to bind. bind
 * looks up each id in a fixed order and stops at the first one that is absent, and only then runs
 * the private constructor. So an instance exists only when all 41 child views were found, and its
 * final fields stay tied to that one tree.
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
import com.lorrilia.im.view.customview.CustomSwitchCompat;

/**
 * Each public field holds the view found under the matching id in the inflated layout. The field's
 * type must agree with the class the layout declares for that id, because bind assigns each lookup
 * result to a typed local. A mismatch surfaces there as a ClassCastException, not as the
 * missing-view error.
 */
public final class FragmentCallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final LinearLayout btnReservation;

  @NonNull
  public final ConstraintLayout btnSelectCard;

  @NonNull
  public final ImageView btnTooltip;

  @NonNull
  public final ConstraintLayout couponSpace;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgNaverPay;

  @NonNull
  public final ImageView imgTossPay;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final ImageView ivMomArrow;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final ConstraintLayout llBusiness;

  @NonNull
  public final ConstraintLayout llCarType;

  @NonNull
  public final ConstraintLayout llCont;

  @NonNull
  public final LinearLayout llFareType;

  @NonNull
  public final ConstraintLayout llPassenger;

  @NonNull
  public final LinearLayout llPeek;

  @NonNull
  public final LinearLayout llPickSurcharge;

  @NonNull
  public final LinearLayout llSurcharge;

  @NonNull
  public final ConstraintLayout llUser;

  /**
   * Typed as the app's own CustomSwitchCompat, so the layout must declare that class, or a
   * subclass of it, at switch_business.
   */
  @NonNull
  public final CustomSwitchCompat switchBusiness;

  @NonNull
  public final TextView textCoupon;

  @NonNull
  public final TextView textEstimatedAmount;

  @NonNull
  public final TextView textExpect;

  @NonNull
  public final TextView textPassengerName;

  @NonNull
  public final TextView textPaymentName;

  @NonNull
  public final TextView tvCallPrice;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPoint;

  @NonNull
  public final TextView tvFlexible;

  @NonNull
  public final TextView tvMagicChance;

  @NonNull
  public final TextView tvMagicPass;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPlus2;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReservationDate;

  @NonNull
  public final TextView tvReservationTime;

  /**
   * Typed as plain View, so only View methods are reachable on it without a further cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments as given and
   * checks nothing itself; it relies on bind having already rejected every null.
   */
  private FragmentCallBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCall,
      @NonNull LinearLayout btnReservation, @NonNull ConstraintLayout btnSelectCard,
      @NonNull ImageView btnTooltip, @NonNull ConstraintLayout couponSpace,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imgNaverPay,
      @NonNull ImageView imgTossPay, @NonNull ImageView ivCarType, @NonNull ImageView ivMomArrow,
      @NonNull LinearLayout llBtns, @NonNull ConstraintLayout llBusiness,
      @NonNull ConstraintLayout llCarType, @NonNull ConstraintLayout llCont,
      @NonNull LinearLayout llFareType, @NonNull ConstraintLayout llPassenger,
      @NonNull LinearLayout llPeek, @NonNull LinearLayout llPickSurcharge,
      @NonNull LinearLayout llSurcharge, @NonNull ConstraintLayout llUser,
      @NonNull CustomSwitchCompat switchBusiness, @NonNull TextView textCoupon,
      @NonNull TextView textEstimatedAmount, @NonNull TextView textExpect,
      @NonNull TextView textPassengerName, @NonNull TextView textPaymentName,
      @NonNull TextView tvCallPrice, @NonNull TextView tvCarName, @NonNull TextView tvCardType,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPoint,
      @NonNull TextView tvFlexible, @NonNull TextView tvMagicChance, @NonNull TextView tvMagicPass,
      @NonNull TextView tvPlus, @NonNull TextView tvPlus2, @NonNull TextView tvReason,
      @NonNull TextView tvReservationDate, @NonNull TextView tvReservationTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnReservation = btnReservation;
    this.btnSelectCard = btnSelectCard;
    this.btnTooltip = btnTooltip;
    this.couponSpace = couponSpace;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgNaverPay = imgNaverPay;
    this.imgTossPay = imgTossPay;
    this.ivCarType = ivCarType;
    this.ivMomArrow = ivMomArrow;
    this.llBtns = llBtns;
    this.llBusiness = llBusiness;
    this.llCarType = llCarType;
    this.llCont = llCont;
    this.llFareType = llFareType;
    this.llPassenger = llPassenger;
    this.llPeek = llPeek;
    this.llPickSurcharge = llPickSurcharge;
    this.llSurcharge = llSurcharge;
    this.llUser = llUser;
    this.switchBusiness = switchBusiness;
    this.textCoupon = textCoupon;
    this.textEstimatedAmount = textEstimatedAmount;
    this.textExpect = textExpect;
    this.textPassengerName = textPassengerName;
    this.textPaymentName = textPaymentName;
    this.tvCallPrice = tvCallPrice;
    this.tvCarName = tvCarName;
    this.tvCardType = tvCardType;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPoint = tvDiscountPoint;
    this.tvFlexible = tvFlexible;
    this.tvMagicChance = tvMagicChance;
    this.tvMagicPass = tvMagicPass;
    this.tvPlus = tvPlus;
    this.tvPlus2 = tvPlus2;
    this.tvReason = tvReason;
    this.tvReservationDate = tvReservationDate;
    this.tvReservationTime = tvReservationTime;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the top of the bound
   * tree without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, the inflater has no
   * container to build the root's layout params from, so the root's layout_ attributes take no
   * effect until it is added to a container.
   */
  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root rather
    // than parent, and that root is what bind must receive. Passing parent still lets the inflater
    // create the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_call, parent, false);
    // Attaching is done by hand after inflating. If attachToParent is true and parent is null,
    // addView throws a NullPointerException, so a parent is required whenever attaching is asked
    // for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from fragment_call, including one inflated elsewhere. Each lookup
   * searches the views below rootView, not rootView itself. A NullPointerException names the first
   * id, in the order below, that is absent.
   */
  @NonNull
  public static FragmentCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every successful path returns from inside this block. So control reaches the lines after it
    // only through a break, with id still holding the id whose lookup just failed.
    missingId: {
      // id is assigned before each lookup so that a break reports that lookup; if an assignment
      // and its lookup were split apart, the message would name the wrong view.
      id = R.id.btn_call;
      // findChildViewById is generic, so the result is cast to Button at this assignment. A view
      // of another class under btn_call throws ClassCastException rather than breaking out.
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_reservation;
      LinearLayout btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.btn_selectCard;
      ConstraintLayout btnSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCard == null) {
        break missingId;
      }

      id = R.id.btn_tooltip;
      ImageView btnTooltip = ViewBindings.findChildViewById(rootView, id);
      if (btnTooltip == null) {
        break missingId;
      }

      id = R.id.coupon_space;
      ConstraintLayout couponSpace = ViewBindings.findChildViewById(rootView, id);
      if (couponSpace == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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

      id = R.id.iv_car_type;
      ImageView ivCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarType == null) {
        break missingId;
      }

      id = R.id.iv_mom_arrow;
      ImageView ivMomArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMomArrow == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_business;
      ConstraintLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_car_type;
      ConstraintLayout llCarType = ViewBindings.findChildViewById(rootView, id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.ll_cont;
      ConstraintLayout llCont = ViewBindings.findChildViewById(rootView, id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.ll_fare_type;
      LinearLayout llFareType = ViewBindings.findChildViewById(rootView, id);
      if (llFareType == null) {
        break missingId;
      }

      id = R.id.ll_passenger;
      ConstraintLayout llPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llPassenger == null) {
        break missingId;
      }

      id = R.id.ll_peek;
      LinearLayout llPeek = ViewBindings.findChildViewById(rootView, id);
      if (llPeek == null) {
        break missingId;
      }

      id = R.id.ll_pick_surcharge;
      LinearLayout llPickSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (llPickSurcharge == null) {
        break missingId;
      }

      id = R.id.ll_surcharge;
      LinearLayout llSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (llSurcharge == null) {
        break missingId;
      }

      id = R.id.ll_user;
      ConstraintLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.switch_business;
      // The lookup result must be a CustomSwitchCompat; a stock switch under this id fails the
      // cast at this assignment.
      CustomSwitchCompat switchBusiness = ViewBindings.findChildViewById(rootView, id);
      if (switchBusiness == null) {
        break missingId;
      }

      id = R.id.text_coupon;
      TextView textCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textCoupon == null) {
        break missingId;
      }

      id = R.id.text_estimated_amount;
      TextView textEstimatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedAmount == null) {
        break missingId;
      }

      id = R.id.text_expect;
      TextView textExpect = ViewBindings.findChildViewById(rootView, id);
      if (textExpect == null) {
        break missingId;
      }

      id = R.id.text_passenger_name;
      TextView textPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (textPassengerName == null) {
        break missingId;
      }

      id = R.id.text_payment_name;
      TextView textPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_call_price;
      TextView tvCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_point;
      TextView tvDiscountPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPoint == null) {
        break missingId;
      }

      id = R.id.tv_flexible;
      TextView tvFlexible = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexible == null) {
        break missingId;
      }

      id = R.id.tv_magic_chance;
      TextView tvMagicChance = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicChance == null) {
        break missingId;
      }

      id = R.id.tv_magic_pass;
      TextView tvMagicPass = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicPass == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_plus_2;
      TextView tvPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus2 == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reservation_date;
      TextView tvReservationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationDate == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This is the last lookup. A layout missing both this view and an earlier one reports only
      // the earlier one, because that break happens first.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeeded. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCallBinding((ConstraintLayout) rootView, btnCall, btnReservation,
          btnSelectCard, btnTooltip, couponSpace, imageView2, imageView3, imgNaverPay, imgTossPay,
          ivCarType, ivMomArrow, llBtns, llBusiness, llCarType, llCont, llFareType, llPassenger,
          llPeek, llPickSurcharge, llSurcharge, llUser, switchBusiness, textCoupon,
          textEstimatedAmount, textExpect, textPassengerName, textPaymentName, tvCallPrice,
          tvCarName, tvCardType, tvDiscount, tvDiscountPoint, tvFlexible, tvMagicChance,
          tvMagicPass, tvPlus, tvPlus2, tvReason, tvReservationDate, tvReservationTime, viewLine);
    }
    // Worked case: if every view through ll_pick_surcharge exists but ll_surcharge does not, id
    // holds R.id.ll_surcharge. getResourceName then turns it into a name of the form
    // package:id/ll_surcharge for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with an absent field.
    // The name is looked up from resources only on this failure path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
