/*
 * Declares the typed binding for the service-type item layout. It holds three view fields, which
 * the subclass constructor fills, and four bindable values: an icon drawable, a service name, a
 * history type and a count. The setters are abstract so the implementation can mark each value
 * changed and schedule a rebind. Every static inflate and bind overload ends in the data-binding
 * library, which inflates or wraps item_service_type and returns the concrete binding. The getters
 * only echo the last value given to a setter, and null is allowed for each.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.user.feature.common.R;

public abstract class ItemServiceTypeBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor from views the subclass has already
   * located in the layout.
   */
  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView textServiceName;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * These bindable values are stored by the implementation's setters and read back here and in its
   * rebind pass; null means nothing has been set.
   */
  @Bindable
  protected Drawable mImgRes;

  @Bindable
  protected String mServiceName;

  @Bindable
  protected String mHistoryType;

  @Bindable
  protected Integer mCount;

  /**
   * Receives views already found by the subclass; _localFieldCount is passed straight to the
   * library and counts observed fields.
   */
  protected ItemServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView serviceIcon, TextView textServiceName, AppCompatTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceIcon = serviceIcon;
    this.textServiceName = textServiceName;
    this.textView3 = textView3;
  }

  public abstract void setImgRes(@Nullable Drawable imgRes);

  @Nullable
  public Drawable getImgRes() {
    return mImgRes;
  }

  public abstract void setServiceName(@Nullable String serviceName);

  @Nullable
  public String getServiceName() {
    return mServiceName;
  }

  public abstract void setHistoryType(@Nullable String historyType);

  @Nullable
  public String getHistoryType() {
    return mHistoryType;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_service_type and returns its binding; with attachToRoot false
    // the root only supplies layout parameters.
    return ViewDataBinding.<ItemServiceTypeBinding>inflateInternal(inflater, R.layout.item_service_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemServiceTypeBinding>inflateInternal(inflater, R.layout.item_service_type, null, false, component);
  }

  @NonNull
  public static ItemServiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_service_type; the library returns the binding
    // for that layout, hence the cast.
    return (ItemServiceTypeBinding)bind(component, view, R.layout.item_service_type);
  }
}
