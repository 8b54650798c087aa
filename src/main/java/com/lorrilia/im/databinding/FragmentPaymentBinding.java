/*
 * Binds the payment screen layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up each required child by ID in a fixed order and passes them all to the
 * private constructor. Callers then reach the buttons, check boxes, text views, pager and
 * indicator as public final fields, and reach the root through getRoot, without calling
 * findViewById. When a child is missing, bind throws a NullPointerException naming the first
 * absent ID, so it never returns a half-filled binding.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrilia.im.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Declared as a LinearLayout, as is btnPoint, so bind casts the view found under btn_coupon to
   * that type.
   */
  @NonNull
  public final LinearLayout btnCoupon;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final Button btnDisablePoint;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnPoint;

  @NonNull
  public final ImageView btnTooltip;

  @NonNull
  public final CheckBox checkCoupon;

  @NonNull
  public final CheckBox checkPoint;

  /**
   * Looked up separately from viewPager; nothing in this class connects the indicator to the
   * pager's pages.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout llCoupon;

  @NonNull
  public final ConstraintLayout llPoint;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Button textAddCard;

  @NonNull
  public final TextView textEstimatedAmount;

  @NonNull
  public final TextView textExpect;

  @NonNull
  public final TextView textSelectPayment;

  @NonNull
  public final TextView tvCallFeePrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscount2;

  @NonNull
  public final TextView tvDiscountTt;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvUsedPoint;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, with every view already checked for null; the arguments follow the field
   * order.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout btnCoupon, @NonNull Button btnDisable, @NonNull Button btnDisablePoint,
      @NonNull Button btnNext, @NonNull LinearLayout btnPoint, @NonNull ImageView btnTooltip,
      @NonNull CheckBox checkCoupon, @NonNull CheckBox checkPoint,
      @NonNull CircleIndicator3 indicator, @NonNull ConstraintLayout llBottom,
      @NonNull ConstraintLayout llCoupon, @NonNull ConstraintLayout llPoint,
      @NonNull LinearLayout llTop, @NonNull Button textAddCard,
      @NonNull TextView textEstimatedAmount, @NonNull TextView textExpect,
      @NonNull TextView textSelectPayment, @NonNull TextView tvCallFeePrice,
      @NonNull TextView tvCoupon, @NonNull TextView tvDiscount, @NonNull TextView tvDiscount2,
      @NonNull TextView tvDiscountTt, @NonNull TextView tvPoint, @NonNull TextView tvUsedPoint,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCoupon = btnCoupon;
    this.btnDisable = btnDisable;
    this.btnDisablePoint = btnDisablePoint;
    this.btnNext = btnNext;
    this.btnPoint = btnPoint;
    this.btnTooltip = btnTooltip;
    this.checkCoupon = checkCoupon;
    this.checkPoint = checkPoint;
    this.indicator = indicator;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.llPoint = llPoint;
    this.llTop = llTop;
    this.textAddCard = textAddCard;
    this.textEstimatedAmount = textEstimatedAmount;
    this.textExpect = textExpect;
    this.textSelectPayment = textSelectPayment;
    this.tvCallFeePrice = tvCallFeePrice;
    this.tvCoupon = tvCoupon;
    this.tvDiscount = tvDiscount;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscountTt = tvDiscountTt;
    this.tvPoint = tvPoint;
    this.tvUsedPoint = tvUsedPoint;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout type rather than ViewBinding's plain View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a view
   * hierarchy.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself rather than
    // the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so both paths fail in the same
    // way on a missing view.
    return bind(root);
  }

  /**
   * Works on any view already inflated from fragment_payment, such as a fragment's view. rootView
   * itself must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if btn_cancel and btn_coupon are found but btn_disable is not, id is left at
    // R.id.btn_disable and the lookups after it never run.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById returns null when no view under rootView has this ID. Its generic result
      // is assigned to the declared type, so a view of another class here would throw
      // ClassCastException instead of breaking out.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_coupon;
      LinearLayout btnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.btn_disable;
      Button btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btn_disable_point;
      Button btnDisablePoint = ViewBindings.findChildViewById(rootView, id);
      if (btnDisablePoint == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_point;
      LinearLayout btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.btn_tooltip;
      ImageView btnTooltip = ViewBindings.findChildViewById(rootView, id);
      if (btnTooltip == null) {
        break missingId;
      }

      id = R.id.check_coupon;
      CheckBox checkCoupon = ViewBindings.findChildViewById(rootView, id);
      if (checkCoupon == null) {
        break missingId;
      }

      id = R.id.check_point;
      CheckBox checkPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkPoint == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      ConstraintLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_point;
      ConstraintLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.text_add_card;
      Button textAddCard = ViewBindings.findChildViewById(rootView, id);
      if (textAddCard == null) {
        break missingId;
      }

      id = R.id.text_estimated_amount;
      TextView textEstimatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedAmount == null) {
        break missingId;
      }

      id = R.id.text_expect;
      TextView textExpect = ViewBindings.findChildViewById(rootView, id);
      if (textExpect == null) {
        break missingId;
      }

      id = R.id.text_select_payment;
      TextView textSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (textSelectPayment == null) {
        break missingId;
      }

      id = R.id.tv_call_fee_price;
      TextView tvCallFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallFeePrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount2;
      TextView tvDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount2 == null) {
        break missingId;
      }

      id = R.id.tv_discount_tt;
      TextView tvDiscountTt = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTt == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_used_point;
      TextView tvUsedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedPoint == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 26 views were found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; the child views are
      // passed in the constructor's parameter order.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, btnCancel, btnCoupon,
          btnDisable, btnDisablePoint, btnNext, btnPoint, btnTooltip, checkCoupon, checkPoint,
          indicator, llBottom, llCoupon, llPoint, llTop, textAddCard, textEstimatedAmount,
          textExpect, textSelectPayment, tvCallFeePrice, tvCoupon, tvDiscount, tvDiscount2,
          tvDiscountTt, tvPoint, tvUsedPoint, viewPager);
    }
    // Only reached through a break. getResourceName turns the int ID into its package:id/name form
    // so the crash message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never have to null-check bind's
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
