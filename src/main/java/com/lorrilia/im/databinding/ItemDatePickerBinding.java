/*
 * Declares the data-binding contract for the item_date_picker layout: three view references, a
 * bindable title, and factory methods that inflate or bind the layout. Every factory ends in
 * ViewDataBinding with R.layout.item_date_picker, so the object returned is whatever concrete
 * binding the data-binding runtime maps to that layout. setTitle is abstract, so that subclass
 * decides how the value is stored and when the views are refreshed.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.R;

public abstract class ItemDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView calTitle;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final View view2;

  /**
   * Holds the last title given to setTitle. getTitle returns it unchanged, and it stays null until
   * a title is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * The views come in already resolved from the root, so no lookup happens here. _localFieldCount
   * is passed on unchanged to ViewDataBinding.
   */
  protected ItemDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calTitle, ImageView imageView5, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calTitle = calTitle;
    this.imageView5 = imageView5;
    this.view2 = view2;
  }

  public abstract void setTitle(@Nullable String item);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDatePickerBinding>inflateInternal(inflater, R.layout.item_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is never attached and gets no parent layout params.
    return ViewDataBinding.<ItemDatePickerBinding>inflateInternal(inflater, R.layout.item_date_picker, null, false, component);
  }

  @NonNull
  public static ItemDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing view to this layout's binding through ViewDataBinding and narrows the
    // result to this type.
    return (ItemDatePickerBinding)bind(component, view, R.layout.item_date_picker);
  }
}
