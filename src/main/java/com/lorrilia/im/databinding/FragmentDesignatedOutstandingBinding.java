/*
 * Binds the views of the fragment_designated_outstanding layout to typed final fields. The inflate
 * overloads inflate that layout and delegate to bind. bind checks each required id in a fixed
 * order, wraps the included empty-view and tooltip layouts in their own bindings, and builds the
 * instance only when all are found; otherwise it throws, naming the first missing id. Unlike
 * FragmentDesignatedHistoryBinding, the root is not exposed as a public field and is cast to
 * ConstraintLayout only at construction.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.user.feature.common.databinding.IncludeTooltipBinding;

public final class FragmentDesignatedOutstandingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnGoMain;

  @NonNull
  public final ImageView btnTooltip;

  /**
   * Wraps the tree included under include_empty; its children are reached through this nested
   * binding.
   */
  @NonNull
  public final IncludeEmptyViewBinding includeEmpty;

  @NonNull
  public final FrameLayout layoutCallLoading;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final IncludeTooltipBinding layoutTooltip;

  /**
   * A plain ProgressBar here, whereas FragmentDesignatedHistoryBinding types its loading view as
   * ContentLoadingProgressBar. The layout's declared view type must match, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerCallView;

  @NonNull
  public final TextView statusTextview;

  @NonNull
  public final TextView textTitle;

  private FragmentDesignatedOutstandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnGoMain, @NonNull ImageView btnTooltip,
      @NonNull IncludeEmptyViewBinding includeEmpty, @NonNull FrameLayout layoutCallLoading,
      @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout layoutToolbar,
      @NonNull IncludeTooltipBinding layoutTooltip, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerCallView, @NonNull TextView statusTextview,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGoMain = btnGoMain;
    this.btnTooltip = btnTooltip;
    this.includeEmpty = includeEmpty;
    this.layoutCallLoading = layoutCallLoading;
    this.layoutContainer = layoutContainer;
    this.layoutToolbar = layoutToolbar;
    this.layoutTooltip = layoutTooltip;
    this.loading = loading;
    this.recyclerCallView = recyclerCallView;
    this.statusTextview = statusTextview;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignatedOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_designated_outstanding, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignatedOutstandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that the break carries it out. For example, if btn_back and
    // btn_go_main exist but btn_tooltip does not, id ends as R.id.btn_tooltip and no later lookups
    // run.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_go_main;
      TextView btnGoMain = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMain == null) {
        break missingId;
      }

      id = R.id.btn_tooltip;
      ImageView btnTooltip = ViewBindings.findChildViewById(rootView, id);
      if (btnTooltip == null) {
        break missingId;
      }

      id = R.id.include_empty;
      // Found as a plain View because the nested binding, not this class, maps the included
      // layout's children.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      IncludeEmptyViewBinding binding_includeEmpty = IncludeEmptyViewBinding.bind(includeEmpty);

      id = R.id.layout_call_loading;
      FrameLayout layoutCallLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallLoading == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_tooltip;
      View layoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }
      IncludeTooltipBinding binding_layoutTooltip = IncludeTooltipBinding.bind(layoutTooltip);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_call_view;
      RecyclerView recyclerCallView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCallView == null) {
        break missingId;
      }

      id = R.id.status_textview;
      TextView statusTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusTextview == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast happens here, after all lookups, so a root that is not a ConstraintLayout fails
      // only once every child has been found.
      return new FragmentDesignatedOutstandingBinding((ConstraintLayout) rootView, btnBack,
          btnGoMain, btnTooltip, binding_includeEmpty, layoutCallLoading, layoutContainer,
          layoutToolbar, binding_layoutTooltip, loading, recyclerCallView, statusTextview,
          textTitle);
    }
    // Converts the failing id to its resource name for the message. The exception type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
