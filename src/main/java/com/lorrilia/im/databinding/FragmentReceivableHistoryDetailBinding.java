/*
 * Binds the receivable-history detail layout, whose LinearLayout root holds a ScrollView, two
 * LinearLayouts, an ImageView, a Button and five included sections, each wrapped in its own nested
 * binding. inflate inflates R.layout.fragment_receivable_history_detail and hands the root to
 * bind. bind looks up the ten required ids in a fixed order and binds each include as soon as it
 * is found. It throws NullPointerException on the first id that is absent, so the constructor runs
 * only when every lookup has passed.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class FragmentReceivableHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Nested binding for the view at R.id.cancelFeeDescriptionLayout; its bind runs inside this
   * class's bind, so any failure it raises propagates out of here instead of the missing-view
   * message below.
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
  public final IncludeDetailFailPaymentReasonBinding layoutDetailFailReason;

  @NonNull
  public final IncludeDetailPayInfoBinding layoutPaymentInfo;

  @NonNull
  public final LinearLayout layoutPrintArea;

  @NonNull
  public final IncludeDetailRefundInfoBinding layoutRefundInfo;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only bind calls this constructor, after every lookup has passed, so each final field is set
   * once from a found view or nested binding.
   */
  private FragmentReceivableHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull IncludeDetailCancelFeeDescBinding cancelFeeDescriptionLayout,
      @NonNull ImageView imIconImg, @NonNull LinearLayout layoutBottom,
      @NonNull IncludeDetailCarInfoBinding layoutCarInfo,
      @NonNull IncludeDetailFailPaymentReasonBinding layoutDetailFailReason,
      @NonNull IncludeDetailPayInfoBinding layoutPaymentInfo,
      @NonNull LinearLayout layoutPrintArea, @NonNull IncludeDetailRefundInfoBinding layoutRefundInfo,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cancelFeeDescriptionLayout = cancelFeeDescriptionLayout;
    this.imIconImg = imIconImg;
    this.layoutBottom = layoutBottom;
    this.layoutCarInfo = layoutCarInfo;
    this.layoutDetailFailReason = layoutDetailFailReason;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.layoutPrintArea = layoutPrintArea;
    this.layoutRefundInfo = layoutRefundInfo;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivableHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivableHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout root itself; a true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_receivable_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivableHistoryDetailBinding bind(@NonNull View rootView) {
    // The labeled block exits early via break missingId, leaving id at the absent view's id for
    // the message after the block.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cancelFeeDescriptionLayout;
      // Include targets are fetched as plain View and handed to the nested binding's bind, which
      // checks the included layout's own children.
      View cancelFeeDescriptionLayout = rootView.findViewById(id);
      if (cancelFeeDescriptionLayout == null) {
        break missingId;
      }
      IncludeDetailCancelFeeDescBinding binding_cancelFeeDescriptionLayout = IncludeDetailCancelFeeDescBinding.bind(cancelFeeDescriptionLayout);

      id = R.id.im_icon_img;
      ImageView imIconImg = (ImageView) rootView.findViewById(id);
      if (imIconImg == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_car_info;
      View layoutCarInfo = rootView.findViewById(id);
      if (layoutCarInfo == null) {
        break missingId;
      }
      // Nested binds run between the outer lookups, so a failure inside the car-info include is
      // raised before layout_detail_fail_reason and later ids are searched.
      IncludeDetailCarInfoBinding binding_layoutCarInfo = IncludeDetailCarInfoBinding.bind(layoutCarInfo);

      id = R.id.layout_detail_fail_reason;
      View layoutDetailFailReason = rootView.findViewById(id);
      if (layoutDetailFailReason == null) {
        break missingId;
      }
      IncludeDetailFailPaymentReasonBinding binding_layoutDetailFailReason = IncludeDetailFailPaymentReasonBinding.bind(layoutDetailFailReason);

      id = R.id.layout_payment_info;
      View layoutPaymentInfo = rootView.findViewById(id);
      if (layoutPaymentInfo == null) {
        break missingId;
      }
      IncludeDetailPayInfoBinding binding_layoutPaymentInfo = IncludeDetailPayInfoBinding.bind(layoutPaymentInfo);

      id = R.id.layout_print_area;
      LinearLayout layoutPrintArea = (LinearLayout) rootView.findViewById(id);
      if (layoutPrintArea == null) {
        break missingId;
      }

      id = R.id.layout_refund_info;
      View layoutRefundInfo = rootView.findViewById(id);
      if (layoutRefundInfo == null) {
        break missingId;
      }
      IncludeDetailRefundInfoBinding binding_layoutRefundInfo = IncludeDetailRefundInfoBinding.bind(layoutRefundInfo);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed, so a root that is not a
      // LinearLayout raises ClassCastException only once every id has been found.
      return new FragmentReceivableHistoryDetailBinding((LinearLayout) rootView, btnConfirm,
          binding_cancelFeeDescriptionLayout, imIconImg, layoutBottom, binding_layoutCarInfo,
          binding_layoutDetailFailReason, binding_layoutPaymentInfo, layoutPrintArea,
          binding_layoutRefundInfo, scrollView);
    }
    // Example: with layout_refund_info absent, the eight lookups before it pass, id equals
    // R.id.layout_refund_info at the break, and the message names that id; scrollView is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
