/*
 * Binds the views of the activity_coupon_list layout so callers reach them through final fields
 * instead of repeated id lookups. Either inflate overload inflates that layout and hands the root
 * to bind. bind looks up each required child by id, wraps the included toolbar in its own
 * IncludeToolbarBinding, and builds the object through the private constructor. That constructor
 * runs only after every lookup succeeds, so every field is non-null once an instance exists; a
 * missing view makes bind throw instead.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorrilia.im.R;

public final class ActivityCouponListBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, typed as RelativeLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editCoupon;

  @NonNull
  public final TextView emptyText;

  /**
   * Not a view but a nested binding over the included toolbar layout, so the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutAddContainer;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutMsgContainer;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAvailableCoupon;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView textUnavailableCoupon;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * fourteen references have been found.
   */
  private ActivityCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editCoupon, @NonNull TextView emptyText,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull LinearLayout layoutAddContainer,
      @NonNull FrameLayout layoutContainer, @NonNull LinearLayout layoutMsgContainer,
      @NonNull LinearLayout layoutToolbar, @NonNull FrameLayout llLoading,
      @NonNull ContentLoadingProgressBar loading, @NonNull RecyclerView recyclerView,
      @NonNull TextView textAvailableCoupon, @NonNull TextView textRegister,
      @NonNull TextView textUnavailableCoupon) {
    this.rootView = rootView;
    this.editCoupon = editCoupon;
    this.emptyText = emptyText;
    this.includeToolbar = includeToolbar;
    this.layoutAddContainer = layoutAddContainer;
    this.layoutContainer = layoutContainer;
    this.layoutMsgContainer = layoutMsgContainer;
    this.layoutToolbar = layoutToolbar;
    this.llLoading = llLoading;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.textAvailableCoupon = textAvailableCoupon;
    this.textRegister = textRegister;
    this.textUnavailableCoupon = textUnavailableCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from, so they
    // are left for whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. Parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    // Attaching is done by hand instead. Parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported. With edit_coupon
    // and text_register both absent, id stays R.id.edit_coupon.
    missingId: {
      id = R.id.edit_coupon;
      TextInputEditText editCoupon = ViewBindings.findChildViewById(rootView, id);
      if (editCoupon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is fetched as a plain View and only then bound, so IncludeToolbarBinding.bind
      // does its own lookups and can fail on its own views after this check passes.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_add_container;
      LinearLayout layoutAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddContainer == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_msg_container;
      LinearLayout layoutMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_available_coupon;
      TextView textAvailableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableCoupon == null) {
        break missingId;
      }

      id = R.id.text_register;
      TextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.text_unavailable_coupon;
      TextView textUnavailableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textUnavailableCoupon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityCouponListBinding((RelativeLayout) rootView, editCoupon, emptyText,
          binding_includeToolbar, layoutAddContainer, layoutContainer, layoutMsgContainer,
          layoutToolbar, llLoading, loading, recyclerView, textAvailableCoupon, textRegister,
          textUnavailableCoupon);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName gives the
    // full name, for example "com.lorrilia.im:id/edit_coupon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
