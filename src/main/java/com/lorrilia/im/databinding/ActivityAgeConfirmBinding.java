/*
 * Declares the data-binding contract for the age-confirmation screen: one final field per bound
 * view, three nested date-picker bindings, an included toolbar binding and a bindable title. A
 * concrete subclass supplies the views through the constructor and implements setTitle. The static
 * inflate and bind methods go through ViewDataBinding, which creates the binding from the
 * activity_age_confirm layout id and is then cast to this type.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.R;

public abstract class ActivityAgeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuth;

  @NonNull
  public final ImageView btnUserBirthQuestion;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final LinearLayout checkTermsBox;

  @NonNull
  public final ConstraintLayout datePicker;

  /**
   * Day, month and year each get their own instance of the same date-picker item binding.
   */
  @NonNull
  public final ItemDatePickerBinding dayLayout;

  @NonNull
  public final TextView errorBirthText;

  @NonNull
  public final ImageView imgEventView;

  /**
   * This holds a wrapper binding for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llAgeNoti;

  @NonNull
  public final ItemDatePickerBinding monthLayout;

  @NonNull
  public final TextView textAgeConfirmNoti1;

  @NonNull
  public final TextView textAgeConfirmNoti2;

  @NonNull
  public final TextView textParentAuthFail;

  @NonNull
  public final FrameLayout tooltipLayout;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final ImageView tooltipTriangle;

  @NonNull
  public final TextView userBirthday;

  @NonNull
  public final ConstraintLayout userBirthdayTitle;

  @NonNull
  public final ItemDatePickerBinding yearLayout;

  /**
   * This is the backing value for getTitle and is written only by the subclass's setTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
   * fields from it. The other arguments are stored unchanged in the matching final fields.
   */
  protected ActivityAgeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAuth, ImageView btnUserBirthQuestion, CheckBox checkTerms,
      LinearLayout checkTermsBox, ConstraintLayout datePicker, ItemDatePickerBinding dayLayout,
      TextView errorBirthText, ImageView imgEventView, IncludeToolbarBinding includeToolbar,
      LinearLayout llAgeNoti, ItemDatePickerBinding monthLayout, TextView textAgeConfirmNoti1,
      TextView textAgeConfirmNoti2, TextView textParentAuthFail, FrameLayout tooltipLayout,
      TextView tooltipText, ImageView tooltipTriangle, TextView userBirthday,
      ConstraintLayout userBirthdayTitle, ItemDatePickerBinding yearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.btnUserBirthQuestion = btnUserBirthQuestion;
    this.checkTerms = checkTerms;
    this.checkTermsBox = checkTermsBox;
    this.datePicker = datePicker;
    this.dayLayout = dayLayout;
    this.errorBirthText = errorBirthText;
    this.imgEventView = imgEventView;
    this.includeToolbar = includeToolbar;
    this.llAgeNoti = llAgeNoti;
    this.monthLayout = monthLayout;
    this.textAgeConfirmNoti1 = textAgeConfirmNoti1;
    this.textAgeConfirmNoti2 = textAgeConfirmNoti2;
    this.textParentAuthFail = textParentAuthFail;
    this.tooltipLayout = tooltipLayout;
    this.tooltipText = tooltipText;
    this.tooltipTriangle = tooltipTriangle;
    this.userBirthday = userBirthday;
    this.userBirthdayTitle = userBirthdayTitle;
    this.yearLayout = yearLayout;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAgeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding. The cast relies on that layout id mapping to this class.
    return (ActivityAgeConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_age_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the view is inflated detached, with null and false passed on by
    // the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAgeConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_age_confirm, null, false, component);
  }

  @NonNull
  public static ActivityAgeConfirmBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_age_confirm layout for the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding from component, view and layout id.
    return (ActivityAgeConfirmBinding)bind(component, view, R.layout.activity_age_confirm);
  }
}
