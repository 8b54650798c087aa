/*
 * Wraps the include_detail_driving_info layout so callers reach its child views through typed
 * final fields instead of repeated lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind can also be called directly on a tree inflated elsewhere. It finds
 * each of the 25 child ids in a fixed order and passes the views to the private constructor. A
 * binding exists only when every listed view was found; otherwise bind throws, naming the first id
 * it could not find, and the root must be a ConstraintLayout because bind casts it.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * Implements ViewBinding, so code that holds only the interface can still reach the whole subtree
 * through getRoot.
 */
public final class IncludeDetailDrivingInfoBinding implements ViewBinding {
  /**
   * The same view object that bind received; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor, so it keeps referring to
   * the view from the tree that was bound.
   */
  @NonNull
  public final LinearLayout addViewContainerWaypoint;

  @NonNull
  public final TextView dispatchCancelText;

  @NonNull
  public final TextView dispatchCancelTime;

  @NonNull
  public final TextView dispatchCompleteTime;

  @NonNull
  public final TextView dispatchCompleteTitle;

  @NonNull
  public final ConstraintLayout dispatchInfoLayout;

  @NonNull
  public final ConstraintLayout drivingGolfLayout;

  @NonNull
  public final TextView drivingGolfTitle;

  @NonNull
  public final TextView drivingInfoTitle;

  @NonNull
  public final TextView golfAddressText;

  @NonNull
  public final TextView golfTimeText;

  @NonNull
  public final LinearLayout llCallType;

  @NonNull
  public final LinearLayout llServiceType;

  @NonNull
  public final TextView textDrivingFirstTitle;

  @NonNull
  public final TextView textDrivingSecondTitle;

  @NonNull
  public final TextView textGoalAddress;

  @NonNull
  public final TextView textGoalTime;

  @NonNull
  public final TextView textStartAddress;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceTt;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked against null before it arrives here.
   */
  private IncludeDetailDrivingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addViewContainerWaypoint, @NonNull TextView dispatchCancelText,
      @NonNull TextView dispatchCancelTime, @NonNull TextView dispatchCompleteTime,
      @NonNull TextView dispatchCompleteTitle, @NonNull ConstraintLayout dispatchInfoLayout,
      @NonNull ConstraintLayout drivingGolfLayout, @NonNull TextView drivingGolfTitle,
      @NonNull TextView drivingInfoTitle, @NonNull TextView golfAddressText,
      @NonNull TextView golfTimeText, @NonNull LinearLayout llCallType,
      @NonNull LinearLayout llServiceType, @NonNull TextView textDrivingFirstTitle,
      @NonNull TextView textDrivingSecondTitle, @NonNull TextView textGoalAddress,
      @NonNull TextView textGoalTime, @NonNull TextView textStartAddress,
      @NonNull TextView textStartTime, @NonNull TextView tvCallType, @NonNull TextView tvPassenger,
      @NonNull TextView tvPassengerName, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvService, @NonNull TextView tvServiceTt) {
    this.rootView = rootView;
    this.addViewContainerWaypoint = addViewContainerWaypoint;
    this.dispatchCancelText = dispatchCancelText;
    this.dispatchCancelTime = dispatchCancelTime;
    this.dispatchCompleteTime = dispatchCompleteTime;
    this.dispatchCompleteTitle = dispatchCompleteTitle;
    this.dispatchInfoLayout = dispatchInfoLayout;
    this.drivingGolfLayout = drivingGolfLayout;
    this.drivingGolfTitle = drivingGolfTitle;
    this.drivingInfoTitle = drivingInfoTitle;
    this.golfAddressText = golfAddressText;
    this.golfTimeText = golfTimeText;
    this.llCallType = llCallType;
    this.llServiceType = llServiceType;
    this.textDrivingFirstTitle = textDrivingFirstTitle;
    this.textDrivingSecondTitle = textDrivingSecondTitle;
    this.textGoalAddress = textGoalAddress;
    this.textGoalTime = textGoalTime;
    this.textStartAddress = textStartAddress;
    this.textStartTime = textStartTime;
    this.tvCallType = tvCallType;
    this.tvPassenger = tvPassenger;
    this.tvPassengerName = tvPassengerName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvService = tvService;
    this.tvServiceTt = tvServiceTt;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast that bind performs
   * on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself. With a null parent, LayoutInflater does not generate layout parameters for the
   * layout's root element.
   */
  @NonNull
  public static IncludeDetailDrivingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static IncludeDetailDrivingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent. parent is still passed so that the root gets layout parameters generated for
    // that container.
    View root = inflater.inflate(R.layout.include_detail_driving_info, parent, false);
    // Attaching is done here, after inflation, so root still points at the inflated layout when it
    // is handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id beneath rootView with ViewBindings.findChildViewById, and a null result for
   * any id ends the search immediately.
   */
  @NonNull
  public static IncludeDetailDrivingInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error path, with id still holding the id that failed. Only a run in which every lookup
    // succeeds reaches the return inside the block.
    missingId: {
      // Lookups run in the same order as the constructor parameters, so when several views are
      // absent only the first in this order is reported, starting with the waypoint container.
      id = R.id.add_view_container_waypoint;
      LinearLayout addViewContainerWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (addViewContainerWaypoint == null) {
        break missingId;
      }

      id = R.id.dispatch_cancel_text;
      TextView dispatchCancelText = ViewBindings.findChildViewById(rootView, id);
      if (dispatchCancelText == null) {
        break missingId;
      }

      id = R.id.dispatch_cancel_time;
      TextView dispatchCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (dispatchCancelTime == null) {
        break missingId;
      }

      id = R.id.dispatch_complete_time;
      TextView dispatchCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (dispatchCompleteTime == null) {
        break missingId;
      }

      id = R.id.dispatch_complete_title;
      TextView dispatchCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dispatchCompleteTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_info_layout;
      ConstraintLayout dispatchInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchInfoLayout == null) {
        break missingId;
      }

      id = R.id.driving_golf_layout;
      ConstraintLayout drivingGolfLayout = ViewBindings.findChildViewById(rootView, id);
      if (drivingGolfLayout == null) {
        break missingId;
      }

      id = R.id.driving_golf_title;
      TextView drivingGolfTitle = ViewBindings.findChildViewById(rootView, id);
      if (drivingGolfTitle == null) {
        break missingId;
      }

      id = R.id.driving_info_title;
      TextView drivingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (drivingInfoTitle == null) {
        break missingId;
      }

      id = R.id.golf_address_text;
      TextView golfAddressText = ViewBindings.findChildViewById(rootView, id);
      if (golfAddressText == null) {
        break missingId;
      }

      id = R.id.golf_time_text;
      TextView golfTimeText = ViewBindings.findChildViewById(rootView, id);
      if (golfTimeText == null) {
        break missingId;
      }

      id = R.id.ll_call_type;
      LinearLayout llCallType = ViewBindings.findChildViewById(rootView, id);
      if (llCallType == null) {
        break missingId;
      }

      id = R.id.ll_service_type;
      LinearLayout llServiceType = ViewBindings.findChildViewById(rootView, id);
      if (llServiceType == null) {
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

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_passenger_name;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_tt;
      TextView tvServiceTt = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, and it
      // is reached only after all 25 lookups succeeded.
      return new IncludeDetailDrivingInfoBinding((ConstraintLayout) rootView,
          addViewContainerWaypoint, dispatchCancelText, dispatchCancelTime, dispatchCompleteTime,
          dispatchCompleteTitle, dispatchInfoLayout, drivingGolfLayout, drivingGolfTitle,
          drivingInfoTitle, golfAddressText, golfTimeText, llCallType, llServiceType,
          textDrivingFirstTitle, textDrivingSecondTitle, textGoalAddress, textGoalTime,
          textStartAddress, textStartTime, tvCallType, tvPassenger, tvPassengerName, tvPhoneNumber,
          tvService, tvServiceTt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so if only tv_service were absent, the message would end in :id/tv_service.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
