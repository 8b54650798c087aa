/*
 * Inflates the fragment_reservation_call_history layout, or wraps a root that is already inflated,
 * and exposes the root FrameLayout plus five child views found by id as final fields. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. So every instance
 * has passed the same checks: the root is a FrameLayout, and each of the five ids was found below
 * it.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentReservationCallHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout fragmentCallHistory;

  @NonNull
  public final FrameLayout layoutCallLoading;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView recyclerCallView;

  private FragmentReservationCallHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentCallHistory, @NonNull FrameLayout layoutCallLoading,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout layoutEmpty,
      @NonNull ContentLoadingProgressBar loading, @NonNull RecyclerView recyclerCallView) {
    this.rootView = rootView;
    this.fragmentCallHistory = fragmentCallHistory;
    this.layoutCallLoading = layoutCallLoading;
    this.layoutContainer = layoutContainer;
    this.layoutEmpty = layoutEmpty;
    this.loading = loading;
    this.recyclerCallView = recyclerCallView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachment is asked for, so the parent only supplies
    // layout params and addView does the attaching; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_reservation_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationCallHistoryBinding bind(@NonNull View rootView) {
    // Every lookup writes this variable, and it is read after the labeled block, so at a break it
    // holds the id of the first view not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing id can be reported.
      FrameLayout fragmentCallHistory = (FrameLayout) rootView;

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

      return new FragmentReservationCallHistoryBinding((FrameLayout) rootView,
          fragmentCallHistory, layoutCallLoading, layoutContainer, layoutEmpty, loading,
          recyclerCallView);
    }
    // Reached only through a break. Example: if layout_call_loading and layout_container are found
    // but layout_empty is not, id still equals R.id.layout_empty, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
