/*
 * Declares the typed binding for the business reservation inquiry layout. It holds a final
 * reference to each view with an id, six included input rows exposed as their own bindings, and
 * five bindable variables whose setters a concrete subclass provides. The constructor stores every
 * reference once. The static inflate and bind methods inflate or attach
 * R.layout.fragment_business_reservation_inquiry through ViewDataBinding and return the instance
 * for that layout. Getters return the stored variables directly, so each one is null until the
 * subclass setter assigns it.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Callers use this abstract type. The concrete subclass that fills mTitle, mPlaceholder, mAlert,
 * mDescription and mIsDescription is created through inflate or bind.
 */
public abstract class FragmentBusinessReservationInquiryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout agreeLayout;

  @NonNull
  public final LinkTextView btnAgree;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout businessServiceType;

  @NonNull
  public final TextView businessServiceTypeInput;

  @NonNull
  public final ConstraintLayout businessServiceTypeSelectBox;

  @NonNull
  public final TextView businessServiceTypeTitle;

  @NonNull
  public final TextView carCountInputSelect;

  @NonNull
  public final ConstraintLayout carCountSelect;

  @NonNull
  public final ConstraintLayout carCountSelectBox;

  @NonNull
  public final TextView carTypeInputSelect;

  @NonNull
  public final ConstraintLayout carTypeSelect;

  @NonNull
  public final ConstraintLayout carTypeSelectBox;

  @NonNull
  public final CheckBox checkTerms;

  /**
   * Included rows are exposed as ItemInputBusinessInquiryBinding rather than as views. Reach a
   * row's inner views and variables through that binding, not through this class.
   */
  @NonNull
  public final ItemInputBusinessInquiryBinding companyLayout;

  @NonNull
  public final ImageView countArrow;

  @NonNull
  public final View countLine;

  @NonNull
  public final EditText editEnquiry;

  @NonNull
  public final TextView inputCarCountTitle;

  @NonNull
  public final TextView inputCarTypeTitle;

  @NonNull
  public final TextView jinmobilityEmail;

  @NonNull
  public final LinearLayout llCountEx1;

  /**
   * The manager email, name and number rows, together with companyLayout, selectDateLayout and
   * selectTimeLayout, are the six rows built from the same included item layout.
   */
  @NonNull
  public final ItemInputBusinessInquiryBinding managerEmailLayout;

  @NonNull
  public final ItemInputBusinessInquiryBinding managerNameLayout;

  @NonNull
  public final ItemInputBusinessInquiryBinding managerNumberLayout;

  @NonNull
  public final TextView reservationTitle;

  @NonNull
  public final TextView reservationTitle2;

  @NonNull
  public final View scaleLine;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ItemInputBusinessInquiryBinding selectDateLayout;

  @NonNull
  public final ItemInputBusinessInquiryBinding selectTimeLayout;

  @NonNull
  public final ConstraintLayout serviceSignInSelect;

  @NonNull
  public final ImageView serviceSignInSelectArrow;

  @NonNull
  public final ConstraintLayout serviceSignInSelectBox;

  @NonNull
  public final TextView serviceSignInSelectInput;

  @NonNull
  public final View serviceSignInSelectLine;

  @NonNull
  public final TextView serviceSignInSelectTitle;

  @NonNull
  public final ImageView serviceTypeArrow;

  @NonNull
  public final View serviceTypeLine;

  @NonNull
  public final TextView textAlertBusinessType;

  @NonNull
  public final TextView textAlertCarCountSelect;

  @NonNull
  public final TextView textAlertCarCountSelect2;

  @NonNull
  public final TextView textAlertCarTypeSelect;

  @NonNull
  public final TextView textAlertServiceSignInSelect;

  @NonNull
  public final TextView textEmojiAlert;

  @NonNull
  public final TextView textEnquiry;

  @NonNull
  public final TextView textEnquiryDescription;

  @NonNull
  public final TextView tvCountLength;

  @NonNull
  public final ImageView typeArrow;

  /**
   * The getters read these protected fields directly. Only the subclass setters assign them, so a
   * value set elsewhere in a subclass is also seen through the getters.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPlaceholder;

  @Bindable
  protected String mAlert;

  @Bindable
  protected String mDescription;

  /**
   * Stored boxed, so the value can be null as well as true or false, and callers must handle null
   * before unboxing.
   */
  @Bindable
  protected Boolean mIsDescription;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields. The view
   * and binding arguments follow the same order as the field declarations above.
   */
  protected FragmentBusinessReservationInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout agreeLayout, LinkTextView btnAgree, Button btnConfirm,
      ConstraintLayout businessServiceType, TextView businessServiceTypeInput,
      ConstraintLayout businessServiceTypeSelectBox, TextView businessServiceTypeTitle,
      TextView carCountInputSelect, ConstraintLayout carCountSelect,
      ConstraintLayout carCountSelectBox, TextView carTypeInputSelect,
      ConstraintLayout carTypeSelect, ConstraintLayout carTypeSelectBox, CheckBox checkTerms,
      ItemInputBusinessInquiryBinding companyLayout, ImageView countArrow, View countLine,
      EditText editEnquiry, TextView inputCarCountTitle, TextView inputCarTypeTitle,
      TextView jinmobilityEmail, LinearLayout llCountEx1,
      ItemInputBusinessInquiryBinding managerEmailLayout,
      ItemInputBusinessInquiryBinding managerNameLayout,
      ItemInputBusinessInquiryBinding managerNumberLayout, TextView reservationTitle,
      TextView reservationTitle2, View scaleLine, ScrollView scrollView,
      ItemInputBusinessInquiryBinding selectDateLayout,
      ItemInputBusinessInquiryBinding selectTimeLayout, ConstraintLayout serviceSignInSelect,
      ImageView serviceSignInSelectArrow, ConstraintLayout serviceSignInSelectBox,
      TextView serviceSignInSelectInput, View serviceSignInSelectLine,
      TextView serviceSignInSelectTitle, ImageView serviceTypeArrow, View serviceTypeLine,
      TextView textAlertBusinessType, TextView textAlertCarCountSelect,
      TextView textAlertCarCountSelect2, TextView textAlertCarTypeSelect,
      TextView textAlertServiceSignInSelect, TextView textEmojiAlert, TextView textEnquiry,
      TextView textEnquiryDescription, TextView tvCountLength, ImageView typeArrow) {
    // Must run before any field assignment. The remaining lines store each argument unchanged in
    // its final field, which is never reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeLayout = agreeLayout;
    this.btnAgree = btnAgree;
    this.btnConfirm = btnConfirm;
    this.businessServiceType = businessServiceType;
    this.businessServiceTypeInput = businessServiceTypeInput;
    this.businessServiceTypeSelectBox = businessServiceTypeSelectBox;
    this.businessServiceTypeTitle = businessServiceTypeTitle;
    this.carCountInputSelect = carCountInputSelect;
    this.carCountSelect = carCountSelect;
    this.carCountSelectBox = carCountSelectBox;
    this.carTypeInputSelect = carTypeInputSelect;
    this.carTypeSelect = carTypeSelect;
    this.carTypeSelectBox = carTypeSelectBox;
    this.checkTerms = checkTerms;
    this.companyLayout = companyLayout;
    this.countArrow = countArrow;
    this.countLine = countLine;
    this.editEnquiry = editEnquiry;
    this.inputCarCountTitle = inputCarCountTitle;
    this.inputCarTypeTitle = inputCarTypeTitle;
    this.jinmobilityEmail = jinmobilityEmail;
    this.llCountEx1 = llCountEx1;
    this.managerEmailLayout = managerEmailLayout;
    this.managerNameLayout = managerNameLayout;
    this.managerNumberLayout = managerNumberLayout;
    this.reservationTitle = reservationTitle;
    this.reservationTitle2 = reservationTitle2;
    this.scaleLine = scaleLine;
    this.scrollView = scrollView;
    this.selectDateLayout = selectDateLayout;
    this.selectTimeLayout = selectTimeLayout;
    this.serviceSignInSelect = serviceSignInSelect;
    this.serviceSignInSelectArrow = serviceSignInSelectArrow;
    this.serviceSignInSelectBox = serviceSignInSelectBox;
    this.serviceSignInSelectInput = serviceSignInSelectInput;
    this.serviceSignInSelectLine = serviceSignInSelectLine;
    this.serviceSignInSelectTitle = serviceSignInSelectTitle;
    this.serviceTypeArrow = serviceTypeArrow;
    this.serviceTypeLine = serviceTypeLine;
    this.textAlertBusinessType = textAlertBusinessType;
    this.textAlertCarCountSelect = textAlertCarCountSelect;
    this.textAlertCarCountSelect2 = textAlertCarCountSelect2;
    this.textAlertCarTypeSelect = textAlertCarTypeSelect;
    this.textAlertServiceSignInSelect = textAlertServiceSignInSelect;
    this.textEmojiAlert = textEmojiAlert;
    this.textEnquiry = textEnquiry;
    this.textEnquiryDescription = textEnquiryDescription;
    this.tvCountLength = tvCountLength;
    this.typeArrow = typeArrow;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the alert also schedules a rebind.
   */
  public abstract void setAlert(@Nullable String Alert);

  /**
   * Returns null until setTitle has been called with a value.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getPlaceholder() {
    return mPlaceholder;
  }

  public abstract void setPlaceholder(@Nullable String Placeholder);

  @Nullable
  public String getAlert() {
    return mAlert;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public Boolean getIsDescription() {
    return mIsDescription;
  }

  /**
   * Description and IsDescription have setters but no fixed text of their own here. What they
   * change depends on the subclass.
   */
  public abstract void setDescription(@Nullable String Description);

  public abstract void setIsDescription(@Nullable Boolean IsDescription);

  /**
   * Uses the app-wide default component from DataBindingUtil, so a component set there applies to
   * every binding created this way.
   */
  @NonNull
  public static FragmentBusinessReservationInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the reservation layout into root when attachToRoot is true. When it
   * is false, root is used only for layout parameters, and the returned binding is typed by the
   * generic argument.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessReservationInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessReservationInquiryBinding>inflateInternal(inflater, R.layout.fragment_business_reservation_inquiry, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the returned root has no parent and no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentBusinessReservationInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessReservationInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, the same case as inflating without a root.
    return ViewDataBinding.<FragmentBusinessReservationInquiryBinding>inflateInternal(inflater, R.layout.fragment_business_reservation_inquiry, null, false, component);
  }

  /**
   * Attaches to a view that already exists instead of inflating one. The view should have been
   * inflated from this layout.
   */
  @NonNull
  public static FragmentBusinessReservationInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessReservationInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind call looks up or creates the binding for this layout id, and the cast
    // narrows it to this type.
    return (FragmentBusinessReservationInquiryBinding)bind(component, view, R.layout.fragment_business_reservation_inquiry);
  }
}
