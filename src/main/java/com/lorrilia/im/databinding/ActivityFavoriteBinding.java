/*
 * Wraps the activity_favorite layout, whose only exposed view is its FrameLayout root, available
 * both through getRoot and as layoutFragmentContainer. inflate builds the tree and passes it to
 * bind.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutFragmentContainer;

  private ActivityFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutFragmentContainer) {
    this.rootView = rootView;
    this.layoutFragmentContainer = layoutFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no child lookups, so it cannot fail on a missing id; it throws only for a null root, or
   * ClassCastException when the root is not a FrameLayout.
   */
  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Explicit null check, since nothing else dereferences rootView before the cast, and casting
    // null succeeds, which would otherwise yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, not a separate child view.
    FrameLayout layoutFragmentContainer = (FrameLayout) rootView;

    return new ActivityFavoriteBinding((FrameLayout) rootView, layoutFragmentContainer);
  }
}
