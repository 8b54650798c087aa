/*
 * Declares the data-binding class for the fragment_comm_payment layout, which holds the payment
 * screen's buttons, coupon and point checkboxes, price and discount texts and a CardViewPager of
 * cards. Besides the views it carries five bindable variables: a coupon list, the selected card,
 * the selected coupon, points and a fare. Their setters are abstract, so a concrete subclass
 * decides how each value is stored and pushed into the views; the getters here only return the
 * protected fields. Every inflate and bind path ends in ViewDataBinding with this layout id and a
 * binding component, which defaults to DataBindingUtil's default component.
 */
package com.lorrilia.im.user.feature.common.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon;
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo;
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem;
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint;
import com.lorrilia.im.user.feature.common.R;
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem;
import com.lorrilia.im.user.feature.common.payment.view.CardViewPager;

public abstract class FragmentCommPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout btnCoupon;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final Button btnDisablePoint;

  @NonNull
  public final LinearLayout btnPoint;

  @NonNull
  public final ImageView btnTooltip;

  @NonNull
  public final CheckBox checkCoupon;

  @NonNull
  public final CheckBox checkPoint;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout llPoint;

  @NonNull
  public final TextView textEstimatedAmount;

  @NonNull
  public final TextView textExpect;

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
  public final TextView tvTitlePayment;

  @NonNull
  public final TextView tvUsedPoint;

  @NonNull
  public final CardViewPager viewCard;

  @Bindable
  protected ApiResponseCoupon mCouponList;

  @Bindable
  protected PaymentMethodListItem mSelectedCard;

  @Bindable
  protected ApiResponseCouponInfo mSelectedCoupon;

  @Bindable
  protected ApiResponsePoint mPoint;

  @Bindable
  protected ApiResponseDesignatedFareItem mFare;

  /**
   * Protected: only subclasses construct it, passing the views they located. The binding
   * component, root and local field count go unchanged to ViewDataBinding.
   */
  protected FragmentCommPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCard, Button btnCancel, Button btnConfirm, ConstraintLayout btnCoupon,
      Button btnDisable, Button btnDisablePoint, LinearLayout btnPoint, ImageView btnTooltip,
      CheckBox checkCoupon, CheckBox checkPoint, ImageView ivArrow, ImageView ivArrow2,
      ConstraintLayout llBottom, ConstraintLayout llPoint, TextView textEstimatedAmount,
      TextView textExpect, TextView tvCallFeePrice, TextView tvCoupon, TextView tvDiscount,
      TextView tvDiscount2, TextView tvDiscountTt, TextView tvPoint, TextView tvTitlePayment,
      TextView tvUsedPoint, CardViewPager viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnCoupon = btnCoupon;
    this.btnDisable = btnDisable;
    this.btnDisablePoint = btnDisablePoint;
    this.btnPoint = btnPoint;
    this.btnTooltip = btnTooltip;
    this.checkCoupon = checkCoupon;
    this.checkPoint = checkPoint;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.llBottom = llBottom;
    this.llPoint = llPoint;
    this.textEstimatedAmount = textEstimatedAmount;
    this.textExpect = textExpect;
    this.tvCallFeePrice = tvCallFeePrice;
    this.tvCoupon = tvCoupon;
    this.tvDiscount = tvDiscount;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscountTt = tvDiscountTt;
    this.tvPoint = tvPoint;
    this.tvTitlePayment = tvTitlePayment;
    this.tvUsedPoint = tvUsedPoint;
    this.viewCard = viewCard;
  }

  /**
   * Abstract, so the effect of a new coupon list on the views depends on the subclass.
   * getCouponList reads back mCouponList only if that implementation stores it there.
   */
  public abstract void setCouponList(@Nullable ApiResponseCoupon couponList);

  @Nullable
  public ApiResponseCoupon getCouponList() {
    return mCouponList;
  }

  public abstract void setSelectedCard(@Nullable PaymentMethodListItem selectedCard);

  @Nullable
  public PaymentMethodListItem getSelectedCard() {
    return mSelectedCard;
  }

  public abstract void setSelectedCoupon(@Nullable ApiResponseCouponInfo selectedCoupon);

  @Nullable
  public ApiResponseCouponInfo getSelectedCoupon() {
    return mSelectedCoupon;
  }

  public abstract void setPoint(@Nullable ApiResponsePoint point);

  @Nullable
  public ApiResponsePoint getPoint() {
    return mPoint;
  }

  public abstract void setFare(@Nullable ApiResponseDesignatedFareItem fare);

  @Nullable
  public ApiResponseDesignatedFareItem getFare() {
    return mFare;
  }

  @NonNull
  public static FragmentCommPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload below then inflates
    // fragment_comm_payment through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are marked deprecated. The ones without a
   * component supply the default one and call them.
   */
  @NonNull
  @Deprecated
  public static FragmentCommPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on unchanged, leaving attachment to the inflation itself.
    return ViewDataBinding.<FragmentCommPaymentBinding>inflateInternal(inflater, R.layout.fragment_comm_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the result's root is left unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommPaymentBinding>inflateInternal(inflater, R.layout.fragment_comm_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_comm_payment, using the default component.
   */
  public static FragmentCommPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for this layout id, so the result is cast
    // to this class.
    return (FragmentCommPaymentBinding)bind(component, view, R.layout.fragment_comm_payment);
  }
}
