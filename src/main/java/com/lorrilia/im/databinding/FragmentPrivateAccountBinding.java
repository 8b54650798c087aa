/*
 * Declares the data-binding class for the private account layout. Five ItemAccountColumnBinding
 * fields hold the bindings of included rows, textLogout is a LinearLayout, and mTitle is a
 * bindable String. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_private_account, and both bind overloads end in ViewDataBinding's static bind, using
 * the default binding component when none is given. The title is written through the abstract
 * setTitle, which a concrete subclass implements.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.R;

/**
 * Abstract: instances come from inflate or bind, which cast the binding they get back to this
 * type.
 */
public abstract class FragmentPrivateAccountBinding extends ViewDataBinding {
  @NonNull
  public final ItemAccountColumnBinding layoutEmail;

  @NonNull
  public final ItemAccountColumnBinding layoutLifetime;

  @NonNull
  public final ItemAccountColumnBinding layoutName;

  @NonNull
  public final ItemAccountColumnBinding layoutNumber;

  @NonNull
  public final ItemAccountColumnBinding layoutPassword;

  @NonNull
  public final LinearLayout textLogout;

  @Bindable
  protected String mTitle;

  /**
   * The first three arguments go straight to ViewDataBinding; the rest are the child bindings and
   * the view that the constructor stores in the fields.
   */
  protected FragmentPrivateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAccountColumnBinding layoutEmail, ItemAccountColumnBinding layoutLifetime,
      ItemAccountColumnBinding layoutName, ItemAccountColumnBinding layoutNumber,
      ItemAccountColumnBinding layoutPassword, LinearLayout textLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmail = layoutEmail;
    this.layoutLifetime = layoutLifetime;
    this.layoutName = layoutName;
    this.layoutNumber = layoutNumber;
    this.layoutPassword = layoutPassword;
    this.textLogout = textLogout;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentPrivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent so callers do not have to pick a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_private_account with the given root and attach flag, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentPrivateAccountBinding>inflateInternal(inflater, R.layout.fragment_private_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attaching, so the caller must add the returned binding's root
    // view to a hierarchy.
    return ViewDataBinding.<FragmentPrivateAccountBinding>inflateInternal(inflater, R.layout.fragment_private_account, null, false, component);
  }

  @NonNull
  public static FragmentPrivateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding's bind which layout the view came from; the result is
    // cast to this class.
    return (FragmentPrivateAccountBinding)bind(component, view, R.layout.fragment_private_account);
  }
}
