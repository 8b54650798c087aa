/*
 * Binds the views of the activity_change_phonenumber layout, a ConstraintLayout holding a text
 * input, a clear icon, an alert text, two guidelines and an included toolbar, to public final
 * fields. The inflate overloads create the tree and then call bind. bind resolves each view by ID
 * in a fixed order, turns the toolbar include into its own binding, and builds the object through
 * the private constructor. If any lookup fails, nothing is returned and an exception names the
 * missing ID.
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

public final class ActivityChangePhonenumberBinding implements ViewBinding {
  /**
   * The view handed to bind, kept privately and exposed through getRoot. It is the same object as
   * layoutContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText editPhoneNumber;

  /**
   * Guidelines hold no content but are looked up and null-checked like the other views, so
   * removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgClearInput;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * The field type is the custom SwitchHintTextInputLayout, so the view at this ID must be that
   * class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchHintTextInputLayout layoutEditPhoneNumber;

  @NonNull
  public final TextView textAlert;

  private ActivityChangePhonenumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull TextInputEditText editPhoneNumber,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView imgClearInput, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull SwitchHintTextInputLayout layoutEditPhoneNumber, @NonNull TextView textAlert) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editPhoneNumber = editPhoneNumber;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgClearInput = imgClearInput;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.layoutEditPhoneNumber = layoutEditPhoneNumber;
    this.textAlert = textAlert;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself, which bind needs. Attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_phonenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhonenumberBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup before it runs, so the error path knows which view failed.
    int id;
    // A break jumps past the return straight to the throw. If btn_next is found but
    // edit_phone_number is not, id still holds edit_phone_number's ID when the message is built.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      TextInputEditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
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
      // Nested binding for the toolbar include, created only once the include's root has been
      // found.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // Taken directly from the root with a cast rather than looked up, so this step cannot
      // trigger the missing-view branch.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_edit_phone_number;
      SwitchHintTextInputLayout layoutEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      return new ActivityChangePhonenumberBinding((ConstraintLayout) rootView, btnNext,
          editPhoneNumber, guidelineLeft, guidelineRight, imgClearInput, binding_includeToolbar,
          layoutContainer, layoutEditPhoneNumber, textAlert);
    }
    // Turns the numeric ID into its readable package:id/name form for the message, for example one
    // ending in :id/text_alert.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException so the missing view is named at bind time, not when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
