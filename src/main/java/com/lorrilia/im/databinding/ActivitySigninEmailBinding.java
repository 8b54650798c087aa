/*
 * Binds the activity_signin_email layout to typed fields: email and password inputs with their
 * SwitchHintTextInputLayout wrappers, guidelines, alert and title texts, and a next button. It
 * also binds a toolbar include and a sign-in help include, each wrapped in its own binding class.
 * Both inflate overloads inflate the layout and pass its root to bind, which resolves children by
 * id in a fixed order. layoutContainer is taken from the root rather than searched for. The first
 * missing child stops the lookups with NullPointerException naming its id.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.SwitchHintTextInputLayout;

public final class ActivitySigninEmailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editPassword;

  /**
   * Guideline is a ConstraintLayout helper view; it is bound like any other child and must be
   * present for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgClearInput;

  /**
   * Holds the IncludeToolbarBinding built from the R.id.include_toolbar view, not the view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Refers to the same object as rootView and getRoot(). bind casts the root instead of searching,
   * because findChildViewById looks only below the root and could not return it.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final SwitchHintTextInputLayout layoutEditEmail;

  @NonNull
  public final SwitchHintTextInputLayout layoutEditPassword;

  /**
   * Holds the IncludeSignInHelpBinding built from the R.id.layout_sign_in_help view, not the raw
   * view.
   */
  @NonNull
  public final IncludeSignInHelpBinding layoutSignInHelp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAlert1;

  @NonNull
  public final TextView textAlert2;

  @NonNull
  public final TextView txtTitle;

  private ActivitySigninEmailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editPassword,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView imgClearInput, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull RelativeLayout layoutContainer, @NonNull SwitchHintTextInputLayout layoutEditEmail,
      @NonNull SwitchHintTextInputLayout layoutEditPassword,
      @NonNull IncludeSignInHelpBinding layoutSignInHelp, @NonNull ScrollView scrollView,
      @NonNull TextView textAlert1, @NonNull TextView textAlert2, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgClearInput = imgClearInput;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.layoutEditEmail = layoutEditEmail;
    this.layoutEditPassword = layoutEditPassword;
    this.layoutSignInHelp = layoutSignInHelp;
    this.scrollView = scrollView;
    this.textAlert1 = textAlert1;
    this.textAlert2 = textAlert2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned even when parent is given, because attachToRoot is false; a true
    // attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_signin_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step writes id before its lookup, so a break leaves id at the view that was not found
    // and the exception names the first gap in this order.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_email;
      // The typed assignment casts the result; a view with this id that is not a TextInputEditText
      // throws ClassCastException instead of the missing-id error.
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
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

      // No lookup and no id change happen here; this step cannot break, and a root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_edit_email;
      SwitchHintTextInputLayout layoutEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditEmail == null) {
        break missingId;
      }

      id = R.id.layout_edit_password;
      SwitchHintTextInputLayout layoutEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditPassword == null) {
        break missingId;
      }

      id = R.id.layout_sign_in_help;
      View layoutSignInHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignInHelp == null) {
        break missingId;
      }
      // The help include is wrapped right after it is found, before the scroll view and texts are
      // looked up.
      IncludeSignInHelpBinding binding_layoutSignInHelp = IncludeSignInHelpBinding.bind(layoutSignInHelp);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_alert1;
      TextView textAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (textAlert1 == null) {
        break missingId;
      }

      id = R.id.text_alert2;
      TextView textAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (textAlert2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; layoutContainer and the first argument
      // are the same root.
      return new ActivitySigninEmailBinding((RelativeLayout) rootView, btnNext, editEmail,
          editPassword, guidelineLeft, guidelineRight, imgClearInput, binding_includeToolbar,
          layoutContainer, layoutEditEmail, layoutEditPassword, binding_layoutSignInHelp, scrollView,
          textAlert1, textAlert2, txtTitle);
    }
    // Example: if R.id.text_alert2 alone is absent, the lookups through text_alert1 pass, id holds
    // R.id.text_alert2, and its full package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
