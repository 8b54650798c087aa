/*
 * Gives typed access to the views of the dialog_main_mom layout. inflate builds the tree and
 * passes its root to bind. bind finds three views by id, uses the root cast to ConstraintLayout as
 * llMomDialog, and throws NullPointerException naming the first absent id.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class DialogMainMomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMomClose;

  @NonNull
  public final ImageView ivCallMom;

  /**
   * Same object as rootView; bind fills it from the cast root rather than by id.
   */
  @NonNull
  public final ConstraintLayout llMomDialog;

  @NonNull
  public final TextView tvMomDialog;

  private DialogMainMomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMomClose, @NonNull ImageView ivCallMom,
      @NonNull ConstraintLayout llMomDialog, @NonNull TextView tvMomDialog) {
    this.rootView = rootView;
    this.btnMomClose = btnMomClose;
    this.ivCallMom = ivCallMom;
    this.llMomDialog = llMomDialog;
    this.tvMomDialog = tvMomDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainMomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainMomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root for bind. Passing parent still gives
    // the root LayoutParams, and a true attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_main_mom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainMomBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. With iv_call_mom and
    // tv_mom_dialog both absent, iv_call_mom is reported.
    missingId: {
      id = R.id.btn_mom_close;
      ImageButton btnMomClose = rootView.findViewById(id);
      if (btnMomClose == null) {
        break missingId;
      }

      id = R.id.iv_call_mom;
      ImageView ivCallMom = rootView.findViewById(id);
      if (ivCallMom == null) {
        break missingId;
      }

      // The root is the dialog container itself; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout llMomDialog = (ConstraintLayout) rootView;

      id = R.id.tv_mom_dialog;
      TextView tvMomDialog = rootView.findViewById(id);
      if (tvMomDialog == null) {
        break missingId;
      }

      return new DialogMainMomBinding((ConstraintLayout) rootView, btnMomClose, ivCallMom,
          llMomDialog, tvMomDialog);
    }
    // getResourceName expands the stored int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
