/*
 * Declares the typed view handles and two bindable variables for the fare-adjustment screen, a
 * view model and a fare item, on top of ViewDataBinding. Callers get an instance through the
 * static inflate or bind methods, which resolve R.layout.fragment_designated_fare through the data
 * binding library. The setters are abstract, and the subclass implements them so that each
 * assignment marks the binding dirty and schedules a refresh. Views are fixed at construction,
 * while the two variables can be swapped at any time and read back through the getters.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem;
import com.lorrilia.im.user.feature.designated.R;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedFareViewModel;

public abstract class FragmentDesignatedFareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFareCancel;

  @NonNull
  public final Button btnFareConfirm;

  @NonNull
  public final Button btnFareMinus;

  @NonNull
  public final Button btnFarePlus;

  @NonNull
  public final ConstraintLayout layoutFareInfo;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final ConstraintLayout llFareChange;

  @NonNull
  public final ConstraintLayout llRecommendFare;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvFareCharge;

  @NonNull
  public final TextView tvFareChargeTt;

  @NonNull
  public final TextView tvFareRecommend;

  @NonNull
  public final TextView tvFareRecommendTt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToast;

  /**
   * Null until setVm runs; getVm returns whatever was last stored, null included.
   */
  @Bindable
  protected DesignatedFareViewModel mVm;

  /**
   * Source of the amounts shown on screen; null is allowed, and the subclass then renders every
   * amount as zero.
   */
  @Bindable
  protected ApiResponseDesignatedFareItem mFareInfo;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * zero, and each view reference is stored once and never reassigned.
   */
  protected FragmentDesignatedFareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFareCancel, Button btnFareConfirm, Button btnFareMinus, Button btnFarePlus,
      ConstraintLayout layoutFareInfo, LinearLayout layoutTitle, ConstraintLayout llContainer,
      ConstraintLayout llFareChange, ConstraintLayout llRecommendFare, TextView tvCallType,
      TextView tvFare, TextView tvFareCharge, TextView tvFareChargeTt, TextView tvFareRecommend,
      TextView tvFareRecommendTt, TextView tvTitle, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFareCancel = btnFareCancel;
    this.btnFareConfirm = btnFareConfirm;
    this.btnFareMinus = btnFareMinus;
    this.btnFarePlus = btnFarePlus;
    this.layoutFareInfo = layoutFareInfo;
    this.layoutTitle = layoutTitle;
    this.llContainer = llContainer;
    this.llFareChange = llFareChange;
    this.llRecommendFare = llRecommendFare;
    this.tvCallType = tvCallType;
    this.tvFare = tvFare;
    this.tvFareCharge = tvFareCharge;
    this.tvFareChargeTt = tvFareChargeTt;
    this.tvFareRecommend = tvFareRecommend;
    this.tvFareRecommendTt = tvFareRecommendTt;
    this.tvTitle = tvTitle;
    this.tvToast = tvToast;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind, so assigning mVm directly
   * would skip the refresh.
   */
  public abstract void setVm(@Nullable DesignatedFareViewModel vm);

  @Nullable
  public DesignatedFareViewModel getVm() {
    return mVm;
  }

  public abstract void setFareInfo(@Nullable ApiResponseDesignatedFareItem fareInfo);

  @Nullable
  public ApiResponseDesignatedFareItem getFareInfo() {
    return mFareInfo;
  }

  /**
   * Uses the library's default binding component; root supplies layout parameters, and when
   * attachToRoot is true the inflated view is also added to it.
   */
  @NonNull
  public static FragmentDesignatedFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component and is marked deprecated; it inflates this
   * layout and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentDesignatedFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDesignatedFareBinding>inflateInternal(inflater, R.layout.fragment_designated_fare, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentDesignatedFareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesignatedFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDesignatedFareBinding>inflateInternal(inflater, R.layout.fragment_designated_fare, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the cast in the
   * two-argument form expects the view to come from this layout.
   */
  public static FragmentDesignatedFareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDesignatedFareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDesignatedFareBinding)bind(component, view, R.layout.fragment_designated_fare);
  }
}
