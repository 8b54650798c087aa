/*
 * Binds the dialogfragment_fare_info layout. Its children include groups of an image, a title and
 * content text views that share the fare, mom and cancel_fee prefixes. inflate builds the tree and
 * hands the root to bind. bind runs twenty ID lookups in a fixed order, takes the root as
 * layoutContainer, and passes all twenty-one views with the root to the private constructor. The
 * first absent child stops the lookups, and bind throws a NullPointerException naming it, so a
 * returned binding has every field set.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class DialogfragmentFareInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivCancelFee;

  @NonNull
  public final ImageView ivFare;

  @NonNull
  public final ImageView ivMom;

  /**
   * Not a child: bind assigns the cast root here, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * llCancel, llFare, llFareInfo and llMom are ConstraintLayout children found by ID. They are
   * distinct from the root, unlike layoutContainer.
   */
  @NonNull
  public final ConstraintLayout llCancel;

  @NonNull
  public final ConstraintLayout llFare;

  @NonNull
  public final ConstraintLayout llFareInfo;

  @NonNull
  public final ConstraintLayout llMom;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvCancelFeeCont1;

  @NonNull
  public final TextView tvCancelFeeCont2;

  @NonNull
  public final TextView tvCancelFeeTitle;

  @NonNull
  public final TextView tvFareCont1;

  @NonNull
  public final TextView tvFareCont2;

  @NonNull
  public final TextView tvFareCont3;

  @NonNull
  public final TextView tvFareTitle;

  @NonNull
  public final TextView tvMomCont1;

  @NonNull
  public final TextView tvMomCont2;

  @NonNull
  public final TextView tvMomTitle;

  /**
   * Typed as CheckBox, so callers get its checked-state and listener methods directly. The tv_show
   * element must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox tvShow;

  /**
   * Twenty-two parameters, many of the same type. Their order must stay in step with the argument
   * list in bind, because a swap between two TextViews still compiles.
   */
  private DialogfragmentFareInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivCancelFee, @NonNull ImageView ivFare,
      @NonNull ImageView ivMom, @NonNull ConstraintLayout layoutContainer,
      @NonNull ConstraintLayout llCancel, @NonNull ConstraintLayout llFare,
      @NonNull ConstraintLayout llFareInfo, @NonNull ConstraintLayout llMom,
      @NonNull TextView textView17, @NonNull TextView tvCancelFeeCont1,
      @NonNull TextView tvCancelFeeCont2, @NonNull TextView tvCancelFeeTitle,
      @NonNull TextView tvFareCont1, @NonNull TextView tvFareCont2, @NonNull TextView tvFareCont3,
      @NonNull TextView tvFareTitle, @NonNull TextView tvMomCont1, @NonNull TextView tvMomCont2,
      @NonNull TextView tvMomTitle, @NonNull CheckBox tvShow) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivCancelFee = ivCancelFee;
    this.ivFare = ivFare;
    this.ivMom = ivMom;
    this.layoutContainer = layoutContainer;
    this.llCancel = llCancel;
    this.llFare = llFare;
    this.llFareInfo = llFareInfo;
    this.llMom = llMom;
    this.textView17 = textView17;
    this.tvCancelFeeCont1 = tvCancelFeeCont1;
    this.tvCancelFeeCont2 = tvCancelFeeCont2;
    this.tvCancelFeeTitle = tvCancelFeeTitle;
    this.tvFareCont1 = tvFareCont1;
    this.tvFareCont2 = tvFareCont2;
    this.tvFareCont3 = tvFareCont3;
    this.tvFareTitle = tvFareTitle;
    this.tvMomCont1 = tvMomCont1;
    this.tvMomCont2 = tvMomCont2;
    this.tvMomTitle = tvMomTitle;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentFareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root is created without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentFareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params. Attaching separately below keeps root as the
    // layout root that bind expects. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialogfragment_fare_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentFareInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // exception code. id always holds the ID being searched when the jump happens.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_cancel_fee;
      // findChildViewById takes its result type from the assignment, so a view of another class
      // under iv_cancel_fee throws ClassCastException here instead of taking the missing-ID path.
      ImageView ivCancelFee = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelFee == null) {
        break missingId;
      }

      id = R.id.iv_fare;
      ImageView ivFare = ViewBindings.findChildViewById(rootView, id);
      if (ivFare == null) {
        break missingId;
      }

      id = R.id.iv_mom;
      ImageView ivMom = ViewBindings.findChildViewById(rootView, id);
      if (ivMom == null) {
        break missingId;
      }

      // The cast comes in the middle of the lookups. A root that is not a ConstraintLayout fails
      // here, after btn_confirm and the three images were already found.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.ll_cancel;
      ConstraintLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_fare;
      ConstraintLayout llFare = ViewBindings.findChildViewById(rootView, id);
      if (llFare == null) {
        break missingId;
      }

      id = R.id.ll_fare_info;
      ConstraintLayout llFareInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFareInfo == null) {
        break missingId;
      }

      id = R.id.ll_mom;
      ConstraintLayout llMom = ViewBindings.findChildViewById(rootView, id);
      if (llMom == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_fee_cont1;
      TextView tvCancelFeeCont1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFeeCont1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_fee_cont2;
      TextView tvCancelFeeCont2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFeeCont2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_fee_title;
      TextView tvCancelFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fare_cont1;
      TextView tvFareCont1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFareCont1 == null) {
        break missingId;
      }

      id = R.id.tv_fare_cont2;
      TextView tvFareCont2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFareCont2 == null) {
        break missingId;
      }

      id = R.id.tv_fare_cont3;
      TextView tvFareCont3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFareCont3 == null) {
        break missingId;
      }

      id = R.id.tv_fare_title;
      TextView tvFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTitle == null) {
        break missingId;
      }

      id = R.id.tv_mom_cont1;
      TextView tvMomCont1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMomCont1 == null) {
        break missingId;
      }

      id = R.id.tv_mom_cont2;
      TextView tvMomCont2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMomCont2 == null) {
        break missingId;
      }

      id = R.id.tv_mom_title;
      TextView tvMomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomTitle == null) {
        break missingId;
      }

      // Last lookup. For example, if only tv_show is absent, all nineteen earlier views are found,
      // id is R.id.tv_show at the break, and the message names tv_show.
      id = R.id.tv_show;
      CheckBox tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new DialogfragmentFareInfoBinding((ConstraintLayout) rootView, btnConfirm, ivCancelFee,
          ivFare, ivMom, layoutContainer, llCancel, llFare, llFareInfo, llMom, textView17,
          tvCancelFeeCont1, tvCancelFeeCont2, tvCancelFeeTitle, tvFareCont1, tvFareCont2,
          tvFareCont3, tvFareTitle, tvMomCont1, tvMomCont2, tvMomTitle, tvShow);
    }
    // Runs only after a break. getResourceName expands the numeric id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
