/*
 * Gives typed field access to the views of the dialog_business_cancel_from_driver layout. Either
 * inflate overload creates the tree and passes its root to bind. bind finds seven views by id,
 * reuses the root cast to ConstraintLayout as layoutContainer, and throws NullPointerException
 * naming the first absent id before any instance exists.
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

import com.lorrilia.im.R;

public final class DialogBusinessCancelFromDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button; the view with id btn_ask must be a TextView or subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final TextView btnAsk;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llCont2;

  @NonNull
  public final TextView tvCons;

  @NonNull
  public final TextView tvCont3;

  @NonNull
  public final TextView tvTitle;

  private DialogBusinessCancelFromDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAsk, @NonNull Button btnConfirm, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout llCont2,
      @NonNull TextView tvCons, @NonNull TextView tvCont3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.llCont2 = llCont2;
    this.tvCons = tvCons;
    this.tvCont3 = tvCont3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessCancelFromDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessCancelFromDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root rather than parent, which keeps bind
    // searching the right tree.
    View root = inflater.inflate(R.layout.dialog_business_cancel_from_driver, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessCancelFromDriverBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. With tv_cons and
    // tv_title both absent, tv_cons is reported because it is checked first.
    missingId: {
      id = R.id.btn_ask;
      TextView btnAsk = rootView.findViewById(id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself is the container, so nothing is looked up; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.ll_cont_2;
      LinearLayout llCont2 = rootView.findViewById(id);
      if (llCont2 == null) {
        break missingId;
      }

      id = R.id.tv_cons;
      TextView tvCons = rootView.findViewById(id);
      if (tvCons == null) {
        break missingId;
      }

      id = R.id.tv_cont3;
      TextView tvCont3 = rootView.findViewById(id);
      if (tvCont3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root fills both rootView and
      // layoutContainer.
      return new DialogBusinessCancelFromDriverBinding((ConstraintLayout) rootView, btnAsk,
          btnConfirm, ivIcon, layoutContainer, llCont2, tvCons, tvCont3, tvTitle);
    }
    // getResourceName turns the stored int into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
