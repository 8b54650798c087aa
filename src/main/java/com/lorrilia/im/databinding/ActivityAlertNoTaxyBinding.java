/*
 * Holds typed references to the views of the activity_alert_no_taxy layout so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind, which finds fifteen child views by ID in a fixed order, takes the root itself as
 * layoutContainer, and passes all of them to the private constructor. bind can also be called
 * directly on a view inflated elsewhere. If any required ID is absent, bind throws instead of
 * returning a partial object. Every view field is final and set once, so the references never
 * change after construction.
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

public final class ActivityAlertNoTaxyBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnRetryMagicRide;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for it, because
   * the root is the container itself.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llCall;

  @NonNull
  public final LinearLayout llLocationData;

  @NonNull
  public final ConstraintLayout llMagicRide;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textGoalAddress;

  @NonNull
  public final TextView textMagicDesc;

  @NonNull
  public final TextView textMagicTitle;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textStartAddress;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTop;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ActivityAlertNoTaxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull Button btnRetry, @NonNull Button btnRetryMagicRide,
      @NonNull ConstraintLayout layoutContainer, @NonNull View line,
      @NonNull ConstraintLayout llCall, @NonNull LinearLayout llLocationData,
      @NonNull ConstraintLayout llMagicRide, @NonNull TextView textDesc,
      @NonNull TextView textGoalAddress, @NonNull TextView textMagicDesc,
      @NonNull TextView textMagicTitle, @NonNull TextView textPaymentType,
      @NonNull TextView textStartAddress, @NonNull TextView textTitle, @NonNull TextView textTop) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.btnRetryMagicRide = btnRetryMagicRide;
    this.layoutContainer = layoutContainer;
    this.line = line;
    this.llCall = llCall;
    this.llLocationData = llLocationData;
    this.llMagicRide = llMagicRide;
    this.textDesc = textDesc;
    this.textGoalAddress = textGoalAddress;
    this.textMagicDesc = textMagicDesc;
    this.textMagicTitle = textMagicTitle;
    this.textPaymentType = textPaymentType;
    this.textStartAddress = textStartAddress;
    this.textTitle = textTitle;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertNoTaxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertNoTaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and returns the layout's own root. The addView below does the attaching. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_alert_no_taxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertNoTaxyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores the ID in id before looking it up, so a break leaves id naming exactly the
    // view that failed. The checks run in this fixed order: if both text_desc and text_top are
    // absent, text_desc is reported.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_retry_magic_ride;
      Button btnRetryMagicRide = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryMagicRide == null) {
        break missingId;
      }

      // Not a lookup: the cast root can't be null, so no check follows.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_call;
      ConstraintLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_location_data;
      LinearLayout llLocationData = ViewBindings.findChildViewById(rootView, id);
      if (llLocationData == null) {
        break missingId;
      }

      id = R.id.ll_magic_ride;
      ConstraintLayout llMagicRide = ViewBindings.findChildViewById(rootView, id);
      if (llMagicRide == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_goal_address;
      TextView textGoalAddress = ViewBindings.findChildViewById(rootView, id);
      if (textGoalAddress == null) {
        break missingId;
      }

      id = R.id.text_magic_desc;
      TextView textMagicDesc = ViewBindings.findChildViewById(rootView, id);
      if (textMagicDesc == null) {
        break missingId;
      }

      id = R.id.text_magic_title;
      TextView textMagicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMagicTitle == null) {
        break missingId;
      }

      id = R.id.text_payment_type;
      TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.text_start_address;
      TextView textStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (textStartAddress == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is passed once as the binding
      // root and again as layoutContainer.
      return new ActivityAlertNoTaxyBinding((ConstraintLayout) rootView, btnCancel, btnRetry,
          btnRetryMagicRide, layoutContainer, line, llCall, llLocationData, llMagicRide, textDesc,
          textGoalAddress, textMagicDesc, textMagicTitle, textPaymentType, textStartAddress,
          textTitle, textTop);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
