/*
 * Binds the views of the dialog_magic_chance layout into typed fields, so callers reach them
 * without doing their own lookups. Both inflate overloads funnel into bind. bind looks up each
 * required child by ID and either returns a binding holding all of them or throws an exception
 * naming the first ID it could not find. The root must be a ConstraintLayout, because it is cast
 * and also exposed as layoutContainer.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class DialogMagicChanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llCont;

  @NonNull
  public final ScrollView svCont;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTitle;

  private DialogMagicChanceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnNext, @NonNull ImageView ivMain, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout llCont,
      @NonNull ScrollView svCont, @NonNull TextView tvCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.ivMain = ivMain;
    this.ivTitle = ivTitle;
    this.layoutContainer = layoutContainer;
    this.llCont = llCont;
    this.svCont = svCont;
    this.tvCheck = tvCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMagicChanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMagicChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does the attaching. Passing parent still lets
    // the inflater build layout params from it even when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_magic_chance, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMagicChanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id naming the missing view. For
    // example, if btn_confirm is found but btn_next is not, the message reports btn_next's
    // resource name.
    missingId: {
      // The IDs come from the R classes of three packages, and each must match an ID used in the
      // layout.
      id = com.lorrilia.im.user.feature.taxi.R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.lorrilia.im.user.feature.taxi.R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Cast instead of looked up; a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = com.lorrilia.im.user.feature.common.R.id.ll_cont;
      LinearLayout llCont = ViewBindings.findChildViewById(rootView, id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.sv_cont;
      ScrollView svCont = ViewBindings.findChildViewById(rootView, id);
      if (svCont == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = com.lorrilia.im.user.feature.common.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMagicChanceBinding((ConstraintLayout) rootView, btnConfirm, btnNext, ivMain,
          ivTitle, layoutContainer, llCont, svCont, tvCheck, tvTitle);
    }
    // getResourceName gives the failing ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
