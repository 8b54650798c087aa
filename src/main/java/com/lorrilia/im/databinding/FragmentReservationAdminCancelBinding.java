/*
 * Gives typed, non-null handles to the views of the fragment_reservation_admin_cancel layout, so
 * callers need no findViewById calls or casts. The two inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by resource ID and hands them all to
 * the private constructor, and it can also be called on a tree inflated elsewhere. All fields are
 * final and set once, and each points into the single tree whose root getRoot returns. If any
 * required child is absent, construction stops with an exception naming that ID, so an instance
 * exists only when the whole layout matches.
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
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class FragmentReservationAdminCancelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same object here and as
   * layoutContainer, so both fields hold one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addViewContainerWaypoint;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout layoutConfirmButton;

  /**
   * This is not found by ID. bind fills it with the root itself, so it is the object getRoot
   * returns, not a child of it.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutPrintArea;

  /**
   * Unlike layoutContainer, this ConstraintLayout sits below the root and is found by its own ID.
   */
  @NonNull
  public final ConstraintLayout layoutReservationInfo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llBoardingTime;

  @NonNull
  public final LinearLayout llCallType;

  @NonNull
  public final LinearLayout llDriveInfo;

  @NonNull
  public final TextView reservationInfo;

  @NonNull
  public final TextView textDrivingFirstTitle;

  @NonNull
  public final TextView textDrivingSecondTitle;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAdminCancel;

  @NonNull
  public final TextView tvBoardingTime;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvGoalAddress;

  @NonNull
  public final TextView tvGolf;

  @NonNull
  public final TextView tvGolfTitle;

  @NonNull
  public final TextView tvNotDispatch;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPassengerTt;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTimeType;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so the non-null
   * annotations hold for each field. The argument order must match the call at the end of bind:
   * many parameters share a type, so a swap would still compile but wire the wrong view.
   */
  private FragmentReservationAdminCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addViewContainerWaypoint, @NonNull Button btnConfirm,
      @NonNull ImageView imageView3, @NonNull LinearLayout layoutConfirmButton,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout layoutPrintArea,
      @NonNull ConstraintLayout layoutReservationInfo, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llBoardingTime, @NonNull LinearLayout llCallType,
      @NonNull LinearLayout llDriveInfo, @NonNull TextView reservationInfo,
      @NonNull TextView textDrivingFirstTitle, @NonNull TextView textDrivingSecondTitle,
      @NonNull TextView textView6, @NonNull TextView tvAdminCancel, @NonNull TextView tvBoardingTime,
      @NonNull TextView tvCallType, @NonNull TextView tvCancelDate, @NonNull TextView tvCarType,
      @NonNull TextView tvGoalAddress, @NonNull TextView tvGolf, @NonNull TextView tvGolfTitle,
      @NonNull TextView tvNotDispatch, @NonNull TextView tvPassenger,
      @NonNull TextView tvPassengerTt, @NonNull TextView tvStartAddress,
      @NonNull TextView tvTimeType) {
    this.rootView = rootView;
    this.addViewContainerWaypoint = addViewContainerWaypoint;
    this.btnConfirm = btnConfirm;
    this.imageView3 = imageView3;
    this.layoutConfirmButton = layoutConfirmButton;
    this.layoutContainer = layoutContainer;
    this.layoutPrintArea = layoutPrintArea;
    this.layoutReservationInfo = layoutReservationInfo;
    this.linearLayout2 = linearLayout2;
    this.llBoardingTime = llBoardingTime;
    this.llCallType = llCallType;
    this.llDriveInfo = llDriveInfo;
    this.reservationInfo = reservationInfo;
    this.textDrivingFirstTitle = textDrivingFirstTitle;
    this.textDrivingSecondTitle = textDrivingSecondTitle;
    this.textView6 = textView6;
    this.tvAdminCancel = tvAdminCancel;
    this.tvBoardingTime = tvBoardingTime;
    this.tvCallType = tvCallType;
    this.tvCancelDate = tvCancelDate;
    this.tvCarType = tvCarType;
    this.tvGoalAddress = tvGoalAddress;
    this.tvGolf = tvGolf;
    this.tvGolfTitle = tvGolfTitle;
    this.tvNotDispatch = tvNotDispatch;
    this.tvPassenger = tvPassenger;
    this.tvPassengerTt = tvPassengerTt;
    this.tvStartAddress = tvStartAddress;
    this.tvTimeType = tvTimeType;
  }

  /**
   * Returns the top of the tree that every field belongs to; callers attach or return this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentReservationAdminCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent, but attach is always false. That lets it build LayoutParams
   * suited to parent without adding the view. The add is then done here only when attachToParent
   * is true, so parent must be non-null in that case or the addView call throws.
   */
  @NonNull
  public static FragmentReservationAdminCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reservation_admin_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToParent is true a missing child throws while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of this layout. It must be a ConstraintLayout or the
   * casts throw ClassCastException, and every required ID must appear below it.
   */
  @NonNull
  public static FragmentReservationAdminCancelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and assigned just before each lookup, so after a break it
    // still holds the ID that failed.
    int id;
    // The labeled block gives all failures one exit: each null result breaks to the shared error
    // code after the block, and only the path where every lookup succeeds reaches the return
    // inside it.
    missingId: {
      id = R.id.add_view_container_waypoint;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null instead of throwing when the ID is absent.
      LinearLayout addViewContainerWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (addViewContainerWaypoint == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layout_confirm_button;
      LinearLayout layoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmButton == null) {
        break missingId;
      }

      // The root is the container, so it is cast rather than looked up. This cast runs only if the
      // four lookups above succeeded. A root of another type fails here with ClassCastException,
      // not with the missing-view message.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_print_area;
      LinearLayout layoutPrintArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintArea == null) {
        break missingId;
      }

      id = R.id.layout_reservation_info;
      ConstraintLayout layoutReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_boarding_time;
      LinearLayout llBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (llBoardingTime == null) {
        break missingId;
      }

      id = R.id.ll_call_type;
      LinearLayout llCallType = ViewBindings.findChildViewById(rootView, id);
      if (llCallType == null) {
        break missingId;
      }

      id = R.id.ll_drive_info;
      LinearLayout llDriveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDriveInfo == null) {
        break missingId;
      }

      id = R.id.reservation_info;
      TextView reservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (reservationInfo == null) {
        break missingId;
      }

      id = R.id.text_driving_first_title;
      TextView textDrivingFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingFirstTitle == null) {
        break missingId;
      }

      id = R.id.text_driving_second_title;
      TextView textDrivingSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingSecondTitle == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_admin_cancel;
      TextView tvAdminCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminCancel == null) {
        break missingId;
      }

      id = R.id.tv_boarding_time;
      TextView tvBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardingTime == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_cancel_date;
      TextView tvCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDate == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_goal_address;
      TextView tvGoalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalAddress == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first absence. For example, with both
      // tv_golf and tv_passenger missing, the exception names only tv_golf.
      id = R.id.tv_golf;
      TextView tvGolf = ViewBindings.findChildViewById(rootView, id);
      if (tvGolf == null) {
        break missingId;
      }

      id = R.id.tv_golf_title;
      TextView tvGolfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGolfTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_dispatch;
      TextView tvNotDispatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDispatch == null) {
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

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root is cast again here and is the same
      // object already held in layoutContainer.
      return new FragmentReservationAdminCancelBinding((ConstraintLayout) rootView,
          addViewContainerWaypoint, btnConfirm, imageView3, layoutConfirmButton, layoutContainer,
          layoutPrintArea, layoutReservationInfo, linearLayout2, llBoardingTime, llCallType,
          llDriveInfo, reservationInfo, textDrivingFirstTitle, textDrivingSecondTitle, textView6,
          tvAdminCancel, tvBoardingTime, tvCallType, tvCancelDate, tvCarType, tvGoalAddress, tvGolf,
          tvGolfTitle, tvNotDispatch, tvPassenger, tvPassengerTt, tvStartAddress, tvTimeType);
    }
    // Turns the failing ID into its full resource name in package:type/entry form. For example, an
    // absent btn_confirm gives a name ending in id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, instead of leaving a null field
    // to fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
