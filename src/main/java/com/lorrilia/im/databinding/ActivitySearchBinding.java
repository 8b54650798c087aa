/*
 * Connects the search screen layout to typed references for its 48 views: edit fields, image
 * views, frame, linear and constraint layouts, recycler lists, text views and two IMSwitchButton
 * instances. inflate builds the tree from R.layout.activity_search and passes the root to bind.
 * bind resolves 47 children by id in a fixed order and takes the root itself as searchLayout.
 * Either every reference is found and a fully populated instance returns, or bind throws on the
 * first absent id, so no partly filled instance exists and callers may use any field without null
 * checks.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.view.search.IMSwitchButton;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and searchLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two IMSwitchButton references resolved from distinct ids, button_round_trip and
   * button_round_trip_fake; bind fails if either is absent.
   */
  @NonNull
  public final IMSwitchButton buttonRoundTrip;

  @NonNull
  public final IMSwitchButton buttonRoundTripFake;

  @NonNull
  public final ConstraintLayout clRoundtripInformationToggle;

  /**
   * The three AppCompatEditText references; bind only looks them up, so any text, hints or
   * listeners are set by callers.
   */
  @NonNull
  public final AppCompatEditText editGoalAddress;

  @NonNull
  public final AppCompatEditText editStartAddress;

  @NonNull
  public final AppCompatEditText editWaypoint;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * The thirteen image views from here through ivRedTriagnle are resolved in this declaration
   * order, so when several are absent the error names the earliest.
   */
  @NonNull
  public final ImageView imgAddFavorPlace;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClearGoal;

  @NonNull
  public final ImageView imgClearStart;

  @NonNull
  public final ImageView imgClearWaypoint;

  @NonNull
  public final ImageView imgInformRoundtrip;

  @NonNull
  public final ImageView imgMapGoal;

  @NonNull
  public final ImageView imgMapStart;

  @NonNull
  public final ImageView imgMapWaypoint;

  @NonNull
  public final ImageView imgWaypointAdd;

  @NonNull
  public final ImageView imgWaypointCount;

  @NonNull
  public final ImageView imgWaypointPlus;

  @NonNull
  public final ImageView ivRedTriagnle;

  /**
   * One of two LinearLayout references, with layoutRecentSearch; each container field's class must
   * match the view actually placed at its id, or bind fails.
   */
  @NonNull
  public final LinearLayout layoutFavorOther;

  @NonNull
  public final ConstraintLayout layoutGoalAddress;

  @NonNull
  public final LinearLayout layoutRecentSearch;

  @NonNull
  public final ConstraintLayout layoutRoundTrip;

  /**
   * Three FrameLayout references resolved back to back in bind: goal first, then start, then
   * waypoint.
   */
  @NonNull
  public final FrameLayout layoutSearchGoal;

  @NonNull
  public final FrameLayout layoutSearchStart;

  @NonNull
  public final FrameLayout layoutSearchWaypoint;

  @NonNull
  public final ConstraintLayout layoutStartAddress;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutWaypoint;

  @NonNull
  public final ConstraintLayout layoutWaypointConfirmAddress;

  /**
   * Four RecyclerView references; bind only finds them, so adapters and layout managers must be
   * attached by callers before the lists show anything.
   */
  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSearchResultGoal;

  @NonNull
  public final RecyclerView rvSearchResultStart;

  @NonNull
  public final RecyclerView rvSearchResultWaypoint;

  /**
   * Not found by id: bind casts the root itself, so this is the same ConstraintLayout as rootView
   * and getRoot.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Typed as plain View, so the lookup accepts any view class at that id, and only View methods
   * are available on it.
   */
  @NonNull
  public final View statusBarOverlay;

  /**
   * From here to textWaypointConfirmAddress there are eight TextView references. A view of another
   * class at one of these ids makes bind throw ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final TextView textGoalEmptyResult;

  @NonNull
  public final TextView textGoalEmptyWaypoint;

  @NonNull
  public final TextView textRecentEmptyResult;

  @NonNull
  public final TextView textReservationDate;

  @NonNull
  public final TextView textRoundTripDescription;

  @NonNull
  public final TextView textSettingHistoryPlace;

  @NonNull
  public final TextView textStartEmptyResult;

  @NonNull
  public final TextView textWaypointConfirmAddress;

  /**
   * Typed ImageView, matching its lookup in bind, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView textWaypointField;

  @NonNull
  public final TextView tvRecentPlace;

  /**
   * Plain View like statusBarOverlay, and the last reference bind resolves.
   */
  @NonNull
  public final View viewRoundtripInformationDim;

  /**
   * Private, so bind is the only way to create an instance; this only stores references, and all
   * checks happen in bind before it runs. Many parameters share a type, so two swapped arguments
   * in the call at the end of bind would still compile and leave fields pointing at the wrong
   * views.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMSwitchButton buttonRoundTrip, @NonNull IMSwitchButton buttonRoundTripFake,
      @NonNull ConstraintLayout clRoundtripInformationToggle,
      @NonNull AppCompatEditText editGoalAddress, @NonNull AppCompatEditText editStartAddress,
      @NonNull AppCompatEditText editWaypoint, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView imgAddFavorPlace, @NonNull ImageView imgBack,
      @NonNull ImageView imgClearGoal, @NonNull ImageView imgClearStart,
      @NonNull ImageView imgClearWaypoint, @NonNull ImageView imgInformRoundtrip,
      @NonNull ImageView imgMapGoal, @NonNull ImageView imgMapStart,
      @NonNull ImageView imgMapWaypoint, @NonNull ImageView imgWaypointAdd,
      @NonNull ImageView imgWaypointCount, @NonNull ImageView imgWaypointPlus,
      @NonNull ImageView ivRedTriagnle, @NonNull LinearLayout layoutFavorOther,
      @NonNull ConstraintLayout layoutGoalAddress, @NonNull LinearLayout layoutRecentSearch,
      @NonNull ConstraintLayout layoutRoundTrip, @NonNull FrameLayout layoutSearchGoal,
      @NonNull FrameLayout layoutSearchStart, @NonNull FrameLayout layoutSearchWaypoint,
      @NonNull ConstraintLayout layoutStartAddress, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout layoutWaypoint,
      @NonNull ConstraintLayout layoutWaypointConfirmAddress, @NonNull RecyclerView rvRecentSearch,
      @NonNull RecyclerView rvSearchResultGoal, @NonNull RecyclerView rvSearchResultStart,
      @NonNull RecyclerView rvSearchResultWaypoint, @NonNull ConstraintLayout searchLayout,
      @NonNull View statusBarOverlay, @NonNull TextView textGoalEmptyResult,
      @NonNull TextView textGoalEmptyWaypoint, @NonNull TextView textRecentEmptyResult,
      @NonNull TextView textReservationDate, @NonNull TextView textRoundTripDescription,
      @NonNull TextView textSettingHistoryPlace, @NonNull TextView textStartEmptyResult,
      @NonNull TextView textWaypointConfirmAddress, @NonNull ImageView textWaypointField,
      @NonNull TextView tvRecentPlace, @NonNull View viewRoundtripInformationDim) {
    this.rootView = rootView;
    this.buttonRoundTrip = buttonRoundTrip;
    this.buttonRoundTripFake = buttonRoundTripFake;
    this.clRoundtripInformationToggle = clRoundtripInformationToggle;
    this.editGoalAddress = editGoalAddress;
    this.editStartAddress = editStartAddress;
    this.editWaypoint = editWaypoint;
    this.horizontalScrollView = horizontalScrollView;
    this.imgAddFavorPlace = imgAddFavorPlace;
    this.imgBack = imgBack;
    this.imgClearGoal = imgClearGoal;
    this.imgClearStart = imgClearStart;
    this.imgClearWaypoint = imgClearWaypoint;
    this.imgInformRoundtrip = imgInformRoundtrip;
    this.imgMapGoal = imgMapGoal;
    this.imgMapStart = imgMapStart;
    this.imgMapWaypoint = imgMapWaypoint;
    this.imgWaypointAdd = imgWaypointAdd;
    this.imgWaypointCount = imgWaypointCount;
    this.imgWaypointPlus = imgWaypointPlus;
    this.ivRedTriagnle = ivRedTriagnle;
    this.layoutFavorOther = layoutFavorOther;
    this.layoutGoalAddress = layoutGoalAddress;
    this.layoutRecentSearch = layoutRecentSearch;
    this.layoutRoundTrip = layoutRoundTrip;
    this.layoutSearchGoal = layoutSearchGoal;
    this.layoutSearchStart = layoutSearchStart;
    this.layoutSearchWaypoint = layoutSearchWaypoint;
    this.layoutStartAddress = layoutStartAddress;
    this.layoutTop = layoutTop;
    this.layoutWaypoint = layoutWaypoint;
    this.layoutWaypointConfirmAddress = layoutWaypointConfirmAddress;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSearchResultGoal = rvSearchResultGoal;
    this.rvSearchResultStart = rvSearchResultStart;
    this.rvSearchResultWaypoint = rvSearchResultWaypoint;
    this.searchLayout = searchLayout;
    this.statusBarOverlay = statusBarOverlay;
    this.textGoalEmptyResult = textGoalEmptyResult;
    this.textGoalEmptyWaypoint = textGoalEmptyWaypoint;
    this.textRecentEmptyResult = textRecentEmptyResult;
    this.textReservationDate = textReservationDate;
    this.textRoundTripDescription = textRoundTripDescription;
    this.textSettingHistoryPlace = textSettingHistoryPlace;
    this.textStartEmptyResult = textStartEmptyResult;
    this.textWaypointConfirmAddress = textWaypointConfirmAddress;
    this.textWaypointField = textWaypointField;
    this.tvRecentPlace = tvRecentPlace;
    this.viewRoundtripInformationDim = viewRoundtripInformationDim;
  }

  /**
   * Returns the same root on every call; nothing is re-inflated.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment; the resulting root
   * stays detached until a caller places it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false, so the null parent is never dereferenced in the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this point, so the inflater returns the new root, which bind
    // needs; a parent, when given, only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; attachToParent true with a null parent throws
      // NullPointerException here, before any lookup runs.
      parent.addView(root);
    }
    // Lookups happen after attaching, so when bind throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout containing all 47 ids looked up below. The lookups
   * run in a fixed order and stop at the first null, and fields are set only in the constructor
   * call once every lookup has succeeded.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_round_trip;
      // findChildViewById is generic and takes IMSwitchButton from this declaration, so a view of
      // another class at this id fails with ClassCastException on assignment, not with the
      // missing-view message.
      IMSwitchButton buttonRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoundTrip == null) {
        break missingId;
      }

      id = R.id.button_round_trip_fake;
      // Checked right after button_round_trip, so if both switch ids are absent the message names
      // only button_round_trip.
      IMSwitchButton buttonRoundTripFake = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoundTripFake == null) {
        break missingId;
      }

      id = R.id.cl_roundtrip_information_toggle;
      ConstraintLayout clRoundtripInformationToggle = ViewBindings.findChildViewById(rootView, id);
      if (clRoundtripInformationToggle == null) {
        break missingId;
      }

      id = R.id.edit_goal_address;
      AppCompatEditText editGoalAddress = ViewBindings.findChildViewById(rootView, id);
      if (editGoalAddress == null) {
        break missingId;
      }

      // Worked case: if edit_goal_address is present but edit_start_address is absent, id is left
      // holding edit_start_address and the 42 later lookups never run. A second absent view, such
      // as rv_recent_search, is only reported after this one is restored.
      id = R.id.edit_start_address;
      AppCompatEditText editStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (editStartAddress == null) {
        break missingId;
      }

      id = R.id.edit_waypoint;
      AppCompatEditText editWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (editWaypoint == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_add_favor_place;
      ImageView imgAddFavorPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFavorPlace == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear_goal;
      ImageView imgClearGoal = ViewBindings.findChildViewById(rootView, id);
      if (imgClearGoal == null) {
        break missingId;
      }

      id = R.id.img_clear_start;
      ImageView imgClearStart = ViewBindings.findChildViewById(rootView, id);
      if (imgClearStart == null) {
        break missingId;
      }

      id = R.id.img_clear_waypoint;
      ImageView imgClearWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (imgClearWaypoint == null) {
        break missingId;
      }

      id = R.id.img_inform_roundtrip;
      ImageView imgInformRoundtrip = ViewBindings.findChildViewById(rootView, id);
      if (imgInformRoundtrip == null) {
        break missingId;
      }

      id = R.id.img_map_goal;
      ImageView imgMapGoal = ViewBindings.findChildViewById(rootView, id);
      if (imgMapGoal == null) {
        break missingId;
      }

      id = R.id.img_map_start;
      ImageView imgMapStart = ViewBindings.findChildViewById(rootView, id);
      if (imgMapStart == null) {
        break missingId;
      }

      id = R.id.img_map_waypoint;
      ImageView imgMapWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (imgMapWaypoint == null) {
        break missingId;
      }

      id = R.id.img_waypoint_add;
      ImageView imgWaypointAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgWaypointAdd == null) {
        break missingId;
      }

      id = R.id.img_waypoint_count;
      ImageView imgWaypointCount = ViewBindings.findChildViewById(rootView, id);
      if (imgWaypointCount == null) {
        break missingId;
      }

      id = R.id.img_waypoint_plus;
      ImageView imgWaypointPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgWaypointPlus == null) {
        break missingId;
      }

      id = R.id.iv_red_triagnle;
      ImageView ivRedTriagnle = ViewBindings.findChildViewById(rootView, id);
      if (ivRedTriagnle == null) {
        break missingId;
      }

      id = R.id.layout_favor_other;
      LinearLayout layoutFavorOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorOther == null) {
        break missingId;
      }

      id = R.id.layout_goal_address;
      ConstraintLayout layoutGoalAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoalAddress == null) {
        break missingId;
      }

      id = R.id.layout_recent_search;
      LinearLayout layoutRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentSearch == null) {
        break missingId;
      }

      id = R.id.layout_round_trip;
      ConstraintLayout layoutRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoundTrip == null) {
        break missingId;
      }

      id = R.id.layout_search_goal;
      FrameLayout layoutSearchGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchGoal == null) {
        break missingId;
      }

      id = R.id.layout_search_start;
      FrameLayout layoutSearchStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchStart == null) {
        break missingId;
      }

      id = R.id.layout_search_waypoint;
      FrameLayout layoutSearchWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchWaypoint == null) {
        break missingId;
      }

      id = R.id.layout_start_address;
      ConstraintLayout layoutStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartAddress == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_waypoint;
      ConstraintLayout layoutWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaypoint == null) {
        break missingId;
      }

      id = R.id.layout_waypoint_confirm_address;
      ConstraintLayout layoutWaypointConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaypointConfirmAddress == null) {
        break missingId;
      }

      id = R.id.rv_recent_search;
      // The four RecyclerView lookups run back to back; a missing one stops bind before
      // searchLayout and the text views are reached.
      RecyclerView rvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_result_goal;
      RecyclerView rvSearchResultGoal = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultGoal == null) {
        break missingId;
      }

      id = R.id.rv_search_result_start;
      RecyclerView rvSearchResultStart = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultStart == null) {
        break missingId;
      }

      id = R.id.rv_search_result_waypoint;
      RecyclerView rvSearchResultWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultWaypoint == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup or null check, so no break can follow. A root
      // that is not a ConstraintLayout throws ClassCastException here, after 35 lookups have
      // succeeded.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      id = R.id.statusBarOverlay;
      // Resumes the id-based lookups after the root cast; id is overwritten again here, so the
      // label exit still reports the right name.
      View statusBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (statusBarOverlay == null) {
        break missingId;
      }

      id = R.id.text_goal_empty_result;
      TextView textGoalEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (textGoalEmptyResult == null) {
        break missingId;
      }

      id = R.id.text_goal_empty_waypoint;
      TextView textGoalEmptyWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (textGoalEmptyWaypoint == null) {
        break missingId;
      }

      id = R.id.text_recent_empty_result;
      TextView textRecentEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (textRecentEmptyResult == null) {
        break missingId;
      }

      id = R.id.text_reservation_date;
      TextView textReservationDate = ViewBindings.findChildViewById(rootView, id);
      if (textReservationDate == null) {
        break missingId;
      }

      id = R.id.text_round_trip_description;
      TextView textRoundTripDescription = ViewBindings.findChildViewById(rootView, id);
      if (textRoundTripDescription == null) {
        break missingId;
      }

      id = R.id.text_setting_history_place;
      TextView textSettingHistoryPlace = ViewBindings.findChildViewById(rootView, id);
      if (textSettingHistoryPlace == null) {
        break missingId;
      }

      id = R.id.text_start_empty_result;
      TextView textStartEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (textStartEmptyResult == null) {
        break missingId;
      }

      id = R.id.text_waypoint_confirm_address;
      TextView textWaypointConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (textWaypointConfirmAddress == null) {
        break missingId;
      }

      id = R.id.text_waypoint_field;
      // Its type comes from this declaration, so the view at text_waypoint_field must be an
      // ImageView or a subclass; a TextView there fails with ClassCastException.
      ImageView textWaypointField = ViewBindings.findChildViewById(rootView, id);
      if (textWaypointField == null) {
        break missingId;
      }

      id = R.id.tv_recent_place;
      TextView tvRecentPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentPlace == null) {
        break missingId;
      }

      id = R.id.view_roundtrip_information_dim;
      // Last of the 47 checks; passing it means every reference handed to the constructor is
      // non-null.
      View viewRoundtripInformationDim = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundtripInformationDim == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing searchLayout; both name the same object, so the
      // rootView and searchLayout fields are identical.
      return new ActivitySearchBinding((ConstraintLayout) rootView, buttonRoundTrip,
          buttonRoundTripFake, clRoundtripInformationToggle, editGoalAddress, editStartAddress,
          editWaypoint, horizontalScrollView, imgAddFavorPlace, imgBack, imgClearGoal,
          imgClearStart, imgClearWaypoint, imgInformRoundtrip, imgMapGoal, imgMapStart,
          imgMapWaypoint, imgWaypointAdd, imgWaypointCount, imgWaypointPlus, ivRedTriagnle,
          layoutFavorOther, layoutGoalAddress, layoutRecentSearch, layoutRoundTrip,
          layoutSearchGoal, layoutSearchStart, layoutSearchWaypoint, layoutStartAddress, layoutTop,
          layoutWaypoint, layoutWaypointConfirmAddress, rvRecentSearch, rvSearchResultGoal,
          rvSearchResultStart, rvSearchResultWaypoint, searchLayout, statusBarOverlay,
          textGoalEmptyResult, textGoalEmptyWaypoint, textRecentEmptyResult, textReservationDate,
          textRoundTripDescription, textSettingHistoryPlace, textStartEmptyResult,
          textWaypointConfirmAddress, textWaypointField, tvRecentPlace,
          viewRoundtripInformationDim);
    }
    // Resources.getResourceName gives package, type and entry, so an absent img_back produces
    // "Missing required view with ID: " followed by a name of the form package:id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so bind declares nothing and callers
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
