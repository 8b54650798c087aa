/*
 * Binds the fragment_call_history layout, whose root is a FrameLayout, to typed fields. inflate
 * creates the tree and passes it to bind. bind takes the root itself as one of the views, then
 * finds the other five by id and throws on the first one that is absent. The finished object keeps
 * the root twice, as rootView and as fragmentCallHistory.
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

public final class FragmentCallHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. bind fills it from the root itself, since a search among the root's
   * descendants could not return the root.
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

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored unchecked.
   */
  private FragmentCallHistoryBinding(@NonNull FrameLayout rootView,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root, which bind then casts
    // to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_call_history, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This step has no lookup and no break, so id is always assigned below before any break can
      // happen. The cast throws ClassCastException if the root is not a FrameLayout.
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

      // rootView is cast a second time here, so both constructor arguments refer to the same
      // FrameLayout.
      return new FragmentCallHistoryBinding((FrameLayout) rootView, fragmentCallHistory,
          layoutCallLoading, layoutContainer, layoutEmpty, loading, recyclerCallView);
    }
    // Example: a tree with layout_call_loading and layout_container but no layout_empty leaves id
    // at R.id.layout_empty. This line turns that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
