/*
 * Binds the activity_business_auth layout so callers get typed fields for its buttons, checkboxes,
 * email input, alerts and the included toolbar. inflate builds the tree and passes its root to
 * bind. bind looks up nineteen views by ID in a fixed order, wraps the toolbar in its own nested
 * binding, and hands everything to the private constructor. Several fields use custom view
 * classes, so each ID must resolve to a view of the declared type. The first missing ID stops the
 * lookup and is reported in a NullPointerException, so a returned binding never has an absent
 * field.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.SwitchHintTextInputLayout;
import com.lorrilia.im.view.customview.textview.DrawableTopLeftTextView;
import com.lorrilia.im.view.customview.textview.LinkTextView;

public final class ActivityBusinessAuthBinding implements ViewBinding {
  /**
   * Root view, cast from the argument to bind; a root that is not a ConstraintLayout throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuth;

  @NonNull
  public final LinkTextView btnShow;

  @NonNull
  public final LinkTextView btnShowLocationAgree;

  @NonNull
  public final CheckBox checkTermsAll;

  @NonNull
  public final CheckBox checkTermsLocation;

  @NonNull
  public final TextInputEditText editEmail;

  /**
   * Holds the toolbar's own binding rather than its root view; reach the toolbar's children
   * through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivClearInput;

  /**
   * Custom SwitchHintTextInputLayout type. The view under layout_edit_email must be that class, or
   * the implicit cast in bind fails.
   */
  @NonNull
  public final SwitchHintTextInputLayout layoutEditEmail;

  @NonNull
  public final ConstraintLayout layoutTermsContainer;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final DrawableTopLeftTextView textAlert2;

  @NonNull
  public final DrawableTopLeftTextView textAlert2AddExplain;

  @NonNull
  public final TextView textEmojiAlert;

  @NonNull
  public final TextView textEmptyAlert;

  @NonNull
  public final TextView tvSubConts;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private: only bind creates instances, after checking every argument for null.
   */
  private ActivityBusinessAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAuth,
      @NonNull LinkTextView btnShow, @NonNull LinkTextView btnShowLocationAgree,
      @NonNull CheckBox checkTermsAll, @NonNull CheckBox checkTermsLocation,
      @NonNull TextInputEditText editEmail, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivClearInput, @NonNull SwitchHintTextInputLayout layoutEditEmail,
      @NonNull ConstraintLayout layoutTermsContainer, @NonNull FrameLayout llLoading,
      @NonNull ScrollView scrollView, @NonNull TextView textAlert,
      @NonNull DrawableTopLeftTextView textAlert2,
      @NonNull DrawableTopLeftTextView textAlert2AddExplain, @NonNull TextView textEmojiAlert,
      @NonNull TextView textEmptyAlert, @NonNull TextView tvSubConts,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnShow = btnShow;
    this.btnShowLocationAgree = btnShowLocationAgree;
    this.checkTermsAll = checkTermsAll;
    this.checkTermsLocation = checkTermsLocation;
    this.editEmail = editEmail;
    this.includeToolbar = includeToolbar;
    this.ivClearInput = ivClearInput;
    this.layoutEditEmail = layoutEditEmail;
    this.layoutTermsContainer = layoutTermsContainer;
    this.llLoading = llLoading;
    this.scrollView = scrollView;
    this.textAlert = textAlert;
    this.textAlert2 = textAlert2;
    this.textAlert2AddExplain = textAlert2AddExplain;
    this.textEmojiAlert = textEmojiAlert;
    this.textEmptyAlert = textEmptyAlert;
    this.tvSubConts = tvSubConts;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's own layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root. The addView below performs any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Order matters only for the error. Because id is set before each lookup, the first absent ID
    // in this sequence is the one reported.
    missingId: {
      id = R.id.btn_auth;
      Button btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_show;
      LinkTextView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.btn_show_location_agree;
      LinkTextView btnShowLocationAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLocationAgree == null) {
        break missingId;
      }

      id = R.id.check_terms_all;
      CheckBox checkTermsAll = ViewBindings.findChildViewById(rootView, id);
      if (checkTermsAll == null) {
        break missingId;
      }

      id = R.id.check_terms_location;
      CheckBox checkTermsLocation = ViewBindings.findChildViewById(rootView, id);
      if (checkTermsLocation == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Fetched as a plain View; IncludeToolbarBinding.bind reads its children next.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binding the include happens mid-sequence, so the lookups after it run only once the
      // toolbar view has been found.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.layout_edit_email;
      SwitchHintTextInputLayout layoutEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditEmail == null) {
        break missingId;
      }

      id = R.id.layout_terms_container;
      ConstraintLayout layoutTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsContainer == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      id = R.id.text_alert2;
      // findChildViewById is generic, so assigning its result to DrawableTopLeftTextView casts it
      // implicitly. A different class under this ID throws ClassCastException rather than reaching
      // the null check.
      DrawableTopLeftTextView textAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (textAlert2 == null) {
        break missingId;
      }

      id = R.id.text_alert2_add_explain;
      DrawableTopLeftTextView textAlert2AddExplain = ViewBindings.findChildViewById(rootView, id);
      if (textAlert2AddExplain == null) {
        break missingId;
      }

      id = R.id.text_emoji_alert;
      TextView textEmojiAlert = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiAlert == null) {
        break missingId;
      }

      id = R.id.text_empty_alert;
      TextView textEmptyAlert = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyAlert == null) {
        break missingId;
      }

      id = R.id.tv_sub_conts;
      TextView tvSubConts = ViewBindings.findChildViewById(rootView, id);
      if (tvSubConts == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The nested toolbar binding is passed in
      // place of its raw view.
      return new ActivityBusinessAuthBinding((ConstraintLayout) rootView, btnAuth, btnShow,
          btnShowLocationAgree, checkTermsAll, checkTermsLocation, editEmail, binding_includeToolbar,
          ivClearInput, layoutEditEmail, layoutTermsContainer, llLoading, scrollView, textAlert,
          textAlert2, textAlert2AddExplain, textEmojiAlert, textEmptyAlert, tvSubConts, tvSubTitle);
    }
    // id still holds the ID of the failed lookup; getResourceName yields its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the resolved name, so the message always ends with the
    // missing ID's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
