/*
 * Exposes the dialog_tooltip_fee layout's children as typed fields. inflate creates the view tree
 * and forwards its root to bind. bind resolves twelve child IDs in a fixed order, reuses the root
 * as layoutContainer, and passes all thirteen views plus the root to the private constructor. A
 * child absent from the tree stops the lookups at that point and produces a NullPointerException
 * naming its resource, so callers never get a binding with null fields.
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

public final class DialogTooltipFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as a LinearLayout, so the btn_policy element must be a LinearLayout or a subclass. A
   * different view class makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout btnPolicy;

  /**
   * Same object as rootView, taken by casting the root instead of by an ID search.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView tvCont3;

  @NonNull
  public final TextView tvCont4;

  @NonNull
  public final TextView tvReservationCancelRuleCheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Parameter order must match the argument order in bind's return statement. Several adjacent
   * parameters share the TextView type, so a swap would still compile but bind the wrong views.
   */
  private DialogTooltipFeeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout btnPolicy, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout llLine, @NonNull TextView textTitle, @NonNull TextView textTitle2,
      @NonNull TextView tvCont3, @NonNull TextView tvCont4,
      @NonNull TextView tvReservationCancelRuleCheck, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnPolicy = btnPolicy;
    this.layoutContainer = layoutContainer;
    this.llLine = llLine;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.tvCont3 = tvCont3;
    this.tvCont4 = tvCont4;
    this.tvReservationCancelRuleCheck = tvReservationCancelRuleCheck;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTooltipFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTooltipFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent but the
    // returned view is the layout root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_tooltip_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTooltipFeeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      LinearLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_cont3;
      TextView tvCont3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont3 == null) {
        break missingId;
      }

      // Example: if tv_cont4 is absent, the break leaves id at R.id.tv_cont4, the five lookups
      // after it never run, and the message names tv_cont4.
      id = R.id.tv_cont4;
      TextView tvCont4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont4 == null) {
        break missingId;
      }

      id = R.id.tv_reservation_cancel_rule_check;
      TextView tvReservationCancelRuleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationCancelRuleCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      return new DialogTooltipFeeBinding((ConstraintLayout) rootView, btnConfirm, btnPolicy,
          layoutContainer, llLine, textTitle, textTitle2, tvCont3, tvCont4,
          tvReservationCancelRuleCheck, tvTitle, tvTitle2, tvTitle3, tvTitle4);
    }
    // getResourceName returns the full package:id/entry name, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
