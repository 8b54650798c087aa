/*
 * Declares the view fields and three bindable string properties (title, placeholder, alert) of the
 * fragment_business_join_inquiry layout on top of ViewDataBinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The non-deprecated forms supply DataBindingUtil's default component. The
 * class is abstract: getters return the protected fields directly, while writes go through
 * abstract setters that a concrete subclass implements. Four fields are nested
 * ItemInputBusinessInquiryBinding objects rather than plain views.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.textview.LinkTextView;

public abstract class FragmentBusinessJoinInquiryBinding extends ViewDataBinding {
  @NonNull
  public final LinkTextView btnAgree;

  @NonNull
  public final Button btnConfirm;

  /**
   * This is a nested binding, not a view. Its getRoot gives the included row's root, and its own
   * fields reach that row's children.
   */
  @NonNull
  public final ItemInputBusinessInquiryBinding businessName;

  @NonNull
  public final ItemInputBusinessInquiryBinding businessPhoneNumber;

  @NonNull
  public final ConstraintLayout businessScale;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final ItemInputBusinessInquiryBinding companyEmail;

  @NonNull
  public final ItemInputBusinessInquiryBinding companyInfo;

  @NonNull
  public final ImageView companyScaleArrow;

  @NonNull
  public final EditText editEnquiry;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final ConstraintLayout scaleInput;

  @NonNull
  public final TextView scaleInputSelect;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View scaleLine;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textAlertBusinessScale;

  @NonNull
  public final TextView textEmojiAlert;

  @NonNull
  public final TextView textEnquiry;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvCountLength;

  /**
   * Each of the three properties is marked Bindable so it can be observed by name. The getters
   * only return these fields, so a value reads back only after a setter has stored it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPlaceholder;

  @Bindable
  protected String mAlert;

  protected FragmentBusinessJoinInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinkTextView btnAgree, Button btnConfirm,
      ItemInputBusinessInquiryBinding businessName,
      ItemInputBusinessInquiryBinding businessPhoneNumber, ConstraintLayout businessScale,
      CheckBox checkTerms, ItemInputBusinessInquiryBinding companyEmail,
      ItemInputBusinessInquiryBinding companyInfo, ImageView companyScaleArrow,
      EditText editEnquiry, TextView inputTitle, ConstraintLayout linearLayout7,
      ConstraintLayout scaleInput, TextView scaleInputSelect, View scaleLine, ScrollView scrollView2,
      TextView textAlertBusinessScale, TextView textEmojiAlert, TextView textEnquiry,
      TextView textView23, TextView tvCountLength) {
    // super receives the component, the root view and the number of locally observed fields. The
    // view fields are assigned only afterwards, so they are still unset while super runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnConfirm = btnConfirm;
    this.businessName = businessName;
    this.businessPhoneNumber = businessPhoneNumber;
    this.businessScale = businessScale;
    this.checkTerms = checkTerms;
    this.companyEmail = companyEmail;
    this.companyInfo = companyInfo;
    this.companyScaleArrow = companyScaleArrow;
    this.editEnquiry = editEnquiry;
    this.inputTitle = inputTitle;
    this.linearLayout7 = linearLayout7;
    this.scaleInput = scaleInput;
    this.scaleInputSelect = scaleInputSelect;
    this.scaleLine = scaleLine;
    this.scrollView2 = scrollView2;
    this.textAlertBusinessScale = textAlertBusinessScale;
    this.textEmojiAlert = textEmojiAlert;
    this.textEnquiry = textEnquiry;
    this.textView23 = textView23;
    this.tvCountLength = tvCountLength;
  }

  /**
   * Storing the value in mTitle and updating the views is left to the implementing subclass. A
   * null title is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPlaceholder(@Nullable String placeholder);

  @Nullable
  public String getPlaceholder() {
    return mPlaceholder;
  }

  public abstract void setAlert(@Nullable String alert);

  @Nullable
  public String getAlert() {
    return mAlert;
  }

  @NonNull
  public static FragmentBusinessJoinInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing DataBindingUtil's default component so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link FragmentBusinessJoinInquiryBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessJoinInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, honouring attachToRoot as LayoutInflater
    // does, and returns the binding for it. The type argument only fixes the declared return type.
    return ViewDataBinding.<FragmentBusinessJoinInquiryBinding>inflateInternal(inflater, R.layout.fragment_business_join_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessJoinInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link FragmentBusinessJoinInquiryBinding#inflate(LayoutInflater)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessJoinInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with no root and no attachment, so the result is
    // detached.
    return ViewDataBinding.<FragmentBusinessJoinInquiryBinding>inflateInternal(inflater, R.layout.fragment_business_join_inquiry, null, false, component);
  }

  public static FragmentBusinessJoinInquiryBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_business_join_inquiry layout. The default
    // component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link FragmentBusinessJoinInquiryBinding#bind(View)} instead.
   */
  @Deprecated
  public static FragmentBusinessJoinInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up for this layout id on the given view, and the cast assumes that id
    // resolves to this class.
    return (FragmentBusinessJoinInquiryBinding)bind(component, view, R.layout.fragment_business_join_inquiry);
  }
}
