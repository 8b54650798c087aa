/*
 * Wraps the call-history layout's view tree in one object with typed references to a FrameLayout
 * root, an empty-state include, a loading FrameLayout, a ConstraintLayout container, a
 * ContentLoadingProgressBar and a RecyclerView. Callers get an instance from inflate, which
 * inflates R.layout.fragment_receivable_history_call and passes the root to bind, or from bind
 * called directly on an existing view. bind looks up each required id in turn and either builds
 * the binding or throws NullPointerException naming the first absent id.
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

public final class FragmentReceivableHistoryCallBinding implements ViewBinding {
  /**
   * Same object as fragmentCallHistory, because bind casts the one root view into both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentCallHistory;

  /**
   * Nested binding built by IncludeEmptyViewBinding.bind on the view at R.id.include, so the
   * included layout is checked when this binding is bound, and any failure there propagates out of
   * this bind.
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

  private FragmentReceivableHistoryCallBinding(@NonNull FrameLayout rootView,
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
  public static FragmentReceivableHistoryCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce LayoutParams from;
    // use the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivableHistoryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent,
    // while the parent still supplies matching LayoutParams; attaching happens by addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receivable_history_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivableHistoryCallBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names exactly the view that
    // was absent.
    int id;
    missingId: {
      // No lookup here: the root is this view, so only its type is checked, and a non-FrameLayout
      // root throws ClassCastException before any id is searched.
      FrameLayout fragmentCallHistory = (FrameLayout) rootView;

      id = R.id.include;
      // findViewById searches the root and all its descendants; the first match for the id is
      // used.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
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

      return new FragmentReceivableHistoryCallBinding((FrameLayout) rootView, fragmentCallHistory,
          binding_include, layoutCallLoading, layoutContainer, loading, recyclerCallView);
    }
    // Reached only through a break. Example: if layout_container is absent, id still equals
    // R.id.layout_container, getResourceName turns it into a package:id/layout_container string
    // for the message, and loading and recycler_call_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
