/*
 * Provides typed fields for the dialog_designated_desc layout: a close image, a start button, a
 * second image, an inner LinearLayout, title and summary text views, and the ConstraintLayout
 * root. Both inflate overloads build the tree and call bind, which resolves six child IDs in order
 * and reuses the root as layoutContainer. The binding is constructed only when every lookup
 * succeeds; otherwise bind throws, naming the first ID not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class DialogDesignatedDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnStartDesignated;

  @NonNull
  public final ImageView imageView13;

  /**
   * Not looked up by ID: bind sets it to the root itself, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llCont;

  @NonNull
  public final TextView textDesignatedSummary;

  @NonNull
  public final TextView textDesignatedTitle;

  private DialogDesignatedDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnStartDesignated,
      @NonNull ImageView imageView13, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout llCont, @NonNull TextView textDesignatedSummary,
      @NonNull TextView textDesignatedTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStartDesignated = btnStartDesignated;
    this.imageView13 = imageView13;
    this.layoutContainer = layoutContainer;
    this.llCont = llCont;
    this.textDesignatedSummary = textDesignatedSummary;
    this.textDesignatedTitle = textDesignatedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesignatedDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesignatedDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params. The explicit addView below
    // runs when attachToParent is true and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_designated_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesignatedDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves the missing one there. With
      // ll_cont absent, the three earlier checks pass and the error names ll_cont.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_start_designated;
      Button btnStartDesignated = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDesignated == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the container view is obtained by casting the root. A
      // root of another type throws ClassCastException here.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.ll_cont;
      LinearLayout llCont = ViewBindings.findChildViewById(rootView, id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.text_designated_summary;
      TextView textDesignatedSummary = ViewBindings.findChildViewById(rootView, id);
      if (textDesignatedSummary == null) {
        break missingId;
      }

      id = R.id.text_designated_title;
      TextView textDesignatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDesignatedTitle == null) {
        break missingId;
      }

      return new DialogDesignatedDescBinding((ConstraintLayout) rootView, btnClose,
          btnStartDesignated, imageView13, layoutContainer, llCont, textDesignatedSummary,
          textDesignatedTitle);
    }
    // Converts the saved ID to its package-qualified resource name and throws a
    // NullPointerException rather than return a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
