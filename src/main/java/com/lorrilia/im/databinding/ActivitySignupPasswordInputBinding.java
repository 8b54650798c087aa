/*
 * Holds typed, final references to the views of the signup password input layout, so callers need
 * no further ID lookups. The inflate overloads create the layout and pass its root to bind, and
 * bind also accepts a root inflated elsewhere. bind finds each required view in a fixed order and
 * wraps the toolbar and password includes through their own bind methods. It then returns a fully
 * populated instance or throws, naming the first ID it could not find.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivitySignupPasswordInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Not found by ID: bind casts the root itself into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutContents;

  @NonNull
  public final IncludePasswordInputBinding layoutPasswordInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup has returned non-null.
   */
  private ActivitySignupPasswordInputBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull RelativeLayout layoutContainer, @NonNull FrameLayout layoutContents,
      @NonNull IncludePasswordInputBinding layoutPasswordInput, @NonNull ScrollView scrollView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.layoutContents = layoutContents;
    this.layoutPasswordInput = layoutPasswordInput;
    this.scrollView = scrollView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // in the next step, so attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_signup_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupPasswordInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before it searches, so breaking out of this labelled block leaves id
    // holding the first missing ID, and later views are never checked.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic, so a view with this ID that is not a Button fails here with
      // a ClassCastException rather than with the missing-view message.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Only the include's root is located here; its inner views are resolved by
      // IncludeToolbarBinding.bind.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_contents;
      FrameLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layout_password_input;
      View layoutPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordInput == null) {
        break missingId;
      }
      IncludePasswordInputBinding binding_layoutPasswordInput = IncludePasswordInputBinding.bind(layoutPasswordInput);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivitySignupPasswordInputBinding((RelativeLayout) rootView, btnNext,
          binding_includeToolbar, layoutContainer, layoutContents, binding_layoutPasswordInput,
          scrollView, txtTitle);
    }
    // For example, if every view through scroll_view is found but txt_title is absent, id is still
    // R.id.txt_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
