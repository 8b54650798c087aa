/*
 * Binds the views of the activity_history_detail_desc layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated root to bind. Both routes end in bind, which looks up each
 * required child by id, wraps each included sub-layout in its own binding object, and passes
 * everything to the private constructor. If a required view is absent, bind stops at the first
 * missing one and throws a NullPointerException naming it, so a returned binding never has a
 * missing looked-up view.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityHistoryDetailDescBinding implements ViewBinding {
  /**
   * The inflated layout's top view, a LinearLayout. It is the same object as layoutContainer and
   * is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView cancelAutoPaymentBtn;

  @NonNull
  public final TextView cancelAutoPaymentDesc;

  @NonNull
  public final LinearLayout cancelFeeDescriptionLayout;

  @NonNull
  public final TextView cardCancelDescription;

  @NonNull
  public final ConstraintLayout driverCompletePaymentLayout;

  @NonNull
  public final TextView driverCompleteTitle;

  @NonNull
  public final ImageView imIconImg;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Holds a binding for an included sub-layout rather than a single view; that binding's own
   * fields reach the views inside the include.
   */
  @NonNull
  public final IncludeDetailCarInfoBinding layoutCarInfo;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final IncludeDetailFailPaymentReasonBinding layoutDetailFailReason;

  @NonNull
  public final IncludeDetailDrivingInfoBinding layoutDrivingInfo;

  @NonNull
  public final IncludeDetailPayInfoBinding layoutPaymentInfo;

  @NonNull
  public final LinearLayout layoutPrintArea;

  @NonNull
  public final IncludeReceiptBinding layoutReceipt;

  @NonNull
  public final IncludeDetailRefundInfoBinding layoutRefundInfo;

  @NonNull
  public final IncludeDetailReservationInfoBinding layoutReservationInfo;

  @NonNull
  public final IncludeDetailServicetipInfoBinding layoutServiceTipInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView toolbarTextMenu;

  @NonNull
  public final TextView toolbarTextTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor just stores the references and checks nothing itself.
   */
  private ActivityHistoryDetailDescBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnShare, @NonNull TextView cancelAutoPaymentBtn,
      @NonNull TextView cancelAutoPaymentDesc, @NonNull LinearLayout cancelFeeDescriptionLayout,
      @NonNull TextView cardCancelDescription,
      @NonNull ConstraintLayout driverCompletePaymentLayout, @NonNull TextView driverCompleteTitle,
      @NonNull ImageView imIconImg, @NonNull LinearLayout layoutBottom,
      @NonNull IncludeDetailCarInfoBinding layoutCarInfo, @NonNull LinearLayout layoutContainer,
      @NonNull IncludeDetailFailPaymentReasonBinding layoutDetailFailReason,
      @NonNull IncludeDetailDrivingInfoBinding layoutDrivingInfo,
      @NonNull IncludeDetailPayInfoBinding layoutPaymentInfo,
      @NonNull LinearLayout layoutPrintArea, @NonNull IncludeReceiptBinding layoutReceipt,
      @NonNull IncludeDetailRefundInfoBinding layoutRefundInfo,
      @NonNull IncludeDetailReservationInfoBinding layoutReservationInfo,
      @NonNull IncludeDetailServicetipInfoBinding layoutServiceTipInfo,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbarLayout,
      @NonNull TextView toolbarTextMenu, @NonNull TextView toolbarTextTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.cancelAutoPaymentBtn = cancelAutoPaymentBtn;
    this.cancelAutoPaymentDesc = cancelAutoPaymentDesc;
    this.cancelFeeDescriptionLayout = cancelFeeDescriptionLayout;
    this.cardCancelDescription = cardCancelDescription;
    this.driverCompletePaymentLayout = driverCompletePaymentLayout;
    this.driverCompleteTitle = driverCompleteTitle;
    this.imIconImg = imIconImg;
    this.layoutBottom = layoutBottom;
    this.layoutCarInfo = layoutCarInfo;
    this.layoutContainer = layoutContainer;
    this.layoutDetailFailReason = layoutDetailFailReason;
    this.layoutDrivingInfo = layoutDrivingInfo;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.layoutPrintArea = layoutPrintArea;
    this.layoutReceipt = layoutReceipt;
    this.layoutRefundInfo = layoutRefundInfo;
    this.layoutReservationInfo = layoutReservationInfo;
    this.layoutServiceTipInfo = layoutServiceTipInfo;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTextMenu = toolbarTextMenu;
    this.toolbarTextTitle = toolbarTextTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the top view, which a caller hands to setContentView or adds to a container when it
   * inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must place it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityHistoryDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build matching layout parameters.
    // Attaching by hand below means bind always receives this layout's own root; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_history_detail_desc, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root whose tree was inflated from this layout. The root cast and each typed lookup
   * throw ClassCastException if a view's class differs from the type it is assigned to.
   */
  @NonNull
  public static ActivityHistoryDetailDescBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. It is set before each lookup, so after a break it names
    // exactly the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, and the block returns only when every
    // lookup succeeds, so falling past its end always means a required view is missing.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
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

      id = R.id.cancel_fee_description_layout;
      LinearLayout cancelFeeDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelFeeDescriptionLayout == null) {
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

      id = R.id.driver_complete_title;
      TextView driverCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverCompleteTitle == null) {
        break missingId;
      }

      id = R.id.im_icon_img;
      ImageView imIconImg = ViewBindings.findChildViewById(rootView, id);
      if (imIconImg == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_car_info;
      // An included layout is first found as a plain View, then handed to its own binding's bind,
      // which maps the views inside it.
      View layoutCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarInfo == null) {
        break missingId;
      }
      IncludeDetailCarInfoBinding binding_layoutCarInfo = IncludeDetailCarInfoBinding.bind(layoutCarInfo);

      // The container needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layout_detail_fail_reason;
      View layoutDetailFailReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFailReason == null) {
        break missingId;
      }
      IncludeDetailFailPaymentReasonBinding binding_layoutDetailFailReason = IncludeDetailFailPaymentReasonBinding.bind(layoutDetailFailReason);

      id = R.id.layout_driving_info;
      View layoutDrivingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrivingInfo == null) {
        break missingId;
      }
      IncludeDetailDrivingInfoBinding binding_layoutDrivingInfo = IncludeDetailDrivingInfoBinding.bind(layoutDrivingInfo);

      id = R.id.layout_payment_info;
      View layoutPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentInfo == null) {
        break missingId;
      }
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

      id = R.id.layout_refund_info;
      View layoutRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundInfo == null) {
        break missingId;
      }
      IncludeDetailRefundInfoBinding binding_layoutRefundInfo = IncludeDetailRefundInfoBinding.bind(layoutRefundInfo);

      id = R.id.layout_reservation_info;
      View layoutReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationInfo == null) {
        break missingId;
      }
      IncludeDetailReservationInfoBinding binding_layoutReservationInfo = IncludeDetailReservationInfoBinding.bind(layoutReservationInfo);

      id = R.id.layout_service_tip_info;
      View layoutServiceTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceTipInfo == null) {
        break missingId;
      }
      IncludeDetailServicetipInfoBinding binding_layoutServiceTipInfo = IncludeDetailServicetipInfoBinding.bind(layoutServiceTipInfo);

      // The lookups run in a fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_text_menu;
      TextView toolbarTextMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_text_title;
      TextView toolbarTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the rootView
      // field, so rootView and layoutContainer hold the same object.
      return new ActivityHistoryDetailDescBinding((LinearLayout) rootView, btnSave, btnShare,
          cancelAutoPaymentBtn, cancelAutoPaymentDesc, cancelFeeDescriptionLayout,
          cardCancelDescription, driverCompletePaymentLayout, driverCompleteTitle, imIconImg,
          layoutBottom, binding_layoutCarInfo, layoutContainer, binding_layoutDetailFailReason,
          binding_layoutDrivingInfo, binding_layoutPaymentInfo, layoutPrintArea, binding_layoutReceipt,
          binding_layoutRefundInfo, binding_layoutReservationInfo, binding_layoutServiceTipInfo,
          scrollView, toolbarLayout, toolbarTextMenu, toolbarTextTitle, viewLine);
    }
    // Turns the numeric id into its resource name for the message. For example, if btn_share is
    // absent: btnSave is found, id becomes R.id.btn_share, that lookup returns null, and the
    // message ends with a name of the form <package>:id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
