/*
 * Gives typed access to the outstanding reservation-history layout, whose FrameLayout root is also
 * exposed as fragmentCallHistory. An included empty-state layout is wrapped in its own
 * IncludeEmptyViewBinding. The other four views are looked up one by one. inflate attaches on
 * request and then calls bind. bind stops at the first absent id and throws a NullPointerException
 * naming it; otherwise it builds the binding, passing the root in twice.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentOutstandingReservationHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, held under the layout's id for the root.
   */
  @NonNull
  public final FrameLayout fragmentCallHistory;

  /**
   * A nested binding, so the empty-state views are reached through it rather than through fields
   * here.
   */
  @NonNull
  public final IncludeEmptyViewBinding includeEmpty;

  @NonNull
  public final FrameLayout layoutCallLoading;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView recyclerCallView;

  private FragmentOutstandingReservationHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentCallHistory, @NonNull IncludeEmptyViewBinding includeEmpty,
      @NonNull FrameLayout layoutCallLoading, @NonNull ConstraintLayout layoutContainer,
      @NonNull ContentLoadingProgressBar loading, @NonNull RecyclerView recyclerCallView) {
    this.rootView = rootView;
    this.fragmentCallHistory = fragmentCallHistory;
    this.includeEmpty = includeEmpty;
    this.layoutCallLoading = layoutCallLoading;
    this.layoutContainer = layoutContainer;
    this.loading = loading;
    this.recyclerCallView = recyclerCallView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutstandingReservationHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutstandingReservationHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and returns the layout root. The parent gives only layout params.
    View root = inflater.inflate(R.layout.fragment_outstanding_reservation_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutstandingReservationHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself carries this id, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout fragmentCallHistory = (FrameLayout) rootView;

      id = R.id.include_empty;
      // The include is found by its include id as a plain View, because its type comes from the
      // included layout.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives the found include
      // root.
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

      id = R.id.loading;
      // This must be a ContentLoadingProgressBar, not a plain ProgressBar, or the assignment
      // throws ClassCastException.
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_call_view;
      RecyclerView recyclerCallView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCallView == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as fragmentCallHistory.
      return new FragmentOutstandingReservationHistoryBinding((FrameLayout) rootView,
          fragmentCallHistory, binding_includeEmpty, layoutCallLoading, layoutContainer, loading,
          recyclerCallView);
    }
    // id still holds the last id checked, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
