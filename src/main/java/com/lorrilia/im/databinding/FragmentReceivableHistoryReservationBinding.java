/*
 * Binds R.layout.fragment_reservation_cancel_by_driver_fair... no: binds
 * R.layout.fragment_receivable_history_reservation with the same shape as the call-history
 * binding: a FrameLayout root, an empty-state include, a loading FrameLayout, a ConstraintLayout
 * container, a ContentLoadingProgressBar and a RecyclerView. inflate produces the root and calls
 * bind, which resolves each id in turn and either returns the filled binding or throws
 * NullPointerException naming the first absent id.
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

import com.lorrilia.im.R;

public final class FragmentReceivableHistoryReservationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Keeps the name fragmentCallHistory but refers to this layout's root, the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout fragmentCallHistory;

  /**
   * Nested empty-state binding, bound from the view at R.id.include during this class's bind.
   */
  @NonNull
  public final IncludeEmptyViewBinding include;

  @NonNull
  public final FrameLayout layoutCallLoading;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView recyclerCallView;

  private FragmentReceivableHistoryReservationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentCallHistory, @NonNull IncludeEmptyViewBinding include,
      @NonNull FrameLayout layoutCallLoading, @NonNull ConstraintLayout layoutContainer,
      @NonNull ContentLoadingProgressBar loading, @NonNull RecyclerView recyclerCallView) {
    this.rootView = rootView;
    this.fragmentCallHistory = fragmentCallHistory;
    this.include = include;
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
  public static FragmentReceivableHistoryReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivableHistoryReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attachment is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receivable_history_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivableHistoryReservationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as this field, so only its type is checked; a non-FrameLayout root throws
      // ClassCastException before any id lookup.
      FrameLayout fragmentCallHistory = (FrameLayout) rootView;

      id = R.id.include;
      // include is looked up first; if it is absent, id stays R.id.include and nothing after it is
      // searched.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Bound right away, so any failure from IncludeEmptyViewBinding.bind surfaces before
      // layout_call_loading is looked up.
      IncludeEmptyViewBinding binding_include = IncludeEmptyViewBinding.bind(include);

      id = R.id.layout_call_loading;
      FrameLayout layoutCallLoading = (FrameLayout) rootView.findViewById(id);
      if (layoutCallLoading == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = (ContentLoadingProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_call_view;
      RecyclerView recyclerCallView = (RecyclerView) rootView.findViewById(id);
      if (recyclerCallView == null) {
        break missingId;
      }

      return new FragmentReceivableHistoryReservationBinding((FrameLayout) rootView,
          fragmentCallHistory, binding_include, layoutCallLoading, layoutContainer, loading,
          recyclerCallView);
    }
    // Example: with recycler_call_view absent, the four earlier lookups pass, id equals
    // R.id.recycler_call_view, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
