/*
 * Binds the views of the fragment_taxi_outstanding_detail layout to typed, final fields so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind resolves each required child id in a fixed order, wraps every included sub-layout in that
 * layout's own binding type, and passes the results to the private constructor. The first id that
 * cannot be found ends binding with a NullPointerException naming that id, so an instance exists
 * only when all fourteen child references are set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * Holds the root LinearLayout plus one reference per id-bearing child. Seven of the children are
 * included layouts, exposed as their own binding types rather than as plain views, so callers
 * reach the views inside them through those objects.
 */
public final class FragmentTaxiOutstandingDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts whatever view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Built by passing the view found under cancel_fee_description_layout to the included binding's
   * bind, so that sub-layout is resolved at the same time as this one.
   */
  @NonNull
  public final IncludeDetailCancelFeeDescBinding cancelFeeDescriptionLayout;

  @NonNull
  public final ImageView imIconImg;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final IncludeDetailCarInfoBinding layoutCarInfo;

  @NonNull
  public final IncludeDetailDesignatedDrivingInfoBinding layoutDesignatedDrivingInfo;

  @NonNull
  public final IncludeDetailFailPaymentReasonBinding layoutDetailFailReason;

  @NonNull
  public final IncludeDetailDrivingInfoBinding layoutDrivingInfo;

  @NonNull
  public final IncludeDetailPayInfoBinding layoutPaymentInfo;

  @NonNull
  public final LinearLayout layoutPrintArea;

  @NonNull
  public final IncludeDetailRefundInfoBinding layoutRefundInfo;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView28;

  private FragmentTaxiOutstandingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull IncludeDetailCancelFeeDescBinding cancelFeeDescriptionLayout,
      @NonNull ImageView imIconImg, @NonNull LinearLayout layoutBottom,
      @NonNull IncludeDetailCarInfoBinding layoutCarInfo,
      @NonNull IncludeDetailDesignatedDrivingInfoBinding layoutDesignatedDrivingInfo,
      @NonNull IncludeDetailFailPaymentReasonBinding layoutDetailFailReason,
      @NonNull IncludeDetailDrivingInfoBinding layoutDrivingInfo,
      @NonNull IncludeDetailPayInfoBinding layoutPaymentInfo,
      @NonNull LinearLayout layoutPrintArea, @NonNull IncludeDetailRefundInfoBinding layoutRefundInfo,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ScrollView scrollView,
      @NonNull TextView textView28) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cancelFeeDescriptionLayout = cancelFeeDescriptionLayout;
    this.imIconImg = imIconImg;
    this.layoutBottom = layoutBottom;
    this.layoutCarInfo = layoutCarInfo;
    this.layoutDesignatedDrivingInfo = layoutDesignatedDrivingInfo;
    this.layoutDetailFailReason = layoutDetailFailReason;
    this.layoutDrivingInfo = layoutDrivingInfo;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.layoutPrintArea = layoutPrintArea;
    this.layoutRefundInfo = layoutRefundInfo;
    this.layoutToolbar = layoutToolbar;
    this.scrollView = scrollView;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created detached and the layout_ attributes on its XML
   * root are not resolved against any container.
   */
  @NonNull
  public static FragmentTaxiOutstandingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiOutstandingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout parameters of the parent's
    // type. Attachment is done by hand so that it follows attachToParent.
    View root = inflater.inflate(R.layout.fragment_taxi_outstanding_detail, parent, false);
    // The root is added before bind runs, so if an id is missing the exception is thrown while the
    // view is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches beneath rootView. The
   * labelled block lets any failed lookup jump straight to the error path below.
   */
  @NonNull
  public static FragmentTaxiOutstandingDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds exactly the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cancel_fee_description_layout;
      // Fetched as a plain View because the found view is the include's root. The typed wrapper is
      // then produced by that layout's own bind.
      View cancelFeeDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelFeeDescriptionLayout == null) {
        break missingId;
      }
      IncludeDetailCancelFeeDescBinding binding_cancelFeeDescriptionLayout = IncludeDetailCancelFeeDescBinding.bind(cancelFeeDescriptionLayout);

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
      View layoutCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarInfo == null) {
        break missingId;
      }
      IncludeDetailCarInfoBinding binding_layoutCarInfo = IncludeDetailCarInfoBinding.bind(layoutCarInfo);

      id = R.id.layout_designated_driving_info;
      View layoutDesignatedDrivingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesignatedDrivingInfo == null) {
        break missingId;
      }
      IncludeDetailDesignatedDrivingInfoBinding binding_layoutDesignatedDrivingInfo = IncludeDetailDesignatedDrivingInfoBinding.bind(layoutDesignatedDrivingInfo);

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

      id = R.id.layout_refund_info;
      View layoutRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundInfo == null) {
        break missingId;
      }
      IncludeDetailRefundInfoBinding binding_layoutRefundInfo = IncludeDetailRefundInfoBinding.bind(layoutRefundInfo);

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new FragmentTaxiOutstandingDetailBinding((LinearLayout) rootView, btnConfirm,
          binding_cancelFeeDescriptionLayout, imIconImg, layoutBottom, binding_layoutCarInfo,
          binding_layoutDesignatedDrivingInfo, binding_layoutDetailFailReason,
          binding_layoutDrivingInfo, binding_layoutPaymentInfo, layoutPrintArea,
          binding_layoutRefundInfo, layoutToolbar, scrollView, textView28);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing confirm
    // button yields a message ending in id/btn_confirm, which points straight at the absent layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
