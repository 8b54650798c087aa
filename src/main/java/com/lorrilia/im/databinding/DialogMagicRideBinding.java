/*
 * Gives typed access to the views of the dialog_magic_ride layout. The inflate overloads build the
 * view tree and hand its root to bind. bind finds eight child views by id and passes them, with
 * the root, to the private constructor. Every field is final, so callers read the views directly
 * instead of searching the tree again. If the layout lacks any looked-up id, bind throws rather
 * than returning.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class DialogMagicRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same object as rootView, since bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ScrollView svCont;

  @NonNull
  public final TextView tvCont1;

  @NonNull
  public final TextView tvCont2;

  @NonNull
  public final TextView tvCont3;

  private DialogMagicRideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout layoutContainer, @NonNull ScrollView svCont,
      @NonNull TextView tvCont1, @NonNull TextView tvCont2, @NonNull TextView tvCont3) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivImg = ivImg;
    this.layoutContainer = layoutContainer;
    this.svCont = svCont;
    this.tvCont1 = tvCont1;
    this.tvCont2 = tvCont2;
    this.tvCont3 = tvCont3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMagicRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMagicRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so root is the layout's own top view rather than
    // parent; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_magic_ride, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws; the one-argument inflate
    // passes null with false and so skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMagicRideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups stop at the first break: if btn_negative and tv_cont3 were both absent, only
    // btn_negative would be reported.
    missingId: {
      id = R.id.btn_close;
      // The generic return value is cast on assignment, so a view of another class under btn_close
      // throws ClassCastException instead of breaking.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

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

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Needs the layout's top element to be a ConstraintLayout, or the cast throws; this step can
      // never break.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.sv_cont;
      ScrollView svCont = ViewBindings.findChildViewById(rootView, id);
      if (svCont == null) {
        break missingId;
      }

      id = R.id.tv_cont1;
      TextView tvCont1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont1 == null) {
        break missingId;
      }

      id = R.id.tv_cont2;
      TextView tvCont2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont2 == null) {
        break missingId;
      }

      id = R.id.tv_cont3;
      TextView tvCont3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so every constructor argument is
      // non-null.
      return new DialogMagicRideBinding((ConstraintLayout) rootView, btnClose, btnNegative,
          btnPositive, ivImg, layoutContainer, svCont, tvCont1, tvCont2, tvCont3);
    }
    // This turns the numeric id into its full name, for example "com.lorrilia.im:id/btn_close", so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
