/*
 * Abstract data-binding base for the view_card_viewpager layout. It exposes the layout's
 * CircleIndicator3 and ViewPager2 as separate fields and sends every inflate and bind call to
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those inflate R.layout.view_card_viewpager through inflateInternal or
 * look up the binding of an existing view. ViewCardViewpagerBindingImpl fills both fields from the
 * views it maps by id and clears its dirty flag on rebind.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import com.lorrilia.im.user.feature.common.R;

/**
 * Base binding of view_card_viewpager: the payment card pager and its page indicator. The layout declares no variables.
 */
public abstract class ViewCardViewpagerBinding extends ViewDataBinding {
  /**
   * Filled from the view the subclass maps under R.id.indicator; nothing here links it to
   * viewPager.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  /**
   * Filled from the view the subclass maps under R.id.view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  protected ViewCardViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 indicator, ViewPager2 viewPager) {
    // The subclass passes 0 here because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewCardViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if any, only
    // supplies layout params.
    return ViewDataBinding.<ViewCardViewpagerBinding>inflateInternal(inflater, R.layout.view_card_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ViewCardViewpagerBinding>inflateInternal(inflater, R.layout.view_card_viewpager, null, false, component);
  }

  @NonNull
  public static ViewCardViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_card_viewpager layout.
    return (ViewCardViewpagerBinding)bind(component, view, R.layout.view_card_viewpager);
  }
}
