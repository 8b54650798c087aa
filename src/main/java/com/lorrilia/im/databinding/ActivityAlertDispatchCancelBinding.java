/*
 * Wraps the inflated dispatch-cancel layout so callers get its views as typed fields. inflate
 * creates the root and then calls bind. bind checks each required child in order and throws with
 * the first missing id's resource name; otherwise it builds the object. One field,
 * layoutContainer, is not looked up but is the root itself, so it and getRoot() return the same
 * ConstraintLayout.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityAlertDispatchCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallCancel;

  @NonNull
  public final Button btnCallContinue;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by a
   * search.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final LinearLayout llPriority;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPermissionNoti;

  @NonNull
  public final TextView textTitle;

  private ActivityAlertDispatchCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallCancel, @NonNull Button btnCallContinue,
      @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutContainer,
      @NonNull FrameLayout llLoading, @NonNull LinearLayout llPriority,
      @NonNull RecyclerView recyclerView, @NonNull TextView textDesc,
      @NonNull TextView textPermissionNoti, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCallCancel = btnCallCancel;
    this.btnCallContinue = btnCallContinue;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.llLoading = llLoading;
    this.llPriority = llPriority;
    this.recyclerView = recyclerView;
    this.textDesc = textDesc;
    this.textPermissionNoti = textPermissionNoti;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertDispatchCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertDispatchCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alert_dispatch_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertDispatchCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_call_cancel;
      Button btnCallCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCancel == null) {
        break missingId;
      }

      id = R.id.btn_call_continue;
      Button btnCallContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCallContinue == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only beneath
      // rootView and would not find the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the later lookups run.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      // The cast above leaves id at R.id.layout_bottom, but id is reassigned here before the next
      // possible break, so an error always names the view that was actually missing.
      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_priority;
      LinearLayout llPriority = ViewBindings.findChildViewById(rootView, id);
      if (llPriority == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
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

      // rootView is cast a second time for the root field; both casts yield the same object as
      // layoutContainer.
      return new ActivityAlertDispatchCancelBinding((ConstraintLayout) rootView, btnCallCancel,
          btnCallContinue, layoutBottom, layoutContainer, llLoading, llPriority, recyclerView,
          textDesc, textPermissionNoti, textTitle);
    }
    // Turns the failing id into its resource name, such as com.lorrilia.im:id/recycler_view, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller handling a missing view has to catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
