/*
 * Binds the activity_change_user_name layout to typed fields: a name input inside a
 * SwitchHintTextInputLayout, a clear icon, an alert text, a name counter text, two guidelines and
 * an included toolbar. inflate creates the views and forwards the root to bind. bind checks every
 * required ID in turn and builds the binding only after all are found. The toolbar include is
 * turned into an IncludeToolbarBinding, and the ConstraintLayout root does double duty as both
 * rootView and layoutContainer.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.SwitchHintTextInputLayout;

public final class ActivityChangeUserNameBinding implements ViewBinding {
  /**
   * Root passed to bind. getRoot returns it, and layoutContainer refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * ImageView for the clear icon. The binding only holds the reference; no listener is set here.
   */
  @NonNull
  public final ImageView imgClearInput;

  /**
   * Typed wrapper for the toolbar include, so its inner views are reached through this field
   * rather than by separate lookups.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final SwitchHintTextInputLayout layoutEditName;

  @NonNull
  public final TextView textAlert;

  /**
   * Counter text beside the name input. Like every field it must exist in the layout, or bind
   * throws before construction.
   */
  @NonNull
  public final TextView textNameCounter;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityChangeUserNameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText editName, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView imgClearInput,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ConstraintLayout layoutContainer,
      @NonNull SwitchHintTextInputLayout layoutEditName, @NonNull TextView textAlert,
      @NonNull TextView textNameCounter) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editName = editName;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgClearInput = imgClearInput;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.layoutEditName = layoutEditName;
    this.textAlert = textAlert;
    this.textNameCounter = textNameCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root, not parent.
    // Because parent is @Nullable, attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_change_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserNameBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved. Its value when the block is left by break is what the
    // error message reports.
    int id;
    // The labeled block lets every failed check share one error path. Each break skips the return
    // and lands on the throw after the block.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.img_clear_input;
      ImageView imgClearInput = ViewBindings.findChildViewById(rootView, id);
      if (imgClearInput == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Delegates the toolbar include's inner lookups to IncludeToolbarBinding.bind once the
      // include itself is known to exist.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // No lookup: the root is the container. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_edit_name;
      SwitchHintTextInputLayout layoutEditName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditName == null) {
        break missingId;
      }

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      // Last lookup in the chain, so reaching the return below means all ten views were found.
      id = R.id.text_name_counter;
      TextView textNameCounter = ViewBindings.findChildViewById(rootView, id);
      if (textNameCounter == null) {
        break missingId;
      }

      return new ActivityChangeUserNameBinding((ConstraintLayout) rootView, btnNext, editName,
          guidelineLeft, guidelineRight, imgClearInput, binding_includeToolbar, layoutContainer,
          layoutEditName, textAlert, textNameCounter);
    }
    // Converts the failing ID into its package:id/name text. If text_name_counter were absent, the
    // name would end in :id/text_name_counter.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order. Other views that are also
    // missing are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
