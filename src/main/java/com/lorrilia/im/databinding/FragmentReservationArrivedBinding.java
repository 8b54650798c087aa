/*
 * Binds the views of the fragment_reservation_arrived layout to typed public fields. inflate
 * builds the tree and calls bind, and bind resolves each required child by ID in a fixed order
 * before calling the private constructor. The first ID that cannot be found aborts binding with a
 * NullPointerException carrying that ID's resource name. The root ConstraintLayout is stored
 * twice, as rootView for getRoot and as layoutContainer.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * getRoot is the only member that ViewBinding requires. The public final fields give direct access
 * to the children, and the private constructor forces creation through bind.
 */
public final class FragmentReservationArrivedBinding implements ViewBinding {
  /**
   * Holds the same object as layoutContainer, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addViewContainerWaypoint;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnPolicy;

  /**
   * Filled by casting the root, not by an ID lookup, so this is the outer layout itself.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * A nested ConstraintLayout found by ID. Only layoutContainer reuses the root.
   */
  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarTypeTt;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalTt;

  @NonNull
  public final TextView tvGolf;

  @NonNull
  public final TextView tvGolfTt;

  @NonNull
  public final TextView tvInfoReservation;

  @NonNull
  public final TextView tvNoShow;

  @NonNull
  public final TextView tvNoShowTt;

  @NonNull
  public final TextView tvReservationCancelRuleCheck;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTt;

  /**
   * Parameter order mirrors the call at the end of bind. Most parameters are TextView, so a
   * reorder would compile but put the wrong view in a field.
   */
  private FragmentReservationArrivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addViewContainerWaypoint, @NonNull Button btnConfirm,
      @NonNull LinearLayout btnPolicy, @NonNull ConstraintLayout layoutContainer,
      @NonNull ConstraintLayout llInfo, @NonNull TextView textTitle, @NonNull TextView tvCarType,
      @NonNull TextView tvCarTypeTt, @NonNull TextView tvGoal, @NonNull TextView tvGoalTt,
      @NonNull TextView tvGolf, @NonNull TextView tvGolfTt, @NonNull TextView tvInfoReservation,
      @NonNull TextView tvNoShow, @NonNull TextView tvNoShowTt,
      @NonNull TextView tvReservationCancelRuleCheck, @NonNull TextView tvStart,
      @NonNull TextView tvStartTt, @NonNull TextView tvTime, @NonNull TextView tvTimeTt,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvTypeTt) {
    this.rootView = rootView;
    this.addViewContainerWaypoint = addViewContainerWaypoint;
    this.btnConfirm = btnConfirm;
    this.btnPolicy = btnPolicy;
    this.layoutContainer = layoutContainer;
    this.llInfo = llInfo;
    this.textTitle = textTitle;
    this.tvCarType = tvCarType;
    this.tvCarTypeTt = tvCarTypeTt;
    this.tvGoal = tvGoal;
    this.tvGoalTt = tvGoalTt;
    this.tvGolf = tvGolf;
    this.tvGolfTt = tvGolfTt;
    this.tvInfoReservation = tvInfoReservation;
    this.tvNoShow = tvNoShow;
    this.tvNoShowTt = tvNoShowTt;
    this.tvReservationCancelRuleCheck = tvReservationCancelRuleCheck;
    this.tvStart = tvStart;
    this.tvStartTt = tvStartTt;
    this.tvTime = tvTime;
    this.tvTimeTt = tvTimeTt;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeTt = tvTypeTt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no container-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentReservationArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only to produce matching LayoutParams and never attaches. The explicit
   * addView then attaches only when asked, which requires a non-null parent.
   */
  @NonNull
  public static FragmentReservationArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reservation_arrived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failing lookup leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding every required ID among its descendants. Otherwise
   * this throws, either from a cast or from the missing-view path.
   */
  @NonNull
  public static FragmentReservationArrivedBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which ID was being resolved when the
    // break happened.
    int id;
    // Each null lookup breaks out of this block to the shared throw after it, and a complete set
    // of views returns from inside.
    missingId: {
      id = R.id.add_view_container_waypoint;
      LinearLayout addViewContainerWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (addViewContainerWaypoint == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      LinearLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      // This cast is reached only after the first three lookups succeed. A root of the wrong type
      // throws ClassCastException here.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.ll_info;
      ConstraintLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_goal_tt;
      TextView tvGoalTt = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTt == null) {
        break missingId;
      }

      id = R.id.tv_golf;
      TextView tvGolf = ViewBindings.findChildViewById(rootView, id);
      if (tvGolf == null) {
        break missingId;
      }

      id = R.id.tv_golf_tt;
      TextView tvGolfTt = ViewBindings.findChildViewById(rootView, id);
      if (tvGolfTt == null) {
        break missingId;
      }

      id = R.id.tv_info_reservation;
      TextView tvInfoReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoReservation == null) {
        break missingId;
      }

      id = R.id.tv_no_show;
      TextView tvNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShow == null) {
        break missingId;
      }

      id = R.id.tv_no_show_tt;
      TextView tvNoShowTt = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShowTt == null) {
        break missingId;
      }

      // As with every lookup here, this view is required. If the layout omits it, binding fails
      // with this ID's name even though all earlier views were found.
      id = R.id.tv_reservation_cancel_rule_check;
      TextView tvReservationCancelRuleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationCancelRuleCheck == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_tt;
      TextView tvStartTt = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tt;
      TextView tvTimeTt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_tt;
      TextView tvTypeTt = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTt == null) {
        break missingId;
      }

      // Only reached when all lookups returned views. The root is cast again and matches
      // layoutContainer.
      return new FragmentReservationArrivedBinding((ConstraintLayout) rootView,
          addViewContainerWaypoint, btnConfirm, btnPolicy, layoutContainer, llInfo, textTitle,
          tvCarType, tvCarTypeTt, tvGoal, tvGoalTt, tvGolf, tvGolfTt, tvInfoReservation, tvNoShow,
          tvNoShowTt, tvReservationCancelRuleCheck, tvStart, tvStartTt, tvTime, tvTimeTt, tvTitle,
          tvType, tvTypeTt);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_no_show is reported
    // as a name ending in id/tv_no_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
