/*
 * Binds the dialog_reservation_cancel_fail layout. bind looks up four child views by id, reuses
 * the root as layoutContainer and passes them all to the private constructor; the inflate
 * overloads only build the tree and delegate to bind. The fields are final and non-null, so a
 * binding either holds all its views or is never created.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class DialogReservationCancelFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogReservationCancelFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView textError, @NonNull TextView textTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutContainer = layoutContainer;
    this.textError = textError;
    this.textTitle = textTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationCancelFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationCancelFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attaching happens on the
    // next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reservation_cancel_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationCancelFailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // layoutContainer is the root itself, cast rather than searched for, so it and getRoot()
      // always return one object.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; three are TextViews, so the compiler would not
      // catch a swap among them.
      return new DialogReservationCancelFailBinding((ConstraintLayout) rootView, btnConfirm,
          layoutContainer, textError, textTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With text_error and tv_title both absent, the message names text_error, the first in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
