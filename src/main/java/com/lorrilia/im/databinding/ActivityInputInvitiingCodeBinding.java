/*
 * Binds the views of the activity_input_invitiing_code layout, whose root is a ConstraintLayout,
 * to typed fields. Both inflate methods lead into bind, which finds each required view by id and
 * wraps the included toolbar in its own binding. If a view cannot be found, bind throws a
 * NullPointerException naming the first one missing; otherwise it hands all references to the
 * private constructor.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.SwitchHintTextInputLayout;

public final class ActivityInputInvitiingCodeBinding implements ViewBinding {
  /**
   * The root ConstraintLayout; layoutContainer refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText editCode;

  /**
   * Guidelines only position other views and draw nothing, but they are still required: removing
   * either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgClearInput;

  /**
   * Wraps the included toolbar layout; its fields reach the toolbar's own views.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout layoutCallLoading;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Typed as a custom input layout from the app's view package, so a view of another class under
   * this id fails with ClassCastException in bind.
   */
  @NonNull
  public final SwitchHintTextInputLayout layoutEditPassword;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvHeader;

  private ActivityInputInvitiingCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull TextInputEditText editCode, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView imgClearInput,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull FrameLayout layoutCallLoading,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull SwitchHintTextInputLayout layoutEditPassword,
      @NonNull ContentLoadingProgressBar loading, @NonNull TextView textAlert,
      @NonNull TextView tvExplain, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editCode = editCode;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgClearInput = imgClearInput;
    this.includeToolbar = includeToolbar;
    this.layoutCallLoading = layoutCallLoading;
    this.layoutContainer = layoutContainer;
    this.layoutEditPassword = layoutEditPassword;
    this.loading = loading;
    this.textAlert = textAlert;
    this.tvExplain = tvExplain;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputInvitiingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputInvitiingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens below so
    // that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_input_invitiing_code, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInvitiingCodeBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it is the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_code;
      TextInputEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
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
      // Looked up as a plain View, then passed to IncludeToolbarBinding.bind, which binds the
      // views inside the include.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_call_loading;
      FrameLayout layoutCallLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallLoading == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than searched for, since it is the root itself.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_edit_password;
      SwitchHintTextInputLayout layoutEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditPassword == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block, so every argument is either a found view
      // or the root.
      return new ActivityInputInvitiingCodeBinding((ConstraintLayout) rootView, btnNext, editCode,
          guidelineLeft, guidelineRight, imgClearInput, binding_includeToolbar, layoutCallLoading,
          layoutContainer, layoutEditPassword, loading, textAlert, tvExplain, tvHeader);
    }
    // Example: if edit_code is missing, btnNext is found, id becomes R.id.edit_code, that lookup
    // returns null, and the break lands here, producing a message ending in
    // <package>:id/edit_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
