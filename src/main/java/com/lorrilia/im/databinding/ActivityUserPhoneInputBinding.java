/*
 * Gives typed access to the phone number input layout: its text field and the wrapping input
 * layout, the clear icon, the alert and title texts, three action views, two guidelines and
 * view11. inflate creates the layout from its resource and hands the root to bind. bind looks up
 * eleven views by ID in a fixed order and casts the ConstraintLayout root into layoutContainer.
 * The first null lookup ends the search and throws a NullPointerException naming that ID, so a
 * returned binding has every field set.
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

public final class ActivityUserPhoneInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEmailLogin;

  @NonNull
  public final TextView btnForeigner;

  @NonNull
  public final Button btnNext;

  /**
   * Found by its own ID from the root; bind does not check that it sits inside
   * layoutEditPhoneNumber.
   */
  @NonNull
  public final TextInputEditText editPhoneNumber;

  /**
   * Guidelines are ConstraintLayout helper views, but they are bound and required like any other
   * child.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgClearInput;

  /**
   * The root view itself, cast in bind, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Typed as SwitchHintTextInputLayout, so the view with this ID must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final SwitchHintTextInputLayout layoutEditPhoneNumber;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so any view carrying this ID is accepted.
   */
  @NonNull
  public final View view11;

  /**
   * Private; bind is the only caller and passes only non-null values.
   */
  private ActivityUserPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEmailLogin, @NonNull TextView btnForeigner, @NonNull Button btnNext,
      @NonNull TextInputEditText editPhoneNumber, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView imgClearInput,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull SwitchHintTextInputLayout layoutEditPhoneNumber, @NonNull TextView textAlert,
      @NonNull TextView txtTitle, @NonNull View view11) {
    this.rootView = rootView;
    this.btnEmailLogin = btnEmailLogin;
    this.btnForeigner = btnForeigner;
    this.btnNext = btnNext;
    this.editPhoneNumber = editPhoneNumber;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgClearInput = imgClearInput;
    this.layoutContainer = layoutContainer;
    this.layoutEditPhoneNumber = layoutEditPhoneNumber;
    this.textAlert = textAlert;
    this.txtTitle = txtTitle;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if attachToParent is true, addView does it next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPhoneInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it holds the ID of the view that was
    // not found.
    missingId: {
      id = R.id.btn_email_login;
      TextView btnEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailLogin == null) {
        break missingId;
      }

      id = R.id.btn_foreigner;
      TextView btnForeigner = ViewBindings.findChildViewById(rootView, id);
      if (btnForeigner == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      // The generic return is cast to TextInputEditText on assignment; a view of another type with
      // this ID throws ClassCastException, not the missing-view message.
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

      // Fails with ClassCastException if the root is not a ConstraintLayout.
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null.
      return new ActivityUserPhoneInputBinding((ConstraintLayout) rootView, btnEmailLogin,
          btnForeigner, btnNext, editPhoneNumber, guidelineLeft, guidelineRight, imgClearInput,
          layoutContainer, layoutEditPhoneNumber, textAlert, txtTitle, view11);
    }
    // For example, if only text_alert is missing, the first eight lookups succeed and the ninth
    // leaves id at R.id.text_alert. txt_title and view11 are never searched, and the message names
    // text_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
