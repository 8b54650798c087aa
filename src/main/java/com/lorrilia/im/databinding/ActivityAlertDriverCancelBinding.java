/*
 * Wraps the inflated driver-cancel layout, whose root is a LinearLayout, so callers get its views
 * as typed fields. inflate creates the root and passes it to bind. bind looks up each required
 * child in a fixed order, throws on the first absent one, and otherwise builds the object through
 * the private constructor. layoutContainer is taken from the root itself rather than from a child
 * lookup, so it is the same view getRoot() returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityAlertDriverCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored like the other containers; nothing in this class adds children to it.
   */
  @NonNull
  public final LinearLayout addViewContainerWaypoint;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivExpressText;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Always the same object as rootView, since bind assigns it from a cast of the root.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llPriority;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llReasonAll;

  @NonNull
  public final TextView textPermissionNoti;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCarService;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvMagicChanceText;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share a type, so
   * swapping two LinearLayouts or two TextViews in a call would still compile but store views
   * under the wrong fields.
   */
  private ActivityAlertDriverCancelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addViewContainerWaypoint, @NonNull Button btnConfirm,
      @NonNull ImageView ivExpressText, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutContents,
      @NonNull LinearLayout llCarType, @NonNull LinearLayout llPriority,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llReasonAll,
      @NonNull TextView textPermissionNoti, @NonNull TextView textTitle,
      @NonNull TextView tvCarService, @NonNull TextView tvGoal,
      @NonNull TextView tvMagicChanceText, @NonNull TextView tvPassenger,
      @NonNull TextView tvReason, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.addViewContainerWaypoint = addViewContainerWaypoint;
    this.btnConfirm = btnConfirm;
    this.ivExpressText = ivExpressText;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.layoutContents = layoutContents;
    this.llCarType = llCarType;
    this.llPriority = llPriority;
    this.llReason = llReason;
    this.llReasonAll = llReasonAll;
    this.textPermissionNoti = textPermissionNoti;
    this.textTitle = textTitle;
    this.tvCarService = tvCarService;
    this.tvGoal = tvGoal;
    this.tvMagicChanceText = tvMagicChanceText;
    this.tvPassenger = tvPassenger;
    this.tvReason = tvReason;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertDriverCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertDriverCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alert_driver_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertDriverCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks here with id naming that view. For example, if the waypoint
    // container, btn_confirm and iv_express_text are found but layout_bottom is absent, id is
    // R.id.layout_bottom and no later view is checked.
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

      id = R.id.iv_express_text;
      ImageView ivExpressText = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressText == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Cast instead of searched because the lookup helper looks only beneath the root. A root of
      // any other type throws ClassCastException here, before the remaining lookups.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layout_contents;
      LinearLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.ll_car_type;
      LinearLayout llCarType = ViewBindings.findChildViewById(rootView, id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.ll_priority;
      LinearLayout llPriority = ViewBindings.findChildViewById(rootView, id);
      if (llPriority == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_reason_all;
      LinearLayout llReasonAll = ViewBindings.findChildViewById(rootView, id);
      if (llReasonAll == null) {
        break missingId;
      }

      id = R.id.text_permission_noti;
      TextView textPermissionNoti = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionNoti == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_service;
      TextView tvCarService = ViewBindings.findChildViewById(rootView, id);
      if (tvCarService == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_magic_chance_text;
      TextView tvMagicChanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicChanceText == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The argument order here must follow the constructor exactly; reordering two same-typed
      // views would bind them to the wrong fields without any error.
      return new ActivityAlertDriverCancelBinding((LinearLayout) rootView,
          addViewContainerWaypoint, btnConfirm, ivExpressText, layoutBottom, layoutContainer,
          layoutContents, llCarType, llPriority, llReason, llReasonAll, textPermissionNoti,
          textTitle, tvCarService, tvGoal, tvMagicChanceText, tvPassenger, tvReason, tvStart);
    }
    // Builds the message from the missing id's resource name, for example
    // com.lorrilia.im:id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced, so a caller catching
    // this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
