/*
 * Binds the views of the item_call_history layout to typed fields, so a caller can fill one
 * call-history row without repeated lookups. A caller either inflates the layout through one of
 * the inflate methods, which hand the new root to bind, or calls bind on a view already inflated
 * from that layout. bind resolves each field by resource ID beneath the root and throws at the
 * first ID it cannot find, so a binding object exists only when all its views were found. The root
 * is held privately and returned by getRoot, while every child view is a public final field fixed
 * at construction.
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
 * Each instance only holds references to the views of one inflated row; it never reads or writes
 * their contents, so setting text, images and listeners is left to the code holding the binding.
 */
public final class ItemCallHistoryBinding implements ViewBinding {
  /**
   * The row's root as a ConstraintLayout; bind casts the view it receives, so a root of any other
   * type fails with ClassCastException before an instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutDrivingTime;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout layoutItemContainer;

  @NonNull
  public final LinearLayout layoutLayoutPassenger;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutServicePayment;

  @NonNull
  public final LinearLayout layoutServicePrice;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llGoal;

  @NonNull
  public final LinearLayout llService;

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
  public final TextView textPassenger;

  @NonNull
  public final TextView textPaymentService;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textServiceTipAmount;

  @NonNull
  public final TextView textStartAddress;

  @NonNull
  public final TextView tvService;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor just stores the references.
   */
  private ItemCallHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRate,
      @NonNull ImageView imgMore, @NonNull ImageView ivService, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutDrivingTime, @NonNull ConstraintLayout layoutItemContainer,
      @NonNull LinearLayout layoutLayoutPassenger, @NonNull ConstraintLayout layoutPayment,
      @NonNull LinearLayout layoutPrice, @NonNull ConstraintLayout layoutServicePayment,
      @NonNull LinearLayout layoutServicePrice, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llGoal, @NonNull LinearLayout llService, @NonNull LinearLayout llStart,
      @NonNull TextView textAmount, @NonNull TextView textDate, @NonNull TextView textDrivingTime,
      @NonNull TextView textGoalAddress, @NonNull TextView textPassenger,
      @NonNull TextView textPaymentService, @NonNull TextView textPaymentType,
      @NonNull TextView textServiceTipAmount, @NonNull TextView textStartAddress,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.imgMore = imgMore;
    this.ivService = ivService;
    this.layoutDetail = layoutDetail;
    this.layoutDrivingTime = layoutDrivingTime;
    this.layoutItemContainer = layoutItemContainer;
    this.layoutLayoutPassenger = layoutLayoutPassenger;
    this.layoutPayment = layoutPayment;
    this.layoutPrice = layoutPrice;
    this.layoutServicePayment = layoutServicePayment;
    this.layoutServicePrice = layoutServicePrice;
    this.linearLayout3 = linearLayout3;
    this.llGoal = llGoal;
    this.llService = llService;
    this.llStart = llStart;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textDrivingTime = textDrivingTime;
    this.textGoalAddress = textGoalAddress;
    this.textPassenger = textPassenger;
    this.textPaymentService = textPaymentService;
    this.textPaymentType = textPaymentType;
    this.textServiceTipAmount = textServiceTipAmount;
    this.textStartAddress = textStartAddress;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against any container,
    // and the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent is still
    // passed so the root gets layout parameters suited to that parent, and adding it by hand
    // afterwards keeps root pointing at the row, not at the parent that LayoutInflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.item_call_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this labeled block to the throw below; the return
    // inside is reached only when all twenty-four lookups succeed.
    missingId: {
      // id always holds the last ID tried, so after a break it names the view that was missing;
      // lookups run in field order, so if several views are missing only the first one is
      // reported.
      id = R.id.btn_rate;
      // findChildViewById is generic and returns the view as the assigned type; a view that has
      // this ID but is not a TextView fails with ClassCastException here rather than returning
      // null.
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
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

      // Takes the container straight from the root with no lookup or null check; if the root is
      // not a ConstraintLayout, this cast fails only after the five lookups above have succeeded.
      ConstraintLayout layoutItemContainer = (ConstraintLayout) rootView;

      id = R.id.layout_layout_passenger;
      LinearLayout layoutLayoutPassenger = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayoutPassenger == null) {
        break missingId;
      }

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

      id = R.id.layout_service_payment;
      ConstraintLayout layoutServicePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutServicePayment == null) {
        break missingId;
      }

      id = R.id.layout_service_price;
      LinearLayout layoutServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutServicePrice == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_goal;
      LinearLayout llGoal = ViewBindings.findChildViewById(rootView, id);
      if (llGoal == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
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

      id = R.id.text_passenger;
      TextView textPassenger = ViewBindings.findChildViewById(rootView, id);
      if (textPassenger == null) {
        break missingId;
      }

      id = R.id.text_payment_service;
      TextView textPaymentService = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentService == null) {
        break missingId;
      }

      id = R.id.text_payment_type;
      TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.text_service_tip_amount;
      TextView textServiceTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTipAmount == null) {
        break missingId;
      }

      id = R.id.text_start_address;
      TextView textStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (textStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      return new ItemCallHistoryBinding((ConstraintLayout) rootView, btnRate, imgMore, ivService,
          layoutDetail, layoutDrivingTime, layoutItemContainer, layoutLayoutPassenger, layoutPayment,
          layoutPrice, layoutServicePayment, layoutServicePrice, linearLayout3, llGoal, llService,
          llStart, textAmount, textDate, textDrivingTime, textGoalAddress, textPassenger,
          textPaymentService, textPaymentType, textServiceTipAmount, textStartAddress, tvService);
    }
    // getResourceName gives "package:type/entry". A missing text_date, for example, produces
    // "Missing required view with ID: com.lorrilia.im:id/text_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout that lacks any required ID fails at bind
    // time instead of later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
