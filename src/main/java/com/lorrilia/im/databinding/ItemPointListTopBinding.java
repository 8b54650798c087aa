/*
 * Gives typed access to the views of the item_point_list_top layout: its ConstraintLayout root and
 * sixteen public fields for views beneath it. Either inflate overload builds the layout and passes
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up the
 * sixteen views by id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names that id. The private constructor runs only when every lookup
 * succeeds, so each field is non-null once an instance exists.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemPointListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availablePointAmount;

  @NonNull
  public final TextView availablePointTitle;

  @NonNull
  public final RadioButton btnAll;

  @NonNull
  public final LinearLayout btnExpirePointDetail;

  @NonNull
  public final ImageView btnPointGuide;

  @NonNull
  public final TextView btnRegisterPoint;

  @NonNull
  public final RadioButton btnSave;

  @NonNull
  public final RadioButton btnUse;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView disappearPointAmount;

  @NonNull
  public final ConstraintLayout disappearPointAmountLayout;

  @NonNull
  public final TextView disappearPointAmountTitle;

  @NonNull
  public final EditText editPointCode;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout layoutPointCoupon;

  @NonNull
  public final RadioGroup pointRadioGroup;

  /**
   * Private, so instances come only from bind, which has already checked each view for null; the
   * arguments are stored as given, with no checks of their own.
   */
  private ItemPointListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availablePointAmount, @NonNull TextView availablePointTitle,
      @NonNull RadioButton btnAll, @NonNull LinearLayout btnExpirePointDetail,
      @NonNull ImageView btnPointGuide, @NonNull TextView btnRegisterPoint,
      @NonNull RadioButton btnSave, @NonNull RadioButton btnUse,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView disappearPointAmount,
      @NonNull ConstraintLayout disappearPointAmountLayout,
      @NonNull TextView disappearPointAmountTitle, @NonNull EditText editPointCode,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout layoutPointCoupon,
      @NonNull RadioGroup pointRadioGroup) {
    this.rootView = rootView;
    this.availablePointAmount = availablePointAmount;
    this.availablePointTitle = availablePointTitle;
    this.btnAll = btnAll;
    this.btnExpirePointDetail = btnExpirePointDetail;
    this.btnPointGuide = btnPointGuide;
    this.btnRegisterPoint = btnRegisterPoint;
    this.btnSave = btnSave;
    this.btnUse = btnUse;
    this.constraintLayout8 = constraintLayout8;
    this.disappearPointAmount = disappearPointAmount;
    this.disappearPointAmountLayout = disappearPointAmountLayout;
    this.disappearPointAmountTitle = disappearPointAmountTitle;
    this.editPointCode = editPointCode;
    this.imageView9 = imageView9;
    this.layoutPointCoupon = layoutPointCoupon;
    this.pointRadioGroup = pointRadioGroup;
  }

  /**
   * Returns the view the sixteen fields were found under, not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so it returns the layout root rather than
   * parent, and any attaching is done afterward by addView. Passing attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemPointListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a view is missing the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, but the cast happens only in the final constructor
   * call, so a root of another type passes all sixteen lookups and then throws ClassCastException.
   */
  @NonNull
  public static ItemPointListTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every path through this block either returns or breaks, so the statements after it run only
    // when a lookup returned null.
    missingId: {
      id = R.id.available_point_amount;
      // The generic result is cast on assignment, so a view that has this id but is not a TextView
      // throws ClassCastException instead of being reported as missing.
      TextView availablePointAmount = ViewBindings.findChildViewById(rootView, id);
      if (availablePointAmount == null) {
        break missingId;
      }

      id = R.id.available_point_title;
      TextView availablePointTitle = ViewBindings.findChildViewById(rootView, id);
      if (availablePointTitle == null) {
        break missingId;
      }

      id = R.id.btn_all;
      RadioButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_expire_point_detail;
      LinearLayout btnExpirePointDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnExpirePointDetail == null) {
        break missingId;
      }

      id = R.id.btn_point_guide;
      ImageView btnPointGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnPointGuide == null) {
        break missingId;
      }

      id = R.id.btn_register_point;
      TextView btnRegisterPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterPoint == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RadioButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_use;
      RadioButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.disappear_point_amount;
      TextView disappearPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (disappearPointAmount == null) {
        break missingId;
      }

      id = R.id.disappear_point_amount_layout;
      ConstraintLayout disappearPointAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (disappearPointAmountLayout == null) {
        break missingId;
      }

      id = R.id.disappear_point_amount_title;
      TextView disappearPointAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (disappearPointAmountTitle == null) {
        break missingId;
      }

      id = R.id.edit_point_code;
      // Example: if edit_point_code is absent, the twelve lookups before it succeed, id holds
      // R.id.edit_point_code when the break runs, and the exception names that id.
      EditText editPointCode = ViewBindings.findChildViewById(rootView, id);
      if (editPointCode == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.layout_point_coupon;
      ConstraintLayout layoutPointCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointCoupon == null) {
        break missingId;
      }

      id = R.id.point_radio_group;
      RadioGroup pointRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointRadioGroup == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. Several arguments share a type, so
      // a swap in this list would still compile but would bind the wrong views.
      return new ItemPointListTopBinding((ConstraintLayout) rootView, availablePointAmount,
          availablePointTitle, btnAll, btnExpirePointDetail, btnPointGuide, btnRegisterPoint,
          btnSave, btnUse, constraintLayout8, disappearPointAmount, disappearPointAmountLayout,
          disappearPointAmountTitle, editPointCode, imageView9, layoutPointCoupon, pointRadioGroup);
    }
    // id still holds the value set just before the failed lookup, so only the first missing view
    // in lookup order is named. getResourceName expands the int into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
