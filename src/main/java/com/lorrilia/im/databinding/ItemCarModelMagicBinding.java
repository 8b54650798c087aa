/*
 * Wraps the inflated car-model item layout so its root ConstraintLayout and twelve child views can
 * be read as final fields instead of being looked up. Both inflate overloads end in bind, which
 * resolves each child once in a fixed order. bind either returns a fully populated instance or
 * throws, naming the first id it could not find. Nothing here sets text, images, visibility or
 * shimmer state on the views; that is left to whoever holds the binding.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrilia.im.R;

/**
 * A view binding class for the layout file `R.layout.item_car_model_magic`.
 * This class provides a type-safe way to access the views in the layout.
 */
public final class ItemCarModelMagicBinding implements ViewBinding {
  /**
   * Same object as llLayout; kept private and exposed through getRoot as ViewBinding requires.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayout12;

  public final ImageView ivCar;

  public final ImageView ivImLogo;

  /**
   * Not found by id: bind assigns the root itself here, so llLayout and getRoot() are one view for
   * every instance.
   */
  public final ConstraintLayout llLayout;

  public final LinearLayout llName;

  public final ConstraintLayout llPrice;

  public final ShimmerFrameLayout sflSamplePrice;

  public final TextView tvDiscountPrice;

  public final TextView tvMagicPass;

  public final TextView tvPrice;

  public final TextView tvTest;

  public final TextView tvTitle;

  public final View viewLine;

  /**
   * Private, so bind is the only way in, and it constructs only after every lookup returned
   * non-null.
   */
  private ItemCarModelMagicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ImageView ivCar,
      @NonNull ImageView ivImLogo, @NonNull ConstraintLayout llLayout, @NonNull LinearLayout llName,
      @NonNull ConstraintLayout llPrice, @NonNull ShimmerFrameLayout sflSamplePrice,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvMagicPass, @NonNull TextView tvPrice,
      @NonNull TextView tvTest, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintLayout12 = constraintLayout12;
    this.ivCar = ivCar;
    this.ivImLogo = ivImLogo;
    this.llLayout = llLayout;
    this.llName = llName;
    this.llPrice = llPrice;
    this.sflSamplePrice = sflSamplePrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvMagicPass = tvMagicPass;
    this.tvPrice = tvPrice;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no LayoutParams from a parent and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ItemCarModelMagicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarModelMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. A non-null parent
    // still supplies the root's LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_car_model_magic, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, because the lookups search under the root
    // and do not depend on the parent.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first failure, so if both iv_car and tv_title were
   * absent the error would name only iv_car.
   */
  @NonNull
  public static ItemCarModelMagicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException; no id check is
      // made for this field.
      ConstraintLayout llLayout = (ConstraintLayout) rootView;

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_price;
      ConstraintLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.sfl_sample_price;
      ShimmerFrameLayout sflSamplePrice = ViewBindings.findChildViewById(rootView, id);
      if (sflSamplePrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_magic_pass;
      TextView tvMagicPass = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicPass == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast repeats the one already made
      // for llLayout.
      return new ItemCarModelMagicBinding((ConstraintLayout) rootView, constraintLayout12, ivCar,
          ivImLogo, llLayout, llName, llPrice, sflSamplePrice, tvDiscountPrice, tvMagicPass,
          tvPrice, tvTest, tvTitle, viewLine);
    }
    // getResourceName returns the "package:type/entry" form, for example "com.lorrilia.im:id/iv_car"
    // when ivCar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially bound instance ever escapes, so callers deal with one exception rather than a
    // null check on each field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
