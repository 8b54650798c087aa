/*
 * Holds typed references to the views of the activity_designated_detail layout, so callers can
 * reach them without their own id lookups. A caller either inflates the layout through inflate,
 * which hands the new tree to bind, or passes an existing tree straight to bind. bind looks up
 * each required child in a fixed order, builds nested bindings for the three included sub-layouts,
 * and throws a NullPointerException naming the first id it cannot find. The root must be a
 * RelativeLayout; it is returned by getRoot and also exposed as the public layoutContainer field.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * Every field is final and set once by the private constructor, so an instance always points at
 * one view tree; reaching the views of another tree needs a new inflate or bind.
 */
public final class ActivityDesignatedDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the same object is also exposed as
   * layoutContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView, not Button, so the view under btn_back must be an ImageView or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  /**
   * Typed as TextView despite its name: the view under cancel_auto_payment_btn is looked up as a
   * TextView, and a TextView is enough for the lookup to pass.
   */
  @NonNull
  public final TextView cancelAutoPaymentBtn;

  @NonNull
  public final TextView cancelAutoPaymentDesc;

  @NonNull
  public final TextView cardCancelDescription;

  @NonNull
  public final ConstraintLayout driverCompletePaymentLayout;

  @NonNull
  public final TextView drivingInfoTitle;

  @NonNull
  public final ImageView imgImLogo;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutCallLoading;

  /**
   * Not a separate child: bind fills this from the root by cast, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  /**
   * Nested binding for an included sub-layout; the views inside the include are reached through
   * this object rather than directly from this class.
   */
  @NonNull
  public final IncludeDetailFailPaymentReasonBinding layoutDetailFailReason;

  @NonNull
  public final IncludeDetailPayInfoBinding layoutPaymentInfo;

  @NonNull
  public final LinearLayout layoutPrintArea;

  /**
   * Receipt include, bound the same way as the other two includes, after layout_print_area has
   * been checked.
   */
  @NonNull
  public final IncludeReceiptBinding layoutReceipt;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textArrivalAddress;

  @NonNull
  public final TextView textArrivalTime;

  @NonNull
  public final TextView textArrivalTitle;

  @NonNull
  public final TextView textDepartureAddress;

  @NonNull
  public final TextView textDepartureTime;

  @NonNull
  public final TextView textDepartureTitle;

  @NonNull
  public final TextView toolbarTextTitle;

  @NonNull
  public final TextView txtCallType;

  @NonNull
  public final TextView txtCallTypeTitle;

  @NonNull
  public final TextView txtDriverInfo;

  @NonNull
  public final TextView txtDriverInfoTitle;

  @NonNull
  public final TextView txtDriverInsurance;

  @NonNull
  public final TextView txtDriverInsuranceTitle;

  @NonNull
  public final TextView txtThanks;

  /**
   * Typed as plain View, so any view class placed under view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way an instance is made, and bind calls it only after every
   * lookup has succeeded; the argument order matches the field order.
   */
  private ActivityDesignatedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnCall, @NonNull Button btnSave,
      @NonNull Button btnShare, @NonNull TextView cancelAutoPaymentBtn,
      @NonNull TextView cancelAutoPaymentDesc, @NonNull TextView cardCancelDescription,
      @NonNull ConstraintLayout driverCompletePaymentLayout, @NonNull TextView drivingInfoTitle,
      @NonNull ImageView imgImLogo, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout layoutCallLoading, @NonNull RelativeLayout layoutContainer,
      @NonNull IncludeDetailFailPaymentReasonBinding layoutDetailFailReason,
      @NonNull IncludeDetailPayInfoBinding layoutPaymentInfo,
      @NonNull LinearLayout layoutPrintArea, @NonNull IncludeReceiptBinding layoutReceipt,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ContentLoadingProgressBar loading,
      @NonNull ScrollView scrollView, @NonNull TextView textArrivalAddress,
      @NonNull TextView textArrivalTime, @NonNull TextView textArrivalTitle,
      @NonNull TextView textDepartureAddress, @NonNull TextView textDepartureTime,
      @NonNull TextView textDepartureTitle, @NonNull TextView toolbarTextTitle,
      @NonNull TextView txtCallType, @NonNull TextView txtCallTypeTitle,
      @NonNull TextView txtDriverInfo, @NonNull TextView txtDriverInfoTitle,
      @NonNull TextView txtDriverInsurance, @NonNull TextView txtDriverInsuranceTitle,
      @NonNull TextView txtThanks, @NonNull View viewLine) {
    // Plain reference assignments with no checks; all validation has already happened in bind.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.cancelAutoPaymentBtn = cancelAutoPaymentBtn;
    this.cancelAutoPaymentDesc = cancelAutoPaymentDesc;
    this.cardCancelDescription = cardCancelDescription;
    this.driverCompletePaymentLayout = driverCompletePaymentLayout;
    this.drivingInfoTitle = drivingInfoTitle;
    this.imgImLogo = imgImLogo;
    this.layoutBottom = layoutBottom;
    this.layoutCallLoading = layoutCallLoading;
    this.layoutContainer = layoutContainer;
    this.layoutDetailFailReason = layoutDetailFailReason;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.layoutPrintArea = layoutPrintArea;
    this.layoutReceipt = layoutReceipt;
    this.layoutToolbar = layoutToolbar;
    this.loading = loading;
    this.scrollView = scrollView;
    this.textArrivalAddress = textArrivalAddress;
    this.textArrivalTime = textArrivalTime;
    this.textArrivalTitle = textArrivalTitle;
    this.textDepartureAddress = textDepartureAddress;
    this.textDepartureTime = textDepartureTime;
    this.textDepartureTitle = textDepartureTitle;
    this.toolbarTextTitle = toolbarTextTitle;
    this.txtCallType = txtCallType;
    this.txtCallTypeTitle = txtCallTypeTitle;
    this.txtDriverInfo = txtDriverInfo;
    this.txtDriverInfoTitle = txtDriverInfoTitle;
    this.txtDriverInsurance = txtDriverInsurance;
    this.txtDriverInsuranceTitle = txtDriverInsuranceTitle;
    this.txtThanks = txtThanks;
    this.viewLine = viewLine;
  }

  /**
   * Returns the RelativeLayout root, narrowing the View return type of ViewBinding so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams for the root, and the
   * result stays detached.
   */
  @NonNull
  public static ActivityDesignatedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityDesignatedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout root
    // itself rather than the parent, and a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_designated_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root and the added view the same object,
      // which is the view bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required child is absent, and ClassCastException if the root
   * is not a RelativeLayout or a found child is not its declared type; the nested bind calls for
   * the includes can throw their own missing-view errors.
   */
  @NonNull
  public static ActivityDesignatedDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Labelled block: each failed lookup breaks out, skipping the constructor call, with id still
    // holding the id that was not found. Lookups run top to bottom, so when several views are
    // missing only the first is reported; with btn_back and btn_call both absent, the message
    // names btn_back.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns null instead of throwing when nothing below rootView has the id;
      // the generic result is cast to ImageView on assignment.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cancel_auto_payment_btn;
      TextView cancelAutoPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelAutoPaymentBtn == null) {
        break missingId;
      }

      id = R.id.cancel_auto_payment_desc;
      TextView cancelAutoPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (cancelAutoPaymentDesc == null) {
        break missingId;
      }

      id = R.id.card_cancel_description;
      TextView cardCancelDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardCancelDescription == null) {
        break missingId;
      }

      id = R.id.driver_complete_payment_layout;
      ConstraintLayout driverCompletePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverCompletePaymentLayout == null) {
        break missingId;
      }

      id = R.id.driving_info_title;
      TextView drivingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (drivingInfoTitle == null) {
        break missingId;
      }

      id = R.id.img_im_logo;
      ImageView imgImLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgImLogo == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_call_loading;
      FrameLayout layoutCallLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallLoading == null) {
        break missingId;
      }

      // Filled from the root by cast instead of a lookup, so this step can never take the
      // missing-id path; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_detail_fail_reason;
      // Included layouts are fetched as plain View, because only their own binding classes know
      // the types of their inner views.
      View layoutDetailFailReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFailReason == null) {
        break missingId;
      }
      // The nested bind checks the include's own children; if one of those is missing, it throws
      // from there and names that inner id rather than layout_detail_fail_reason.
      IncludeDetailFailPaymentReasonBinding binding_layoutDetailFailReason = IncludeDetailFailPaymentReasonBinding.bind(layoutDetailFailReason);

      id = R.id.layout_payment_info;
      View layoutPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentInfo == null) {
        break missingId;
      }
      // Same two steps as the fail-reason include: check that the include's root exists, then bind
      // its inner views.
      IncludeDetailPayInfoBinding binding_layoutPaymentInfo = IncludeDetailPayInfoBinding.bind(layoutPaymentInfo);

      id = R.id.layout_print_area;
      LinearLayout layoutPrintArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintArea == null) {
        break missingId;
      }

      id = R.id.layout_receipt;
      View layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }
      IncludeReceiptBinding binding_layoutReceipt = IncludeReceiptBinding.bind(layoutReceipt);

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_arrival_address;
      TextView textArrivalAddress = ViewBindings.findChildViewById(rootView, id);
      if (textArrivalAddress == null) {
        break missingId;
      }

      id = R.id.text_arrival_time;
      TextView textArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (textArrivalTime == null) {
        break missingId;
      }

      id = R.id.text_arrival_title;
      TextView textArrivalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textArrivalTitle == null) {
        break missingId;
      }

      id = R.id.text_departure_address;
      TextView textDepartureAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDepartureAddress == null) {
        break missingId;
      }

      id = R.id.text_departure_time;
      TextView textDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (textDepartureTime == null) {
        break missingId;
      }

      id = R.id.text_departure_title;
      TextView textDepartureTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDepartureTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_text_title;
      TextView toolbarTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextTitle == null) {
        break missingId;
      }

      id = R.id.txt_call_type;
      TextView txtCallType = ViewBindings.findChildViewById(rootView, id);
      if (txtCallType == null) {
        break missingId;
      }

      id = R.id.txt_call_type_title;
      TextView txtCallTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCallTypeTitle == null) {
        break missingId;
      }

      id = R.id.txt_driver_info;
      TextView txtDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverInfo == null) {
        break missingId;
      }

      id = R.id.txt_driver_info_title;
      TextView txtDriverInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_driver_insurance;
      TextView txtDriverInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverInsurance == null) {
        break missingId;
      }

      id = R.id.txt_driver_insurance_title;
      TextView txtDriverInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.txt_thanks;
      TextView txtThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtThanks == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 34 lookups have succeeded; rootView is passed once as the root and
      // again through layoutContainer, filling all 36 constructor arguments.
      return new ActivityDesignatedDetailBinding((RelativeLayout) rootView, btnBack, btnCall,
          btnSave, btnShare, cancelAutoPaymentBtn, cancelAutoPaymentDesc, cardCancelDescription,
          driverCompletePaymentLayout, drivingInfoTitle, imgImLogo, layoutBottom, layoutCallLoading,
          layoutContainer, binding_layoutDetailFailReason, binding_layoutPaymentInfo,
          layoutPrintArea, binding_layoutReceipt, layoutToolbar, loading, scrollView,
          textArrivalAddress, textArrivalTime, textArrivalTitle, textDepartureAddress,
          textDepartureTime, textDepartureTitle, toolbarTextTitle, txtCallType, txtCallTypeTitle,
          txtDriverInfo, txtDriverInfoTitle, txtDriverInsurance, txtDriverInsuranceTitle, txtThanks,
          viewLine);
    }
    // Reached only through a break: getResourceName turns the numeric id into its full
    // package:id/entry name, so a missing btn_save yields a message ending in id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return promise, since bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
