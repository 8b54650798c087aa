/*
 * Declares the data binding base for the payment layout, exposing a FrameLayout and the root
 * container, with no bindable variables. The inflate and bind overloads go through the library
 * with R.layout.fragment_designated_payment; the forms without an explicit component use the
 * default binding component.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.user.feature.designated.R;

public abstract class FragmentDesignatedPaymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentPayment;

  @NonNull
  public final ConstraintLayout llContainer;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * zero.
   */
  protected FragmentDesignatedPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentPayment, ConstraintLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPayment = fragmentPayment;
    this.llContainer = llContainer;
  }

  /**
   * root supplies layout parameters; when attachToRoot is true the inflated view is also added to
   * it.
   */
  @NonNull
  public static FragmentDesignatedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesignatedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDesignatedPaymentBinding>inflateInternal(inflater, R.layout.fragment_designated_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDesignatedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesignatedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentDesignatedPaymentBinding>inflateInternal(inflater, R.layout.fragment_designated_payment, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one; the cast in the two-argument form succeeds
   * only for a view from this layout.
   */
  public static FragmentDesignatedPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDesignatedPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDesignatedPaymentBinding)bind(component, view, R.layout.fragment_designated_payment);
  }
}
