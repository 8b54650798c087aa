/*
 * Wraps the include_password_input layout. Either inflate overload creates the view tree and hands
 * it to bind. bind finds 13 required child views under a ConstraintLayout root and returns them as
 * public final fields. Lookups run in a fixed order, and the first one that finds nothing ends
 * binding with a NullPointerException naming that id. The object keeps only these final references
 * and no other state.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class IncludePasswordInputBinding implements ViewBinding {
  /**
   * Root passed to bind; the cast there requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editPasswordConfirm;

  /**
   * Guidelines are looked up and required like any other child, so removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final SwitchHintTextInputLayout layoutEditPassword;

  @NonNull
  public final SwitchHintTextInputLayout layoutEditPasswordConfirm;

  @NonNull
  public final LinearLayout layoutTextPolicy;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView textEmptyAlert;

  @NonNull
  public final TextView textEmptyAlertConfirm;

  @NonNull
  public final TextView textPolicyEng;

  @NonNull
  public final TextView textPolicyLen;

  @NonNull
  public final TextView textPolicyNum;

  /**
   * Private; only bind calls it, and only after all 13 lookups have succeeded.
   */
  private IncludePasswordInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editPassword, @NonNull TextInputEditText editPasswordConfirm,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull SwitchHintTextInputLayout layoutEditPassword,
      @NonNull SwitchHintTextInputLayout layoutEditPasswordConfirm,
      @NonNull LinearLayout layoutTextPolicy, @NonNull TextView textAlert,
      @NonNull TextView textEmptyAlert, @NonNull TextView textEmptyAlertConfirm,
      @NonNull TextView textPolicyEng, @NonNull TextView textPolicyLen,
      @NonNull TextView textPolicyNum) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.layoutEditPassword = layoutEditPassword;
    this.layoutEditPasswordConfirm = layoutEditPasswordConfirm;
    this.layoutTextPolicy = layoutTextPolicy;
    this.textAlert = textAlert;
    this.textEmptyAlert = textEmptyAlert;
    this.textEmptyAlertConfirm = textEmptyAlertConfirm;
    this.textPolicyEng = textPolicyEng;
    this.textPolicyLen = textPolicyLen;
    this.textPolicyNum = textPolicyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent layout params, so callers must add getRoot() to a
   * container themselves.
   */
  @NonNull
  public static IncludePasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only, and attaching happens afterwards through addView. A
   * true attachToParent therefore needs a non-null parent, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static IncludePasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts. With
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.include_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: for a tree that has edit_password but lacks edit_password_confirm, id holds
   * edit_password_confirm's id at the break. The throw below names it, and the later lookups are
   * not tried.
   */
  @NonNull
  public static IncludePasswordInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_confirm;
      TextInputEditText editPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordConfirm == null) {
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

      id = R.id.layout_edit_password;
      SwitchHintTextInputLayout layoutEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditPassword == null) {
        break missingId;
      }

      id = R.id.layout_edit_password_confirm;
      SwitchHintTextInputLayout layoutEditPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.layout_text_policy;
      LinearLayout layoutTextPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextPolicy == null) {
        break missingId;
      }

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      id = R.id.text_empty_alert;
      TextView textEmptyAlert = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyAlert == null) {
        break missingId;
      }

      id = R.id.text_empty_alert_confirm;
      TextView textEmptyAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyAlertConfirm == null) {
        break missingId;
      }

      id = R.id.text_policy_eng;
      TextView textPolicyEng = ViewBindings.findChildViewById(rootView, id);
      if (textPolicyEng == null) {
        break missingId;
      }

      id = R.id.text_policy_len;
      TextView textPolicyLen = ViewBindings.findChildViewById(rootView, id);
      if (textPolicyLen == null) {
        break missingId;
      }

      id = R.id.text_policy_num;
      TextView textPolicyNum = ViewBindings.findChildViewById(rootView, id);
      if (textPolicyNum == null) {
        break missingId;
      }

      // Reached only with every local non-null. The root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new IncludePasswordInputBinding((ConstraintLayout) rootView, editPassword,
          editPasswordConfirm, guidelineLeft, guidelineRight, layoutEditPassword,
          layoutEditPasswordConfirm, layoutTextPolicy, textAlert, textEmptyAlert,
          textEmptyAlertConfirm, textPolicyEng, textPolicyLen, textPolicyNum);
    }
    // getResourceName gives package:type/entry text for the id that failed, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
