/*
 * Wraps the item_using_taxi layout, a LinearLayout root with many nested views, in one object of
 * final view fields. inflate inflates without attaching, optionally adds the root to the parent
 * itself, then passes the root to bind. bind looks up twenty-seven children by id in a fixed
 * order, leaves the labeled block at the first absent one and throws a NullPointerException naming
 * it. The binding is built only when every lookup succeeds, so a caller never sees a partly filled
 * object.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

public final class ItemUsingTaxiBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and it is the same object as
   * layoutItemContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnRoute;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout layoutCar;

  @NonNull
  public final LinearLayout layoutDriver;

  /**
   * Not looked up by id: bind stores the root itself here.
   */
  @NonNull
  public final LinearLayout layoutItemContainer;

  @NonNull
  public final LinearLayout layoutUsingTaxi;

  @NonNull
  public final LinearLayout llGoal;

  @NonNull
  public final LinearLayout llGolf;

  @NonNull
  public final LinearLayout llPassenger;

  /**
   * Typed as ConstraintLayout, unlike the other ll_ containers. If the layout changes this view's
   * class, the assignment in bind throws ClassCastException instead of returning null.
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

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopMargin;

  /**
   * Many parameters share a type, so the compiler cannot catch two swapped arguments; keep this
   * order in step with the call at the end of bind.
   */
  private ItemUsingTaxiBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnRoute,
      @NonNull ImageView ivService, @NonNull LinearLayout layoutCar,
      @NonNull LinearLayout layoutDriver, @NonNull LinearLayout layoutItemContainer,
      @NonNull LinearLayout layoutUsingTaxi, @NonNull LinearLayout llGoal,
      @NonNull LinearLayout llGolf, @NonNull LinearLayout llPassenger,
      @NonNull ConstraintLayout llReservation, @NonNull LinearLayout llReservationAirport,
      @NonNull LinearLayout llReservationGolf, @NonNull LinearLayout llReservationOneway,
      @NonNull LinearLayout llReservationTime, @NonNull LinearLayout llService,
      @NonNull LinearLayout llStart, @NonNull TextView reservationTypeText,
      @NonNull TextView tvCarInfo, @NonNull TextView tvCarType, @NonNull TextView tvDate,
      @NonNull TextView tvDriverName, @NonNull TextView tvGoal, @NonNull TextView tvGolf,
      @NonNull TextView tvPassenger, @NonNull TextView tvService, @NonNull TextView tvStart,
      @NonNull View viewLine, @NonNull View viewTopMargin) {
    // Every field is assigned exactly once here, and the class has no setters, so the references
    // never change after bind returns.
    this.rootView = rootView;
    this.btnRoute = btnRoute;
    this.ivService = ivService;
    this.layoutCar = layoutCar;
    this.layoutDriver = layoutDriver;
    this.layoutItemContainer = layoutItemContainer;
    this.layoutUsingTaxi = layoutUsingTaxi;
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
    this.tvCarInfo = tvCarInfo;
    this.tvCarType = tvCarType;
    this.tvDate = tvDate;
    this.tvDriverName = tvDriverName;
    this.tvGoal = tvGoal;
    this.tvGolf = tvGolf;
    this.tvPassenger = tvPassenger;
    this.tvService = tvService;
    this.tvStart = tvStart;
    this.viewLine = viewLine;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsingTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters; the caller adds the root to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsingTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the new root rather than the parent. The root is
    // then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_using_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static ItemUsingTaxiBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the throw after the block can name the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_route;
      // Each lookup searches the views below rootView. Null means the id is not in this layout,
      // and the break skips every later lookup.
      AppCompatTextView btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.layout_car;
      LinearLayout layoutCar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCar == null) {
        break missingId;
      }

      id = R.id.layout_driver;
      LinearLayout layoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriver == null) {
        break missingId;
      }

      // The root serves as this container; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout layoutItemContainer = (LinearLayout) rootView;

      id = R.id.layout_using_taxi;
      LinearLayout layoutUsingTaxi = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsingTaxi == null) {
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

      id = R.id.ll_passenger;
      LinearLayout llPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llPassenger == null) {
        break missingId;
      }

      id = R.id.ll_reservation;
      // Declared as ConstraintLayout: a view of another class under this id fails the cast rather
      // than yielding null.
      ConstraintLayout llReservation = ViewBindings.findChildViewById(rootView, id);
      if (llReservation == null) {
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
      // From here on most lookups are plain TextViews; any view subclass of TextView under these
      // ids also satisfies the cast.
      TextView reservationTypeText = ViewBindings.findChildViewById(rootView, id);
      if (reservationTypeText == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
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

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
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

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line and view_top_margin are typed only as View, so any view class under these ids is
      // accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_margin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView field and
      // also passed as layoutItemContainer.
      return new ItemUsingTaxiBinding((LinearLayout) rootView, btnRoute, ivService, layoutCar,
          layoutDriver, layoutItemContainer, layoutUsingTaxi, llGoal, llGolf, llPassenger,
          llReservation, llReservationAirport, llReservationGolf, llReservationOneway,
          llReservationTime, llService, llStart, reservationTypeText, tvCarInfo, tvCarType, tvDate,
          tvDriverName, tvGoal, tvGolf, tvPassenger, tvService, tvStart, viewLine, viewTopMargin);
    }
    // Only reached by a break. Example: if tv_golf is absent, id still holds R.id.tv_golf and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw uses NullPointerException for a missing view, so callers that catch other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
