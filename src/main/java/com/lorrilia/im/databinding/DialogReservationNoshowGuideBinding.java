/*
 * Gives typed access to the children of the dialog_reservation_noshow_guide layout. Both inflate
 * overloads create the view tree and hand its root to bind. bind looks up five required children
 * by ID, takes the root itself as layoutContainer, and calls the private constructor. Code that
 * already holds an inflated root calls bind directly. A missing child makes bind throw instead of
 * returning a binding with null fields.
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

public final class DialogReservationNoshowGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnPolicy;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvReservationCancelRuleCheck;

  @NonNull
  public final TextView tvTitle;

  private DialogReservationNoshowGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout btnPolicy,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView tvGuide,
      @NonNull TextView tvReservationCancelRuleCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnPolicy = btnPolicy;
    this.layoutContainer = layoutContainer;
    this.tvGuide = tvGuide;
    this.tvReservationCancelRuleCheck = tvReservationCancelRuleCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationNoshowGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationNoshowGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout params from it
    // while still returning the layout's own root for bind. The attaching is then done by hand,
    // which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_reservation_noshow_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationNoshowGuideBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup in progress, so a break leaves it naming the first missing
    // view and skips every later lookup.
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

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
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

      return new DialogReservationNoshowGuideBinding((ConstraintLayout) rootView, btnConfirm,
          btnPolicy, layoutContainer, tvGuide, tvReservationCancelRuleCheck, tvTitle);
    }
    // For example, if tv_guide is absent, id still holds R.id.tv_guide and getResourceName turns
    // it into its package:id/tv_guide name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
