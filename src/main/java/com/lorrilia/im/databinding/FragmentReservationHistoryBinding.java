/*
 * Binds a layout whose root is a FrameLayout and which holds a toolbar, a loading area, an
 * empty-state view and a list. bind checks each child in order and hands two included sub-layouts
 * to their own binding classes' bind methods, so failures inside those layouts surface from them.
 * The root doubles as the fragmentCallHistory field.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentReservationHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout fragmentCallHistory;

  /**
   * A nested binding, not a view; its own fields reach into the included toolbar layout.
   */
  @NonNull
  public final IncludeHistoryToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout layoutCallLoading;

  @NonNull
  public final IncludeEmptyViewBinding layoutEmptyView;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView recyclerCallView;

  private FragmentReservationHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentCallHistory, @NonNull IncludeHistoryToolbarBinding includeToolbar,
      @NonNull FrameLayout layoutCallLoading, @NonNull IncludeEmptyViewBinding layoutEmptyView,
      @NonNull LinearLayout layoutToolbar, @NonNull ContentLoadingProgressBar loading,
      @NonNull RecyclerView recyclerCallView) {
    this.rootView = rootView;
    this.fragmentCallHistory = fragmentCallHistory;
    this.includeToolbar = includeToolbar;
    this.layoutCallLoading = layoutCallLoading;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutToolbar = layoutToolbar;
    this.loading = loading;
    this.recyclerCallView = recyclerCallView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is added explicitly below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reservation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a FrameLayout, before any child is looked up.
      FrameLayout fragmentCallHistory = (FrameLayout) rootView;

      id = R.id.include_toolbar;
      // Found as a plain View because only the included layout's root is needed here; its typed
      // children come from the nested binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind can throw its own exception naming a view inside the included layout, so
      // later children here are never checked in that case.
      IncludeHistoryToolbarBinding binding_includeToolbar = IncludeHistoryToolbarBinding.bind(includeToolbar);

      id = R.id.layout_call_loading;
      FrameLayout layoutCallLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallLoading == null) {
        break missingId;
      }

      id = R.id.layout_empty_view;
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // As with the toolbar, a failure inside the empty-state layout is reported by its binding
      // and stops this method.
      IncludeEmptyViewBinding binding_layoutEmptyView = IncludeEmptyViewBinding.bind(layoutEmptyView);

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_call_view;
      RecyclerView recyclerCallView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCallView == null) {
        break missingId;
      }

      // Holds the nested bindings, not the raw included views, in the fields for those two ids.
      return new FragmentReservationHistoryBinding((FrameLayout) rootView, fragmentCallHistory,
          binding_includeToolbar, layoutCallLoading, binding_layoutEmptyView, layoutToolbar,
          loading, recyclerCallView);
    }
    // Runs only after a break, when id still holds the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
