/*
 * Declares the data-binding contract for the item_input_business_inquiry layout. It has seven view
 * fields fixed at construction and seven @Bindable variables (alert, description, isDescription,
 * length, model, placeholder, title). Their setters are abstract and their getters return the
 * stored field. Callers get an instance through the static inflate or bind methods, which delegate
 * to ViewDataBinding to create the binding for this layout id. The implementing subclass decides
 * which setters schedule a view refresh.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.R;
import com.lorrilia.im.view.business.BusinessAuthViewModel;

public abstract class ItemInputBusinessInquiryBinding extends ViewDataBinding {
  /**
   * The view references are final and set once in the constructor, so they keep pointing at the
   * same views for the binding's whole life.
   */
  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView inputDescription;

  @NonNull
  public final ImageView inputRemove;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView textEmptyAlert;

  @NonNull
  public final TextView tvCountLength;

  /**
   * These backing fields stay null until a setter runs. The getters return them unchanged, so a
   * getter reports the last value set, not what the views currently show, such as text typed into
   * editInput.
   */
  @Bindable
  protected String mAlert;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Boolean mIsDescription;

  @Bindable
  protected Boolean mLength;

  @Bindable
  protected BusinessAuthViewModel mModel;

  @Bindable
  protected String mPlaceholder;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. The view
   * arguments arrive already resolved, in this exact parameter order.
   */
  protected ItemInputBusinessInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput, TextView inputDescription, ImageView inputRemove, TextView inputTitle,
      TextView textAlert, TextView textEmptyAlert, TextView tvCountLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.inputDescription = inputDescription;
    this.inputRemove = inputRemove;
    this.inputTitle = inputTitle;
    this.textAlert = textAlert;
    this.textEmptyAlert = textEmptyAlert;
    this.tvCountLength = tvCountLength;
  }

  /**
   * Setters are abstract; the implementing class decides which ones mark views dirty and request a
   * rebind.
   */
  public abstract void setAlert(@Nullable String alert);

  @Nullable
  public String getAlert() {
    return mAlert;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsDescription(@Nullable Boolean isDescription);

  @Nullable
  public Boolean getIsDescription() {
    return mIsDescription;
  }

  public abstract void setLength(@Nullable Boolean length);

  @Nullable
  public Boolean getLength() {
    return mLength;
  }

  public abstract void setModel(@Nullable BusinessAuthViewModel model);

  @Nullable
  public BusinessAuthViewModel getModel() {
    return mModel;
  }

  public abstract void setPlaceholder(@Nullable String placeholder);

  @Nullable
  public String getPlaceholder() {
    return mPlaceholder;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Supplies DataBindingUtil's default binding component, so adapters registered there are used
   * for this layout.
   */
  @NonNull
  public static ItemInputBusinessInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputBusinessInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal; with a null root nothing is attached.
    return ViewDataBinding.<ItemInputBusinessInquiryBinding>inflateInternal(inflater, R.layout.item_input_business_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputBusinessInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form has no parent and no attach step, so the returned root carries no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputBusinessInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInputBusinessInquiryBinding>inflateInternal(inflater, R.layout.item_input_business_inquiry, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the lookup is keyed by
   * item_input_business_inquiry, so the view must come from that layout.
   */
  public static ItemInputBusinessInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputBusinessInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (ItemInputBusinessInquiryBinding)bind(component, view, R.layout.item_input_business_inquiry);
  }
}
