/*
 * Binds the fragment_outstanding_call_history layout: a FrameLayout root, four descendant views
 * found by id, and an included layout that gets its own nested IncludeEmptyViewBinding. Unlike a
 * plain lookup, the root is also exposed as fragmentCallHistory, which bind takes by casting the
 * root instead of searching for it. The inflate overloads feed the inflated tree to bind. bind
 * checks the include first, builds its nested binding, then looks up the rest in order and throws,
 * naming the first absent id.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentOutstandingCallHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field return the identical FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentCallHistory;

  /**
   * Nested binding wrapping the included layout's view, created in bind from the view found under
   * include_empty.
   */
  @NonNull
  public final IncludeEmptyViewBinding includeEmpty;

  @NonNull
  public final FrameLayout layoutCallLoading;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerCallView;

  /**
   * Private; bind calls it only after all lookups succeed and the nested binding has been built.
   */
  private FragmentOutstandingCallHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentCallHistory, @NonNull IncludeEmptyViewBinding includeEmpty,
      @NonNull FrameLayout layoutCallLoading, @NonNull ConstraintLayout layoutContainer,
      @NonNull ProgressBar loading, @NonNull RecyclerView recyclerCallView) {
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
  public static FragmentOutstandingCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutstandingCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back rather than the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_outstanding_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutstandingCallHistoryBinding bind(@NonNull View rootView) {
    // Taken by cast rather than by lookup because findChildViewById never matches rootView itself.
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before a missing view can be reported.
    FrameLayout fragmentCallHistory = (FrameLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_empty;
      // Looked up as a plain View because the included layout is wrapped by its own binding next,
      // not used directly.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this nested bind does on its own input
      // happens before layout_call_loading and the rest are checked.
      IncludeEmptyViewBinding binding_includeEmpty = IncludeEmptyViewBinding.bind(includeEmpty);

      // id is reassigned only after the nested bind returns, so a later failure reports its own
      // id, not include_empty.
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
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_call_view;
      RecyclerView recyclerCallView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCallView == null) {
        break missingId;
      }

      // Casts the same root object again. Both the root field and fragmentCallHistory end up
      // referring to it.
      return new FragmentOutstandingCallHistoryBinding((FrameLayout) rootView,
          fragmentCallHistory, binding_includeEmpty, layoutCallLoading, layoutContainer, loading,
          recyclerCallView);
    }
    // Turns the failed id into its qualified resource name; for a missing loading view the message
    // ends in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
