/*
 * Holds typed references to the views of the fragment_designated_history layout, so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * inflate methods or hands an already inflated tree to bind. Both routes end in bind, which looks
 * up each required child by id, wraps the two included layouts in their own binding objects and
 * passes everything to the private constructor. If any required view is missing, bind throws, so
 * every view field of a returned instance is non-null. The instance keeps no state beyond these
 * final references.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.user.feature.common.databinding.IncludeTooltipBinding;

public final class FragmentDesignatedHistoryBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as fragmentCallHistory.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentCallHistory;

  @NonNull
  public final FrameLayout layoutCallLoading;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Binding for the tree included under layout_outstanding; that tree's own children are reached
   * through it.
   */
  @NonNull
  public final IncludeAskOutstandingBinding layoutOutstanding;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final IncludeTooltipBinding layoutTooltip;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusTextview;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView usedTooltip;

  private FragmentDesignatedHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout fragmentCallHistory, @NonNull FrameLayout layoutCallLoading,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout layoutEmpty,
      @NonNull IncludeAskOutstandingBinding layoutOutstanding,
      @NonNull ConstraintLayout layoutToolbar, @NonNull IncludeTooltipBinding layoutTooltip,
      @NonNull ContentLoadingProgressBar loading, @NonNull RecyclerView recyclerView,
      @NonNull TextView statusTextview, @NonNull TextView textTitle, @NonNull ImageView usedTooltip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintLayout3 = constraintLayout3;
    this.fragmentCallHistory = fragmentCallHistory;
    this.layoutCallLoading = layoutCallLoading;
    this.layoutContainer = layoutContainer;
    this.layoutEmpty = layoutEmpty;
    this.layoutOutstanding = layoutOutstanding;
    this.layoutToolbar = layoutToolbar;
    this.layoutTooltip = layoutTooltip;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.statusTextview = statusTextview;
    this.textTitle = textTitle;
    this.usedTooltip = usedTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignatedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params for the root, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_designated_history, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignatedHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to check before looking it up, so a break carries that
    // id out of the block. The checks run in a fixed order and only the first missing view is
    // reported. For example, if btn_back exists but constraintLayout3 does not, the break leaves
    // id equal to R.id.constraintLayout3 and no later lookup runs.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // any further lookups.
      ConstraintLayout fragmentCallHistory = (ConstraintLayout) rootView;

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

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_outstanding;
      // Included layouts are fetched as a plain View and then handed to the nested binding's bind,
      // which maps that included tree's own children.
      View layoutOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutstanding == null) {
        break missingId;
      }
      IncludeAskOutstandingBinding binding_layoutOutstanding = IncludeAskOutstandingBinding.bind(layoutOutstanding);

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
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.used_tooltip;
      ImageView usedTooltip = ViewBindings.findChildViewById(rootView, id);
      if (usedTooltip == null) {
        break missingId;
      }

      // Reached only after every check passes; the root is cast again here for the private
      // rootView field.
      return new FragmentDesignatedHistoryBinding((ConstraintLayout) rootView, btnBack,
          constraintLayout3, fragmentCallHistory, layoutCallLoading, layoutContainer, layoutEmpty,
          binding_layoutOutstanding, layoutToolbar, binding_layoutTooltip, loading, recyclerView,
          statusTextview, textTitle, usedTooltip);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
