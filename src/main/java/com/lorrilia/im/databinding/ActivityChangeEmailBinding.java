/*
 * Binds the activity_change_email layout. inflate creates the tree and hands it to bind, which
 * collects the required children by id in a fixed order and passes them to the private
 * constructor. The included toolbar is wrapped in IncludeToolbarBinding, while layoutContainer is
 * not looked up at all but is the root view itself, so it and getRoot refer to one object. A
 * missing child stops bind with an exception that names its id.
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

public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final Guideline guidelineLeft;

  /**
   * Guidelines are looked up like any other child, so a layout without guideline_left or
   * guideline_right fails to bind even though guidelines only position other views.
   */
  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgClearInput;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Always the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final SwitchHintTextInputLayout layoutEditEmail;

  @NonNull
  public final TextView textAlert;

  private ActivityChangeEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText editEmail, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView imgClearInput,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ConstraintLayout layoutContainer,
      @NonNull SwitchHintTextInputLayout layoutEditEmail, @NonNull TextView textAlert) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editEmail = editEmail;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgClearInput = imgClearInput;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.layoutEditEmail = layoutEditEmail;
    this.textAlert = textAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned; when attachToParent
    // is true it is added to parent below.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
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
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // Taken from the root rather than by id, because findChildViewById searches the root's
      // children and would not match the root's own id. If the root is not a ConstraintLayout, the
      // cast throws here, before layout_edit_email is checked.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_edit_email;
      SwitchHintTextInputLayout layoutEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditEmail == null) {
        break missingId;
      }

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      // The root is cast twice, here and for layoutContainer, giving two fields that point to the
      // same view.
      return new ActivityChangeEmailBinding((ConstraintLayout) rootView, btnNext, editEmail,
          guidelineLeft, guidelineRight, imgClearInput, binding_includeToolbar, layoutContainer,
          layoutEditEmail, textAlert);
    }
    // Example: if text_alert is the only missing view, every earlier lookup succeeds and id is
    // R.id.text_alert at the break, so the message names text_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
