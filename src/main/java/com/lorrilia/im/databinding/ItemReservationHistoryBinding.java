/*
 * Gives typed access to the views of the item_reservation_history layout: its LinearLayout root
 * and thirty public fields. Either inflate overload builds the layout and passes its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind runs twenty-nine id lookups in a
 * fixed order and stops at the first one that returns null, throwing a NullPointerException that
 * names the missing id. layoutReservationHistoryItemContainer is not looked up but is the root
 * itself, so it and getRoot() return the same object. Once constructed, every field is non-null
 * and the binding holds no other state.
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

public final class ItemReservationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carType;

  @NonNull
  public final ConstraintLayout driverInfo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ConstraintLayout layoutDispatchComplete;

  @NonNull
  public final ConstraintLayout layoutDriver;

  @NonNull
  public final ConstraintLayout layoutReservationComplete;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutReservationHistoryItemContainer;

  @NonNull
  public final LinearLayout linearLayout5;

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
  public final TextView reservationApprovalAmount;

  @NonNull
  public final TextView reservationCompleteIdx;

  @NonNull
  public final TextView reservationDispatchIdx;

  @NonNull
  public final ImageView reservationImage;

  @NonNull
  public final TextView reservationTypeText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriverCompany;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvService;

  /**
   * Declared as a plain View, so the lookup in bind accepts a view of any type under this id.
   */
  @NonNull
  public final View viewTopMargin;

  /**
   * Private, so only bind calls it, after checking every view for null. Thirteen parameters are
   * TextViews and several others share a type, so arguments must follow the declaration order,
   * because a swap would still compile.
   */
  private ItemReservationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carType, @NonNull ConstraintLayout driverInfo,
      @NonNull ImageView imageView, @NonNull ImageView imgMore, @NonNull ImageView ivService,
      @NonNull ConstraintLayout layoutDispatchComplete, @NonNull ConstraintLayout layoutDriver,
      @NonNull ConstraintLayout layoutReservationComplete,
      @NonNull LinearLayout layoutReservationHistoryItemContainer,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout llReservationAirport,
      @NonNull LinearLayout llReservationGolf, @NonNull LinearLayout llReservationOneway,
      @NonNull LinearLayout llReservationTime, @NonNull LinearLayout llService,
      @NonNull TextView reservationApprovalAmount, @NonNull TextView reservationCompleteIdx,
      @NonNull TextView reservationDispatchIdx, @NonNull ImageView reservationImage,
      @NonNull TextView reservationTypeText, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView tvCarType,
      @NonNull TextView tvDate, @NonNull TextView tvDriverCompany, @NonNull TextView tvDriverName,
      @NonNull TextView tvService, @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.carType = carType;
    this.driverInfo = driverInfo;
    this.imageView = imageView;
    this.imgMore = imgMore;
    this.ivService = ivService;
    this.layoutDispatchComplete = layoutDispatchComplete;
    this.layoutDriver = layoutDriver;
    this.layoutReservationComplete = layoutReservationComplete;
    this.layoutReservationHistoryItemContainer = layoutReservationHistoryItemContainer;
    this.linearLayout5 = linearLayout5;
    this.llReservationAirport = llReservationAirport;
    this.llReservationGolf = llReservationGolf;
    this.llReservationOneway = llReservationOneway;
    this.llReservationTime = llReservationTime;
    this.llService = llService;
    this.reservationApprovalAmount = reservationApprovalAmount;
    this.reservationCompleteIdx = reservationCompleteIdx;
    this.reservationDispatchIdx = reservationDispatchIdx;
    this.reservationImage = reservationImage;
    this.reservationTypeText = reservationTypeText;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.tvCarType = tvCarType;
    this.tvDate = tvDate;
    this.tvDriverCompany = tvDriverCompany;
    this.tvDriverName = tvDriverName;
    this.tvService = tvService;
    this.viewTopMargin = viewTopMargin;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so it returns the layout root rather than
   * parent, and any attaching is done afterward by addView. Passing attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemReservationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reservation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a view is missing the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * The lookup order sets which id is reported when several views are missing: only the earliest
   * one is named, and later ones are never searched.
   */
  @NonNull
  public static ItemReservationHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every path through this block either returns or breaks, so the statements after it run only
    // when a lookup returned null.
    missingId: {
      id = R.id.car_type;
      // The generic result is cast on assignment, so a view that has this id but is not a
      // LinearLayout throws ClassCastException instead of being reported as missing.
      LinearLayout carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.driver_info;
      ConstraintLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.layout_dispatch_complete;
      ConstraintLayout layoutDispatchComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDispatchComplete == null) {
        break missingId;
      }

      id = R.id.layout_driver;
      ConstraintLayout layoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriver == null) {
        break missingId;
      }

      id = R.id.layout_reservation_complete;
      ConstraintLayout layoutReservationComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationComplete == null) {
        break missingId;
      }

      // No lookup is made because the container is the root itself. A root that is not a
      // LinearLayout throws ClassCastException at this cast, after the first eight lookups have
      // already succeeded.
      LinearLayout layoutReservationHistoryItemContainer = (LinearLayout) rootView;

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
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

      id = R.id.reservation_approval_amount;
      TextView reservationApprovalAmount = ViewBindings.findChildViewById(rootView, id);
      if (reservationApprovalAmount == null) {
        break missingId;
      }

      id = R.id.reservation_complete_idx;
      TextView reservationCompleteIdx = ViewBindings.findChildViewById(rootView, id);
      if (reservationCompleteIdx == null) {
        break missingId;
      }

      id = R.id.reservation_dispatch_idx;
      TextView reservationDispatchIdx = ViewBindings.findChildViewById(rootView, id);
      if (reservationDispatchIdx == null) {
        break missingId;
      }

      id = R.id.reservation_image;
      ImageView reservationImage = ViewBindings.findChildViewById(rootView, id);
      if (reservationImage == null) {
        break missingId;
      }

      id = R.id.reservation_type_text;
      TextView reservationTypeText = ViewBindings.findChildViewById(rootView, id);
      if (reservationTypeText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_driver_company;
      TextView tvDriverCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCompany == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Example: if view_top_margin is the only view missing, the twenty-eight lookups before it
      // succeed, id holds R.id.view_top_margin when the break runs, and the message names that id.
      id = R.id.view_top_margin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups return non-null. rootView is cast again here,
      // which cannot fail because the same cast already succeeded for the container.
      return new ItemReservationHistoryBinding((LinearLayout) rootView, carType, driverInfo,
          imageView, imgMore, ivService, layoutDispatchComplete, layoutDriver,
          layoutReservationComplete, layoutReservationHistoryItemContainer, linearLayout5,
          llReservationAirport, llReservationGolf, llReservationOneway, llReservationTime,
          llService, reservationApprovalAmount, reservationCompleteIdx, reservationDispatchIdx,
          reservationImage, reservationTypeText, textView2, textView3, textView35, textView36,
          tvCarType, tvDate, tvDriverCompany, tvDriverName, tvService, viewTopMargin);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands that int
    // into package:type/entry form, so the message names the view rather than giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
