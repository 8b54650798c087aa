/*
 * Gives typed access to the views of the item_boarding_history layout: a LinearLayout root holding
 * twenty-six looked-up child views, plus the root itself under a second name. inflate creates the
 * tree and passes it to bind, which runs the lookups one by one in the order of the fields. It
 * builds the binding through the private constructor only after every lookup succeeded. Because
 * the checks stop at the first null, a layout missing several ids reports just the earliest one in
 * that order. The object holds no state beyond these final references.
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

import com.lorrilia.im.R;

public final class ItemBoardingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so bind requires the view with id btn_route to be one; the result
   * of the generic findViewById is cast on assignment.
   */
  @NonNull
  public final ConstraintLayout btnRoute;

  @NonNull
  public final ImageView ivService;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout layoutItemContainer;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llGoal;

  @NonNull
  public final LinearLayout llGolf;

  @NonNull
  public final LinearLayout llPassenger;

  /**
   * Typed as ConstraintLayout, unlike the other ll fields, so the view with this id must be of
   * that type.
   */
  @NonNull
  public final ConstraintLayout llReservation;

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
  public final TextView tvBoardingType;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGolf;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStart;

  /**
   * Declared as plain View, so any view class carrying view_top_margin satisfies bind.
   */
  @NonNull
  public final View viewTopMargin;

  /**
   * Takes the root twice, as rootView and as layoutItemContainer; kept private so callers go
   * through bind.
   */
  private ItemBoardingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnRoute, @NonNull ImageView ivService,
      @NonNull LinearLayout layoutItemContainer, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llDriver, @NonNull LinearLayout llGoal, @NonNull LinearLayout llGolf,
      @NonNull LinearLayout llPassenger, @NonNull ConstraintLayout llReservation,
      @NonNull LinearLayout llReservationAirport, @NonNull LinearLayout llReservationGolf,
      @NonNull LinearLayout llReservationOneway, @NonNull LinearLayout llReservationTime,
      @NonNull LinearLayout llService, @NonNull LinearLayout llStart,
      @NonNull TextView reservationTypeText, @NonNull TextView tvBoardingType,
      @NonNull TextView tvCarInfo, @NonNull TextView tvCarType, @NonNull TextView tvDate,
      @NonNull TextView tvDriverName, @NonNull TextView tvGoal, @NonNull TextView tvGolf,
      @NonNull TextView tvPassenger, @NonNull TextView tvService, @NonNull TextView tvStart,
      @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.btnRoute = btnRoute;
    this.ivService = ivService;
    this.layoutItemContainer = layoutItemContainer;
    this.llCar = llCar;
    this.llDriver = llDriver;
    this.llGoal = llGoal;
    this.llGolf = llGolf;
    this.llPassenger = llPassenger;
    this.llReservation = llReservation;
    this.llReservationAirport = llReservationAirport;
    this.llReservationGolf = llReservationGolf;
    this.llReservationOneway = llReservationOneway;
    this.llReservationTime = llReservationTime;
    this.llService = llService;
    this.llStart = llStart;
    this.reservationTypeText = reservationTypeText;
    this.tvBoardingType = tvBoardingType;
    this.tvCarInfo = tvCarInfo;
    this.tvCarType = tvCarType;
    this.tvDate = tvDate;
    this.tvDriverName = tvDriverName;
    this.tvGoal = tvGoal;
    this.tvGolf = tvGolf;
    this.tvPassenger = tvPassenger;
    this.tvService = tvService;
    this.tvStart = tvStart;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrowing the ViewBinding return type so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemBoardingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no container-specific
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params suited to it, while
    // attachToRoot false keeps the root detached until the explicit addView; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_boarding_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardingHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_route;
      // findViewById searches the root and all its descendants, and its result is cast to the
      // variable's type, so a view of a different class here throws ClassCastException rather than
      // the missing-view error.
      ConstraintLayout btnRoute = rootView.findViewById(id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; id keeps the iv_service value, which is
      // harmless because the next step reassigns it before any break.
      LinearLayout layoutItemContainer = (LinearLayout) rootView;

      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_driver;
      LinearLayout llDriver = rootView.findViewById(id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_goal;
      LinearLayout llGoal = rootView.findViewById(id);
      if (llGoal == null) {
        break missingId;
      }

      id = R.id.ll_golf;
      LinearLayout llGolf = rootView.findViewById(id);
      if (llGolf == null) {
        break missingId;
      }

      id = R.id.ll_passenger;
      LinearLayout llPassenger = rootView.findViewById(id);
      if (llPassenger == null) {
        break missingId;
      }

      id = R.id.ll_reservation;
      // Another ConstraintLayout lookup; a LinearLayout carrying this id would fail the cast.
      ConstraintLayout llReservation = rootView.findViewById(id);
      if (llReservation == null) {
        break missingId;
      }

      id = R.id.ll_reservation_airport;
      LinearLayout llReservationAirport = rootView.findViewById(id);
      if (llReservationAirport == null) {
        break missingId;
      }

      id = R.id.ll_reservation_golf;
      LinearLayout llReservationGolf = rootView.findViewById(id);
      if (llReservationGolf == null) {
        break missingId;
      }

      id = R.id.ll_reservation_oneway;
      LinearLayout llReservationOneway = rootView.findViewById(id);
      if (llReservationOneway == null) {
        break missingId;
      }

      id = R.id.ll_reservation_time;
      LinearLayout llReservationTime = rootView.findViewById(id);
      if (llReservationTime == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.reservation_type_text;
      TextView reservationTypeText = rootView.findViewById(id);
      if (reservationTypeText == null) {
        break missingId;
      }

      id = R.id.tv_boarding_type;
      TextView tvBoardingType = rootView.findViewById(id);
      if (tvBoardingType == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = rootView.findViewById(id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = rootView.findViewById(id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_golf;
      TextView tvGolf = rootView.findViewById(id);
      if (tvGolf == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = rootView.findViewById(id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_top_margin;
      // Last check; passing it means all twenty-six lookups found a view.
      View viewTopMargin = rootView.findViewById(id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and passed twice, once for getRoot and once as
      // layoutItemContainer.
      return new ItemBoardingHistoryBinding((LinearLayout) rootView, btnRoute, ivService,
          layoutItemContainer, llCar, llDriver, llGoal, llGolf, llPassenger, llReservation,
          llReservationAirport, llReservationGolf, llReservationOneway, llReservationTime,
          llService, llStart, reservationTypeText, tvBoardingType, tvCarInfo, tvCarType, tvDate,
          tvDriverName, tvGoal, tvGolf, tvPassenger, tvService, tvStart, viewTopMargin);
    }
    // Example: with btn_route present but iv_service absent, id equals R.id.iv_service when the
    // block exits, so that id's resource name, in package:type/entry form, is what the exception
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
