/*
 * Binds the views of the item_call_history_cancel layout to typed fields for one row that shows a
 * cancelled call. Calls follow the same path as the other binding: inflate builds the view tree
 * and passes its root to bind, or bind is called on an existing root. bind looks up each child by
 * ID, constructs the object only when every lookup succeeds, and otherwise throws with the name of
 * the missing ID. The root stays private behind getRoot, and every other view is a public final
 * field.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * An instance only keeps references; filling the views with values such as the cancel status or
 * time is up to the code that holds the binding.
 */
public final class ItemCallHistoryCancelBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the given root to that type; a root of another
   * type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMoreCancel;

  @NonNull
  public final ImageView ivServiceCancel;

  @NonNull
  public final LinearLayout layoutCancelDetail;

  /**
   * The same object as the root: bind assigns rootView here instead of searching for a child ID.
   */
  @NonNull
  public final ConstraintLayout layoutCancelItemContainer;

  @NonNull
  public final ConstraintLayout layoutPaymentCancel;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llGoalCancel;

  @NonNull
  public final LinearLayout llServiceCancel;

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

  @NonNull
  public final TextView tvServiceCancel;

  /**
   * Reached only from bind, after all nineteen looked-up views were found non-null; it performs no
   * checks of its own.
   */
  private ItemCallHistoryCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMoreCancel, @NonNull ImageView ivServiceCancel,
      @NonNull LinearLayout layoutCancelDetail,
      @NonNull ConstraintLayout layoutCancelItemContainer,
      @NonNull ConstraintLayout layoutPaymentCancel, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout llGoalCancel,
      @NonNull LinearLayout llServiceCancel, @NonNull LinearLayout llStartCancel,
      @NonNull TextView textAllocationTime, @NonNull TextView textAmountCancel,
      @NonNull TextView textCancelStatus, @NonNull TextView textCancelTime,
      @NonNull TextView textCompleteTitle, @NonNull TextView textDateCancel,
      @NonNull TextView textGoalAddressCancel, @NonNull TextView textPaymentTypeCancel,
      @NonNull TextView textStartAddressCancel, @NonNull TextView tvServiceCancel) {
    this.rootView = rootView;
    this.imgMoreCancel = imgMoreCancel;
    this.ivServiceCancel = ivServiceCancel;
    this.layoutCancelDetail = layoutCancelDetail;
    this.layoutCancelItemContainer = layoutCancelItemContainer;
    this.layoutPaymentCancel = layoutPaymentCancel;
    this.layoutPrice = layoutPrice;
    this.linearLayout4 = linearLayout4;
    this.llGoalCancel = llGoalCancel;
    this.llServiceCancel = llServiceCancel;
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
    this.tvServiceCancel = tvServiceCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoryCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below through addView, so bind receives
    // the row's own root and never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_call_history_cancel, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryCancelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this labeled block early and reaches the throw; only a run with
    // no missing view reaches the return inside it.
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so after a break it
      // still holds the ID whose lookup returned null; with several views missing, the earliest in
      // this order is named.
      id = R.id.img_more_cancel;
      ImageView imgMoreCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreCancel == null) {
        break missingId;
      }

      id = R.id.iv_service_cancel;
      ImageView ivServiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCancel == null) {
        break missingId;
      }

      id = R.id.layout_cancel_detail;
      LinearLayout layoutCancelDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelDetail == null) {
        break missingId;
      }

      // A cast without lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here, after the three lookups above have already passed.
      ConstraintLayout layoutCancelItemContainer = (ConstraintLayout) rootView;

      id = R.id.layout_payment_cancel;
      ConstraintLayout layoutPaymentCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentCancel == null) {
        break missingId;
      }

      // This ID is also used by the other call-history row binding; each lookup searches only
      // beneath this binding's rootView, so the two rows never pick up each other's views.
      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_goal_cancel;
      LinearLayout llGoalCancel = ViewBindings.findChildViewById(rootView, id);
      if (llGoalCancel == null) {
        break missingId;
      }

      id = R.id.ll_service_cancel;
      LinearLayout llServiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCancel == null) {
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

      id = R.id.tv_service_cancel;
      TextView tvServiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCancel == null) {
        break missingId;
      }

      return new ItemCallHistoryCancelBinding((ConstraintLayout) rootView, imgMoreCancel,
          ivServiceCancel, layoutCancelDetail, layoutCancelItemContainer, layoutPaymentCancel,
          layoutPrice, linearLayout4, llGoalCancel, llServiceCancel, llStartCancel,
          textAllocationTime, textAmountCancel, textCancelStatus, textCancelTime, textCompleteTitle,
          textDateCancel, textGoalAddressCancel, textPaymentTypeCancel, textStartAddressCancel,
          tvServiceCancel);
    }
    // The message reads, for example, "Missing required view with ID:
    // com.lorrilia.im:id/text_cancel_time".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException during binding, before any caller can
    // read a field that would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
