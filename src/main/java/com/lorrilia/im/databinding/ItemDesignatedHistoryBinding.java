/*
 * Holds typed references to every view in the item_designated_history layout, which is rooted at a
 * FrameLayout. The inflate overloads create the view tree, optionally attach it to a parent, and
 * hand it to bind. bind resolves fourteen children by ID in a fixed order and stops at the first
 * one that is absent. A successful bind passes each view to the private constructor, which only
 * stores them. Callers then read the public fields to fill in the item.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * {@link com.lorrilia.im.R.layout#item_designated_history} <br/>
 *
 */
public final class ItemDesignatedHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. Typed as FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutDrivingTime;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * Refers to the same FrameLayout as rootView rather than to a child view.
   */
  @NonNull
  public final FrameLayout layoutItemContainer;

  /**
   * Looked up as a ConstraintLayout. A view with this ID of another type throws ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout llGoal;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDrivingTime;

  @NonNull
  public final TextView textGoalAddress;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textStartAddress;

  /**
   * Only stores references. All lookups and null checks happen in bind before this is called.
   */
  private ItemDesignatedHistoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgMore,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutDrivingTime,
      @NonNull LinearLayout layoutItem, @NonNull FrameLayout layoutItemContainer,
      @NonNull ConstraintLayout layoutPayment, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout llGoal, @NonNull LinearLayout llStart, @NonNull TextView textAmount,
      @NonNull TextView textDate, @NonNull TextView textDrivingTime,
      @NonNull TextView textGoalAddress, @NonNull TextView textPaymentType,
      @NonNull TextView textStartAddress) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.layoutDetail = layoutDetail;
    this.layoutDrivingTime = layoutDrivingTime;
    this.layoutItem = layoutItem;
    this.layoutItemContainer = layoutItemContainer;
    this.layoutPayment = layoutPayment;
    this.layoutPrice = layoutPrice;
    this.llGoal = llGoal;
    this.llStart = llStart;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textDrivingTime = textDrivingTime;
    this.textGoalAddress = textGoalAddress;
    this.textPaymentType = textPaymentType;
    this.textStartAddress = textStartAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignatedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignatedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here only lets it supply layout params. Whether the root is actually added
    // is decided by the check below.
    View root = inflater.inflate(R.layout.item_designated_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignatedHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child, the block is left and that child's ID is reported.
    int id;
    // Lookups run in a fixed order. When several children are absent, the error names the first in
    // this sequence, for example img_more before text_date.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_driving_time;
      LinearLayout layoutDrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrivingTime == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // The root itself is taken as the item container. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout layoutItemContainer = (FrameLayout) rootView;

      id = R.id.layout_payment;
      ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.ll_goal;
      LinearLayout llGoal = ViewBindings.findChildViewById(rootView, id);
      if (llGoal == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_driving_time;
      TextView textDrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingTime == null) {
        break missingId;
      }

      id = R.id.text_goal_address;
      TextView textGoalAddress = ViewBindings.findChildViewById(rootView, id);
      if (textGoalAddress == null) {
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

      // Reached only once all fourteen lookups have returned non-null views.
      return new ItemDesignatedHistoryBinding((FrameLayout) rootView, imgMore, layoutDetail,
          layoutDrivingTime, layoutItem, layoutItemContainer, layoutPayment, layoutPrice, llGoal,
          llStart, textAmount, textDate, textDrivingTime, textGoalAddress, textPaymentType,
          textStartAddress);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
