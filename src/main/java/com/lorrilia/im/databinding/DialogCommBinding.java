/*
 * Collects the dialog_comm views into one object: negative and positive buttons, a bottom bar, a
 * content block, content, error and title text views, and the ConstraintLayout root. Inflation
 * hands the tree to bind, which checks six child IDs in order, assigns layoutContainer from the
 * root, and throws for the first missing ID. A binding is therefore only built when every view is
 * present.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class DialogCommBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Same object as rootView and getRoot, assigned by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llCont;

  @NonNull
  public final TextView tvCont;

  /**
   * Required like every other field: a layout without tv_error makes bind throw.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private DialogCommBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout llCont,
      @NonNull TextView tvCont, @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.llCont = llCont;
    this.tvCont = tvCont;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only shapes the layout params. Passing true
    // for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which ID the error names when several
      // are missing. With both btn_negative and tv_title absent, only btn_negative is reported.
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Taken from the root by a cast because findChildViewById only looks among descendants. It
      // throws ClassCastException if the root is another type.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.ll_cont;
      LinearLayout llCont = ViewBindings.findChildViewById(rootView, id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.tv_cont;
      TextView tvCont = ViewBindings.findChildViewById(rootView, id);
      if (tvCont == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          layoutBottom, layoutContainer, llCont, tvCont, tvError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
