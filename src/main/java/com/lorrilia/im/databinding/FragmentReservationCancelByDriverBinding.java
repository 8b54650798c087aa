/*
 * Inflates the fragment_reservation_cancel_by_driver layout, or wraps a root that is already
 * inflated. It exposes the root ConstraintLayout, twenty-seven child views found by id, and the
 * root again as layoutContainer. The child views are nineteen TextViews, four LinearLayouts, two
 * ConstraintLayouts, one Button and one ImageView. bind checks the twenty-seven ids in one fixed
 * sequence, breaks out at the first view not found and throws a NullPointerException naming it;
 * both inflate overloads finish by calling bind. All fields are final and set once in the private
 * constructor, so a binding either holds every view or is never created.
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
 * Instances come only from bind, which refuses to build one unless each lookup succeeds, so no
 * public field is ever null.
 */
public final class FragmentReservationCancelByDriverBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed as layoutContainer, so both give the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addViewContainerWaypoint;

  @NonNull
  public final LinearLayout boardingCancelLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout cancelNoticeLayout;

  @NonNull
  public final TextView cancelReason;

  @NonNull
  public final LinearLayout cancelReasonLayout;

  /**
   * Found by an id lookup below the root, unlike layoutContainer, so it is a separate view from
   * the root despite the similar name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Not looked up: bind casts the root into this field, so it is the same object as getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textDrivingFirstTitle;

  @NonNull
  public final TextView textDrivingGolfTitle;

  @NonNull
  public final TextView textDrivingSecondTitle;

  @NonNull
  public final TextView textGoalAddress;

  @NonNull
  public final TextView textGolfAddress;

  @NonNull
  public final TextView textPassenger;

  @NonNull
  public final TextView textPassengerTt;

  @NonNull
  public final TextView textPermissionNoti;

  @NonNull
  public final TextView textStartAddress;

  @NonNull
  public final TextView tvBoardingTime;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarTypeTt;

  @NonNull
  public final TextView tvCons;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBoardingTime;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvType;

  /**
   * All twenty-nine arguments are passed by position, and nineteen share the TextView type.
   * Reordering the parameters here without the matching call in bind would still compile but would
   * put views into the wrong fields.
   */
  private FragmentReservationCancelByDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addViewContainerWaypoint, @NonNull LinearLayout boardingCancelLayout,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout cancelNoticeLayout,
      @NonNull TextView cancelReason, @NonNull LinearLayout cancelReasonLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout linearLayout4,
      @NonNull TextView textDrivingFirstTitle, @NonNull TextView textDrivingGolfTitle,
      @NonNull TextView textDrivingSecondTitle, @NonNull TextView textGoalAddress,
      @NonNull TextView textGolfAddress, @NonNull TextView textPassenger,
      @NonNull TextView textPassengerTt, @NonNull TextView textPermissionNoti,
      @NonNull TextView textStartAddress, @NonNull TextView tvBoardingTime,
      @NonNull TextView tvCarType, @NonNull TextView tvCarTypeTt, @NonNull TextView tvCons,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBoardingTime, @NonNull TextView tvTitleType,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.addViewContainerWaypoint = addViewContainerWaypoint;
    this.boardingCancelLayout = boardingCancelLayout;
    this.btnConfirm = btnConfirm;
    this.cancelNoticeLayout = cancelNoticeLayout;
    this.cancelReason = cancelReason;
    this.cancelReasonLayout = cancelReasonLayout;
    this.constraintLayout = constraintLayout;
    this.imgIcon = imgIcon;
    this.layoutContainer = layoutContainer;
    this.linearLayout4 = linearLayout4;
    this.textDrivingFirstTitle = textDrivingFirstTitle;
    this.textDrivingGolfTitle = textDrivingGolfTitle;
    this.textDrivingSecondTitle = textDrivingSecondTitle;
    this.textGoalAddress = textGoalAddress;
    this.textGolfAddress = textGolfAddress;
    this.textPassenger = textPassenger;
    this.textPassengerTt = textPassengerTt;
    this.textPermissionNoti = textPermissionNoti;
    this.textStartAddress = textStartAddress;
    this.tvBoardingTime = tvBoardingTime;
    this.tvCarType = tvCarType;
    this.tvCarTypeTt = tvCarTypeTt;
    this.tvCons = tvCons;
    this.tvInfoTitle = tvInfoTitle;
    this.tvTitle = tvTitle;
    this.tvTitleBoardingTime = tvTitleBoardingTime;
    this.tvTitleType = tvTitleType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationCancelByDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationCancelByDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachment is wanted, so the parent only supplies
    // layout params; addView then attaches, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_reservation_cancel_by_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationCancelByDriverBinding bind(@NonNull View rootView) {
    // Written before each lookup and read after the labeled block, so after a break it still holds
    // the id whose view was missing.
    int id;
    missingId: {
      id = R.id.add_view_container_waypoint;
      // The view type is inferred from this variable, so a view of another class under the id
      // throws ClassCastException here rather than returning null.
      LinearLayout addViewContainerWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (addViewContainerWaypoint == null) {
        break missingId;
      }

      id = R.id.boarding_cancel_layout;
      LinearLayout boardingCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardingCancelLayout == null) {
        break missingId;
      }

      // R.id constants are app-wide, and other bindings look up the same btn_confirm id; the
      // search covers only views below this root, so it finds this layout's button.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cancel_notice_layout;
      ConstraintLayout cancelNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelNoticeLayout == null) {
        break missingId;
      }

      id = R.id.cancel_reason;
      TextView cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.cancel_reason_layout;
      LinearLayout cancelReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonLayout == null) {
        break missingId;
      }

      // This id lookup is unrelated to the root, which is also a ConstraintLayout but is only
      // reached through the cast below.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root is cast here with no lookup. A root of another class throws ClassCastException
      // only after the first eight ids were found; any earlier missing id is reported instead.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.text_driving_first_title;
      TextView textDrivingFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingFirstTitle == null) {
        break missingId;
      }

      id = R.id.text_driving_golf_title;
      TextView textDrivingGolfTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingGolfTitle == null) {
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

      id = R.id.text_golf_address;
      TextView textGolfAddress = ViewBindings.findChildViewById(rootView, id);
      if (textGolfAddress == null) {
        break missingId;
      }

      id = R.id.text_passenger;
      TextView textPassenger = ViewBindings.findChildViewById(rootView, id);
      if (textPassenger == null) {
        break missingId;
      }

      // text_passenger_tt is a separate id from text_passenger and is required in its own right;
      // losing either one stops bind.
      id = R.id.text_passenger_tt;
      TextView textPassengerTt = ViewBindings.findChildViewById(rootView, id);
      if (textPassengerTt == null) {
        break missingId;
      }

      id = R.id.text_permission_noti;
      TextView textPermissionNoti = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionNoti == null) {
        break missingId;
      }

      id = R.id.text_start_address;
      TextView textStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (textStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_boarding_time;
      TextView tvBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardingTime == null) {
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

      id = R.id.tv_cons;
      TextView tvCons = ViewBindings.findChildViewById(rootView, id);
      if (tvCons == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // tv_title is checked before tv_title_boarding_time and tv_title_type, and all three are
      // distinct required ids despite the shared prefix.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_boarding_time;
      TextView tvTitleBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBoardingTime == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The positional order must match the constructor's parameter list; rootView is cast once
      // more and passed twice, as the root and as layoutContainer.
      return new FragmentReservationCancelByDriverBinding((ConstraintLayout) rootView,
          addViewContainerWaypoint, boardingCancelLayout, btnConfirm, cancelNoticeLayout,
          cancelReason, cancelReasonLayout, constraintLayout, imgIcon, layoutContainer,
          linearLayout4, textDrivingFirstTitle, textDrivingGolfTitle, textDrivingSecondTitle,
          textGoalAddress, textGolfAddress, textPassenger, textPassengerTt, textPermissionNoti,
          textStartAddress, tvBoardingTime, tvCarType, tvCarTypeTt, tvCons, tvInfoTitle, tvTitle,
          tvTitleBoardingTime, tvTitleType, tvType);
    }
    // Example: if every id up to tv_title_type is found and tv_type is not, then twenty-six
    // lookups succeeded and id equals R.id.tv_type. The message is the fixed prefix followed by
    // tv_type's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
