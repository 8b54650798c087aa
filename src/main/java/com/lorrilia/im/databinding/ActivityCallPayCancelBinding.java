/*
 * Binds the activity_call_pay_cancel layout, whose root is a LinearLayout, to final typed fields.
 * inflate loads the layout and passes its root to bind, which checks each required child by id in
 * turn and throws, naming the first one that is absent. Unlike the no-show binding above, it wraps
 * an included toolbar in a nested IncludeToolbarBinding. It also reuses the root itself as
 * layoutContainer instead of searching for it.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityCallPayCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgCircle1;

  @NonNull
  public final ImageView imgCircle2;

  @NonNull
  public final ImageView imgCircle3;

  @NonNull
  public final ImageView imgCircle4;

  @NonNull
  public final ImageView imgCircle5;

  /**
   * Holds the nested binding for the included layout, not the included view, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * The same object as rootView, assigned by a cast in bind; no separate child is searched for
   * under this field.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView textStep1;

  @NonNull
  public final TextView textStep1Desc1;

  @NonNull
  public final TextView textStep1Desc2;

  @NonNull
  public final TextView textStep2;

  @NonNull
  public final TextView textStep3;

  @NonNull
  public final TextView textStep4;

  @NonNull
  public final TextView textStep5;

  /**
   * Declared as plain View, so bind accepts a view of any class under these ids without a cast
   * failure.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Parameter order must match the single call in bind, because the TextView and View parameters
   * could be swapped among themselves without a compile error.
   */
  private ActivityCallPayCancelBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView imgCircle1, @NonNull ImageView imgCircle2, @NonNull ImageView imgCircle3,
      @NonNull ImageView imgCircle4, @NonNull ImageView imgCircle5,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull LinearLayout layoutContainer,
      @NonNull TextView textStep1, @NonNull TextView textStep1Desc1,
      @NonNull TextView textStep1Desc2, @NonNull TextView textStep2, @NonNull TextView textStep3,
      @NonNull TextView textStep4, @NonNull TextView textStep5, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgCircle1 = imgCircle1;
    this.imgCircle2 = imgCircle2;
    this.imgCircle3 = imgCircle3;
    this.imgCircle4 = imgCircle4;
    this.imgCircle5 = imgCircle5;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.textStep1 = textStep1;
    this.textStep1Desc1 = textStep1Desc1;
    this.textStep1Desc2 = textStep1Desc2;
    this.textStep2 = textStep2;
    this.textStep3 = textStep3;
    this.textStep4 = textStep4;
    this.textStep5 = textStep5;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallPayCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallPayCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the no-show binding, inflation never attaches, so inflate returns the new root rather
    // than the parent, and bind searches that root.
    View root = inflater.inflate(R.layout.activity_call_pay_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after addView has already run.
    return bind(root);
  }

  @NonNull
  public static ActivityCallPayCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_circle1;
      ImageView imgCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle1 == null) {
        break missingId;
      }

      id = R.id.img_circle2;
      ImageView imgCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle2 == null) {
        break missingId;
      }

      id = R.id.img_circle3;
      ImageView imgCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle3 == null) {
        break missingId;
      }

      id = R.id.img_circle4;
      ImageView imgCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle4 == null) {
        break missingId;
      }

      id = R.id.img_circle5;
      ImageView imgCircle5 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle5 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Kept as a plain View because only the nested binding below needs to know its structure.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // If this nested bind throws, the remaining lookups below are never reached.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // Taken directly rather than searched for, because findChildViewById looks only at
      // descendants and would never return the root. A root that is not a LinearLayout fails this
      // cast midway, after the toolbar but before text_step1 is looked up.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.text_step1;
      TextView textStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textStep1 == null) {
        break missingId;
      }

      id = R.id.text_step1_desc1;
      TextView textStep1Desc1 = ViewBindings.findChildViewById(rootView, id);
      if (textStep1Desc1 == null) {
        break missingId;
      }

      id = R.id.text_step1_desc2;
      TextView textStep1Desc2 = ViewBindings.findChildViewById(rootView, id);
      if (textStep1Desc2 == null) {
        break missingId;
      }

      id = R.id.text_step2;
      TextView textStep2 = ViewBindings.findChildViewById(rootView, id);
      if (textStep2 == null) {
        break missingId;
      }

      id = R.id.text_step3;
      TextView textStep3 = ViewBindings.findChildViewById(rootView, id);
      if (textStep3 == null) {
        break missingId;
      }

      id = R.id.text_step4;
      TextView textStep4 = ViewBindings.findChildViewById(rootView, id);
      if (textStep4 == null) {
        break missingId;
      }

      id = R.id.text_step5;
      TextView textStep5 = ViewBindings.findChildViewById(rootView, id);
      if (textStep5 == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only after all 18 child lookups have found their views.
      return new ActivityCallPayCancelBinding((LinearLayout) rootView, btnNext, imgCircle1,
          imgCircle2, imgCircle3, imgCircle4, imgCircle5, binding_includeToolbar, layoutContainer,
          textStep1, textStep1Desc1, textStep1Desc2, textStep2, textStep3, textStep4, textStep5,
          viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Reports only the first absent id. For instance, with view_line2 and view_line4 both missing,
    // the message names view_line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
