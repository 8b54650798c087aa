/*
 * Binds the activity_change_password layout. inflate produces the view tree and passes its root to
 * bind, which checks the required children one by one in a fixed order, wraps the included toolbar
 * in IncludeToolbarBinding, and builds the binding through the private constructor.
 * layoutContainer is the root itself, obtained by a cast rather than a lookup. The first child
 * that cannot be found ends bind with an exception carrying its resource name.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Set in bind from the root by a cast, so it is the very view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final SwitchHintTextInputLayout layoutEditPassword;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build one; the fields are stored without checks because
   * bind has already null-checked every looked-up view.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText editPassword, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull SwitchHintTextInputLayout layoutEditPassword, @NonNull TextView textAlert,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editPassword = editPassword;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.layoutEditPassword = layoutEditPassword;
    this.textAlert = textAlert;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the layout root is returned instead of parent; attaching, when
    // asked for, is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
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

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // The cast runs between the toolbar and layout_edit_password lookups, so a root that is not
      // a ConstraintLayout throws ClassCastException there and the later ids are never checked.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_edit_password;
      SwitchHintTextInputLayout layoutEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditPassword == null) {
        break missingId;
      }

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      // txt_title is checked last; a layout missing only this view passes every earlier lookup and
      // builds the toolbar binding before failing here.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnNext, editPassword,
          guidelineLeft, guidelineRight, binding_includeToolbar, layoutContainer, layoutEditPassword,
          textAlert, txtTitle);
    }
    // For a layout lacking edit_password, id is R.id.edit_password at the break, and the
    // NullPointerException message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
