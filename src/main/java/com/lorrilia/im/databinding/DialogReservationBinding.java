/*
 * Binds the dialog_reservation layout. inflate builds the tree, and bind looks up four child views
 * by id, takes the root as toastLayoutRoot and hands them, with the root, to the private
 * constructor. Each field is final, so the binding keeps pointing at these exact views; a missing
 * id ends in a NullPointerException that names it.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class DialogReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view under btn_reservation may be an ImageView or any subclass
   * of it and still pass the cast.
   */
  @NonNull
  public final ImageView btnReservation;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView textMsg;

  /**
   * Not a separate child: it is the root view, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout toastLayoutRoot;

  @NonNull
  public final TextView tvTime;

  private DialogReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReservation, @NonNull ImageView ivIcon, @NonNull TextView textMsg,
      @NonNull ConstraintLayout toastLayoutRoot, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnReservation = btnReservation;
    this.ivIcon = ivIcon;
    this.textMsg = textMsg;
    this.toastLayoutRoot = toastLayoutRoot;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root pointing at this layout's top view; parent is only used for
    // layout parameters unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.dialog_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_reservation;
      ImageView btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException; it never triggers a break.
      ConstraintLayout toastLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView is cast a second time for the
      // constructor's first argument.
      return new DialogReservationBinding((ConstraintLayout) rootView, btnReservation, ivIcon,
          textMsg, toastLayoutRoot, tvTime);
    }
    // For example, "com.lorrilia.im:id/tv_time" when that TextView is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
