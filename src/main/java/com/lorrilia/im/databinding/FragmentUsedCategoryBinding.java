/*
 * Declares the data-binding type for fragment_used_category, exposing a back button, top bar,
 * title and two included item_service_type bindings. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. That call returns the concrete
 * subclass that fills these fields. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.R;
import com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding;

public abstract class FragmentUsedCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final TextView outstandingTitle;

  /**
   * Included row whose icon, title and service name are filled in by the implementation's
   * executeBindings rather than by callers.
   */
  @NonNull
  public final ItemServiceTypeBinding replacementHistory;

  @NonNull
  public final ItemServiceTypeBinding taxiHistory;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * implementation passes two, one per included row.
   */
  protected FragmentUsedCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout layoutTopBar, TextView outstandingTitle,
      ItemServiceTypeBinding replacementHistory, ItemServiceTypeBinding taxiHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutTopBar = layoutTopBar;
    this.outstandingTitle = outstandingTitle;
    this.replacementHistory = replacementHistory;
    this.taxiHistory = taxiHistory;
  }

  @NonNull
  public static FragmentUsedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsedCategoryBinding>inflateInternal(inflater, R.layout.fragment_used_category, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUsedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is neither attached nor given parent-specific
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsedCategoryBinding>inflateInternal(inflater, R.layout.fragment_used_category, null, false, component);
  }

  public static FragmentUsedCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsedCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the returned binding to this
    // type.
    return (FragmentUsedCategoryBinding)bind(component, view, R.layout.fragment_used_category);
  }
}
