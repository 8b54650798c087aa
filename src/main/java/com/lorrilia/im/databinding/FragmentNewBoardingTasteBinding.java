/*
 * Binds the views of the fragment_new_boarding_taste layout to typed final fields, including a
 * RecyclerView and two ShimmerFrameLayout containers. inflate creates the layout and hands its
 * root to bind, which resolves sixteen required children by id in a fixed order. bind throws a
 * NullPointerException naming the first child that is absent. Only after all sixteen resolve does
 * bind cast the root to ConstraintLayout and call the private constructor, so an instance never
 * carries a null view reference.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrilia.im.R;

/**
 * A passive holder: it stores view references and exposes the root, and every instance is built
 * through bind.
 */
public final class FragmentNewBoardingTasteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CheckBox checkAlwaysApply;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivImLogo;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ConstraintLayout llCarType;

  @NonNull
  public final ConstraintLayout llCont;

  @NonNull
  public final LinearLayout llName;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ShimmerFrameLayout from the shimmer library; this class neither starts nor stops its
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout sflIvCar;

  @NonNull
  public final ShimmerFrameLayout sflIvName;

  @NonNull
  public final TextView textTasteDesc;

  @NonNull
  public final TextView textTasteTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each reference unchanged; the parameter order matches both the field order and the
   * argument order in bind, so adding a view means updating all three.
   */
  private FragmentNewBoardingTasteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull CheckBox checkAlwaysApply, @NonNull ImageView ivCar,
      @NonNull ImageView ivImLogo, @NonNull ImageView ivPerson,
      @NonNull ConstraintLayout llCarType, @NonNull ConstraintLayout llCont,
      @NonNull LinearLayout llName, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout sflIvCar, @NonNull ShimmerFrameLayout sflIvName,
      @NonNull TextView textTasteDesc, @NonNull TextView textTasteTitle, @NonNull TextView tvName,
      @NonNull TextView tvPersonNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.checkAlwaysApply = checkAlwaysApply;
    this.ivCar = ivCar;
    this.ivImLogo = ivImLogo;
    this.ivPerson = ivPerson;
    this.llCarType = llCarType;
    this.llCont = llCont;
    this.llName = llName;
    this.recyclerView = recyclerView;
    this.sflIvCar = sflIvCar;
    this.sflIvName = sflIvName;
    this.textTasteDesc = textTasteDesc;
    this.textTasteTitle = textTasteTitle;
    this.tvName = tvName;
    this.tvPersonNum = tvPersonNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBoardingTasteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root has no parent layout params until it is added
    // to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBoardingTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root; the attachToParent flag
    // is honoured by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_boarding_taste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBoardingTasteBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: store the id, search below rootView, break on null.
    // For example, with check_always_apply absent, the break leaves id at that view, the message
    // names it, and the fourteen later lookups never run.
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById is generic, so its result is cast to the declared local type; a view
      // with this id but of another class would throw ClassCastException here rather than break.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.check_always_apply;
      CheckBox checkAlwaysApply = ViewBindings.findChildViewById(rootView, id);
      if (checkAlwaysApply == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_im_logo;
      ImageView ivImLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivImLogo == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_car_type;
      ConstraintLayout llCarType = ViewBindings.findChildViewById(rootView, id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.ll_cont;
      ConstraintLayout llCont = ViewBindings.findChildViewById(rootView, id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sfl_iv_car;
      ShimmerFrameLayout sflIvCar = ViewBindings.findChildViewById(rootView, id);
      if (sflIvCar == null) {
        break missingId;
      }

      id = R.id.sfl_iv_name;
      ShimmerFrameLayout sflIvName = ViewBindings.findChildViewById(rootView, id);
      if (sflIvName == null) {
        break missingId;
      }

      id = R.id.text_taste_desc;
      TextView textTasteDesc = ViewBindings.findChildViewById(rootView, id);
      if (textTasteDesc == null) {
        break missingId;
      }

      id = R.id.text_taste_title;
      TextView textTasteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTasteTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as the
      // five TextViews at the end, so a swap would still compile but bind the wrong view to a
      // field.
      return new FragmentNewBoardingTasteBinding((ConstraintLayout) rootView, btnApply,
          checkAlwaysApply, ivCar, ivImLogo, ivPerson, llCarType, llCont, llName, recyclerView,
          sflIvCar, sflIvName, textTasteDesc, textTasteTitle, tvName, tvPersonNum, tvTitle);
    }
    // Reached only through a break. getResourceName turns the id into a name such as
    // com.lorrilia.im:id/tv_title, so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
