/*
 * Binds the views of the activity_coupon_selection_list layout into final fields. These are two
 * buttons, a text input, an image, a RecyclerView, six layout containers, five text views and two
 * included layouts. inflate inflates the layout and passes its root to bind. bind checks each
 * required view by id in a fixed order and turns the empty-view and toolbar includes into their
 * own bindings before calling the private constructor. An instance exists only when all eighteen
 * children resolve; otherwise bind throws, naming the first id it could not find.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorrilia.im.R;

public final class ActivityCouponSelectionListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a RelativeLayout, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextInputEditText editCoupon;

  /**
   * Holds the included empty layout as a nested binding rather than a view, so callers go through
   * that object for the views inside it.
   */
  @NonNull
  public final IncludeEmptyViewBinding emptyView;

  @NonNull
  public final ImageView imgClearInput;

  /**
   * Also a nested binding, built from the include_toolbar view found in bind.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutAddContainer;

  /**
   * The only container bound as a ConstraintLayout; the other five are LinearLayouts. Changing its
   * type in the layout means changing this field and its lookup in bind together.
   */
  @NonNull
  public final ConstraintLayout layoutAmountContainer;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContentsContainer;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout llAddCoupon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCouponAmount;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textEstimatedAmount;

  @NonNull
  public final TextView textExpectAmount;

  @NonNull
  public final TextView textRegister;

  /**
   * Private, so bind is the only caller, and it passes all nineteen references only after each
   * lookup has succeeded.
   */
  private ActivityCouponSelectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApply, @NonNull Button btnCancel, @NonNull TextInputEditText editCoupon,
      @NonNull IncludeEmptyViewBinding emptyView, @NonNull ImageView imgClearInput,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull LinearLayout layoutAddContainer,
      @NonNull ConstraintLayout layoutAmountContainer, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutContentsContainer, @NonNull LinearLayout layoutToolbar,
      @NonNull LinearLayout llAddCoupon, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCouponAmount, @NonNull TextView textDiscount,
      @NonNull TextView textEstimatedAmount, @NonNull TextView textExpectAmount,
      @NonNull TextView textRegister) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.editCoupon = editCoupon;
    this.emptyView = emptyView;
    this.imgClearInput = imgClearInput;
    this.includeToolbar = includeToolbar;
    this.layoutAddContainer = layoutAddContainer;
    this.layoutAmountContainer = layoutAmountContainer;
    this.layoutContainer = layoutContainer;
    this.layoutContentsContainer = layoutContentsContainer;
    this.layoutToolbar = layoutToolbar;
    this.llAddCoupon = llAddCoupon;
    this.recyclerView = recyclerView;
    this.textCouponAmount = textCouponAmount;
    this.textDiscount = textDiscount;
    this.textEstimatedAmount = textEstimatedAmount;
    this.textExpectAmount = textExpectAmount;
    this.textRegister = textRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without parent-derived layout params;
    // whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's root, not parent. Passing
    // parent still lets the inflater give the root matching layout params.
    View root = inflater.inflate(R.layout.activity_coupon_selection_list, parent, false);
    // The view is added by hand when asked. Parent must then be non-null, as addView is called on
    // it directly, and bind runs afterwards on the attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSelectionListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    // The order of these lookups decides which id is reported. If btn_cancel and text_register are
    // both absent, id is left at R.id.btn_cancel, the second lookup, because the block exits
    // there.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edit_coupon;
      TextInputEditText editCoupon = ViewBindings.findChildViewById(rootView, id);
      if (editCoupon == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Fetched as a plain View so the include's presence is checked here before
      // IncludeEmptyViewBinding.bind looks inside it. A failure inside that nested bind comes from
      // there, not from this block.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      IncludeEmptyViewBinding binding_emptyView = IncludeEmptyViewBinding.bind(emptyView);

      id = R.id.img_clear_input;
      ImageView imgClearInput = ViewBindings.findChildViewById(rootView, id);
      if (imgClearInput == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Same two-step pattern as the empty view: this block checks that the include exists, and
      // the nested bind checks its contents.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_add_container;
      LinearLayout layoutAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddContainer == null) {
        break missingId;
      }

      id = R.id.layout_amount_container;
      ConstraintLayout layoutAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountContainer == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_contents_container;
      LinearLayout layoutContentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentsContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_add_coupon;
      LinearLayout llAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llAddCoupon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_coupon_amount;
      TextView textCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (textCouponAmount == null) {
        break missingId;
      }

      id = R.id.text_discount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.text_estimated_amount;
      TextView textEstimatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedAmount == null) {
        break missingId;
      }

      id = R.id.text_expect_amount;
      TextView textExpectAmount = ViewBindings.findChildViewById(rootView, id);
      if (textExpectAmount == null) {
        break missingId;
      }

      id = R.id.text_register;
      TextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A different root type fails here
      // with a ClassCastException, not the missing-view error below.
      return new ActivityCouponSelectionListBinding((RelativeLayout) rootView, btnApply, btnCancel,
          editCoupon, binding_emptyView, imgClearInput, binding_includeToolbar, layoutAddContainer,
          layoutAmountContainer, layoutContainer, layoutContentsContainer, layoutToolbar,
          llAddCoupon, recyclerView, textCouponAmount, textDiscount, textEstimatedAmount,
          textExpectAmount, textRegister);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName gives the
    // full name, for example "com.lorrilia.im:id/btn_apply".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first missing id, because the block exits on the first null
    // lookup without checking the remaining views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
