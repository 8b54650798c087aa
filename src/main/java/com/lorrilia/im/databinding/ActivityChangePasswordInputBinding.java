/*
 * Binds the views of the activity_change_password_input layout to typed fields, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each required view by ID, wraps the two included sub-layouts in their own
 * binding classes, and hands everything to the private constructor. All fields are final and set
 * once, so each binding object describes one view tree for its whole life. bind throws rather than
 * return a partial binding.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityChangePasswordInputBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts this same view to fill layoutContainer, so the two
   * fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnNext;

  /**
   * Holds a binding for the included toolbar, made by IncludeToolbarBinding.bind from the view
   * found under include_toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final IncludeTempPasswordInputBinding inputPassword;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutContents;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtTitle;

  private ActivityChangePasswordInputBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLater,
      @NonNull Button btnNext, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull IncludeTempPasswordInputBinding inputPassword, @NonNull LinearLayout layoutButtons,
      @NonNull RelativeLayout layoutContainer, @NonNull FrameLayout layoutContents,
      @NonNull ScrollView scrollView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnNext = btnNext;
    this.includeToolbar = includeToolbar;
    this.inputPassword = inputPassword;
    this.layoutButtons = layoutButtons;
    this.layoutContainer = layoutContainer;
    this.layoutContents = layoutContents;
    this.scrollView = scrollView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityChangePasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than
   * parent, and parent only supplies layout params. When attachToParent is true the root is then
   * added by hand, which needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityChangePasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordInputBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break leaves it naming the first view
    // that was not found.
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks out of this labeled
    // block to the throw below. Only a run in which every view is found reaches the return.
    missingId: {
      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it always receives a real view.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.input_password;
      View inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }
      IncludeTempPasswordInputBinding binding_inputPassword = IncludeTempPasswordInputBinding.bind(inputPassword);

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup or null check here. A root that is
      // not a RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_contents;
      FrameLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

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

      return new ActivityChangePasswordInputBinding((RelativeLayout) rootView, btnLater, btnNext,
          binding_includeToolbar, binding_inputPassword, layoutButtons, layoutContainer,
          layoutContents, scrollView, txtTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing next button would be
    // reported ending in :id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind or inflate never gets a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
