/*
 * Holds typed references to the views of the item_designated_history_cancel layout, whose root is
 * a FrameLayout. Inflation always goes through bind, which finds fifteen children by ID in a fixed
 * sequence and reuses the root as the item container. bind throws NullPointerException naming the
 * first child that cannot be found. Only after every lookup succeeds does the private constructor
 * store the views in the public fields that callers fill in.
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
 * {@link com.lorrilia.im.R.layout#item_designated_history_cancel} <br/>
 *
 */
public final class ItemDesignatedHistoryCancelBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, also exposed as layoutCancelItemContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgMoreCancel;

  @NonNull
  public final LinearLayout layoutCancelDetail;

  /**
   * Not a child lookup: bind assigns the root here.
   */
  @NonNull
  public final FrameLayout layoutCancelItemContainer;

  /**
   * Uses the same R.id.layout_item as ItemDesignatedHistoryBinding. The search covers only
   * children of this binding's root, so the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout layoutItem;

  /**
   * Must be a ConstraintLayout in the layout. Otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutPaymentCancel;

  @NonNull
  public final LinearLayout llGoalCancel;

  @NonNull
  public final LinearLayout llStartCancel;

  @NonNull
  public final TextView textAllocationTime;

  @NonNull
  public final TextView textAmountCancel;

  @NonNull
  public final TextView textCancelStatus;

  @NonNull
  public final TextView textCancelTime;

  @NonNull
  public final TextView textCompleteTitle;

  @NonNull
  public final TextView textDateCancel;

  @NonNull
  public final TextView textGoalAddressCancel;

  @NonNull
  public final TextView textPaymentTypeCancel;

  @NonNull
  public final TextView textStartAddressCancel;

  /**
   * Stores the seventeen references without checks, because bind has already ensured none of them
   * is null.
   */
  private ItemDesignatedHistoryCancelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgMoreCancel, @NonNull LinearLayout layoutCancelDetail,
      @NonNull FrameLayout layoutCancelItemContainer, @NonNull LinearLayout layoutItem,
      @NonNull ConstraintLayout layoutPaymentCancel, @NonNull LinearLayout llGoalCancel,
      @NonNull LinearLayout llStartCancel, @NonNull TextView textAllocationTime,
      @NonNull TextView textAmountCancel, @NonNull TextView textCancelStatus,
      @NonNull TextView textCancelTime, @NonNull TextView textCompleteTitle,
      @NonNull TextView textDateCancel, @NonNull TextView textGoalAddressCancel,
      @NonNull TextView textPaymentTypeCancel, @NonNull TextView textStartAddressCancel) {
    this.rootView = rootView;
    this.imgMoreCancel = imgMoreCancel;
    this.layoutCancelDetail = layoutCancelDetail;
    this.layoutCancelItemContainer = layoutCancelItemContainer;
    this.layoutItem = layoutItem;
    this.layoutPaymentCancel = layoutPaymentCancel;
    this.llGoalCancel = llGoalCancel;
    this.llStartCancel = llStartCancel;
    this.textAllocationTime = textAllocationTime;
    this.textAmountCancel = textAmountCancel;
    this.textCancelStatus = textCancelStatus;
    this.textCancelTime = textCancelTime;
    this.textCompleteTitle = textCompleteTitle;
    this.textDateCancel = textDateCancel;
    this.textGoalAddressCancel = textGoalAddressCancel;
    this.textPaymentTypeCancel = textPaymentTypeCancel;
    this.textStartAddressCancel = textStartAddressCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignatedHistoryCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignatedHistoryCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_designated_history_cancel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignatedHistoryCancelBinding bind(@NonNull View rootView) {
    // On the first missing child, the block is left and that child's ID is reported.
    int id;
    // Each step overwrites id before searching, so on exit id names the child that failed.
    // Example: if text_cancel_status is absent, the eight lookups before it succeed, id holds
    // R.id.text_cancel_status, and the message uses that name.
    missingId: {
      id = R.id.img_more_cancel;
      ImageView imgMoreCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreCancel == null) {
        break missingId;
      }

      id = R.id.layout_cancel_detail;
      LinearLayout layoutCancelDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelDetail == null) {
        break missingId;
      }

      // This cast of the root sits between the lookups. It never breaks out of the block, but it
      // throws if the root is not a FrameLayout.
      FrameLayout layoutCancelItemContainer = (FrameLayout) rootView;

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_payment_cancel;
      ConstraintLayout layoutPaymentCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentCancel == null) {
        break missingId;
      }

      id = R.id.ll_goal_cancel;
      LinearLayout llGoalCancel = ViewBindings.findChildViewById(rootView, id);
      if (llGoalCancel == null) {
        break missingId;
      }

      id = R.id.ll_start_cancel;
      LinearLayout llStartCancel = ViewBindings.findChildViewById(rootView, id);
      if (llStartCancel == null) {
        break missingId;
      }

      id = R.id.text_allocation_time;
      TextView textAllocationTime = ViewBindings.findChildViewById(rootView, id);
      if (textAllocationTime == null) {
        break missingId;
      }

      id = R.id.text_amount_cancel;
      TextView textAmountCancel = ViewBindings.findChildViewById(rootView, id);
      if (textAmountCancel == null) {
        break missingId;
      }

      id = R.id.text_cancel_status;
      TextView textCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCancelStatus == null) {
        break missingId;
      }

      id = R.id.text_cancel_time;
      TextView textCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (textCancelTime == null) {
        break missingId;
      }

      id = R.id.text_complete_title;
      TextView textCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteTitle == null) {
        break missingId;
      }

      id = R.id.text_date_cancel;
      TextView textDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (textDateCancel == null) {
        break missingId;
      }

      id = R.id.text_goal_address_cancel;
      TextView textGoalAddressCancel = ViewBindings.findChildViewById(rootView, id);
      if (textGoalAddressCancel == null) {
        break missingId;
      }

      id = R.id.text_payment_type_cancel;
      TextView textPaymentTypeCancel = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentTypeCancel == null) {
        break missingId;
      }

      id = R.id.text_start_address_cancel;
      TextView textStartAddressCancel = ViewBindings.findChildViewById(rootView, id);
      if (textStartAddressCancel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutCancelItemContainer.
      return new ItemDesignatedHistoryCancelBinding((FrameLayout) rootView, imgMoreCancel,
          layoutCancelDetail, layoutCancelItemContainer, layoutItem, layoutPaymentCancel,
          llGoalCancel, llStartCancel, textAllocationTime, textAmountCancel, textCancelStatus,
          textCancelTime, textCompleteTitle, textDateCancel, textGoalAddressCancel,
          textPaymentTypeCancel, textStartAddressCancel);
    }
    // Resolves the name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
