/*
 * Binds the activity_signin_password layout to typed fields: a password input, a next button, two
 * clickable-looking texts, a phone-number and an alert text, a scroll view, a help container and a
 * toolbar include. Both inflate overloads inflate the layout and hand its root to bind. bind
 * resolves children by id in a fixed order, wraps the toolbar include in IncludeToolbarBinding,
 * and takes layoutContainer from the root itself. A missing child ends the lookups with
 * NullPointerException naming the first absent id.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorrilia.im.R;

public final class ActivitySigninPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the cast in bind accepts any TextView subclass, including Button.
   */
  @NonNull
  public final TextView btnConnectServiceCenter;

  @NonNull
  public final Button btnNext;

  /**
   * Also typed as TextView, so any TextView or subclass with R.id.btn_onetime_pw satisfies bind.
   */
  @NonNull
  public final TextView btnOnetimePw;

  @NonNull
  public final TextInputEditText editPassword;

  /**
   * Holds the binding made from the R.id.include_toolbar view rather than the view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * The same object as rootView; bind casts the root rather than looking it up, because
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  /**
   * A plain LinearLayout here, with no nested binding class wrapping it.
   */
  @NonNull
  public final LinearLayout layoutSignInHelp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView textPhoneNumber;

  private ActivitySigninPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConnectServiceCenter, @NonNull Button btnNext,
      @NonNull TextView btnOnetimePw, @NonNull TextInputEditText editPassword,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull RelativeLayout layoutContainer,
      @NonNull LinearLayout layoutSignInHelp, @NonNull ScrollView scrollView,
      @NonNull TextView textAlert, @NonNull TextView textPhoneNumber) {
    this.rootView = rootView;
    this.btnConnectServiceCenter = btnConnectServiceCenter;
    this.btnNext = btnNext;
    this.btnOnetimePw = btnOnetimePw;
    this.editPassword = editPassword;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.layoutSignInHelp = layoutSignInHelp;
    this.scrollView = scrollView;
    this.textAlert = textAlert;
    this.textPhoneNumber = textPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned, and attaching is done by addView; that
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signin_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on a break it names the view that failed, and the exception
    // reports the earliest missing id in this order.
    missingId: {
      id = R.id.btn_connect_service_center;
      TextView btnConnectServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectServiceCenter == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_onetime_pw;
      TextView btnOnetimePw = ViewBindings.findChildViewById(rootView, id);
      if (btnOnetimePw == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // This step does not touch id and cannot break; a root that is not a RelativeLayout throws
      // ClassCastException here, ahead of the later lookups.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_sign_in_help;
      LinearLayout layoutSignInHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignInHelp == null) {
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

      id = R.id.text_phone_number;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      // Runs only after all nine lookups return views; the first argument and layoutContainer are
      // the same root object.
      return new ActivitySigninPasswordBinding((RelativeLayout) rootView, btnConnectServiceCenter,
          btnNext, btnOnetimePw, editPassword, binding_includeToolbar, layoutContainer,
          layoutSignInHelp, scrollView, textAlert, textPhoneNumber);
    }
    // Example: if R.id.text_phone_number is the only absent id, the eight earlier lookups pass, id
    // keeps that value, and its package:type/entry resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
