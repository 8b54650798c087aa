/*
 * Gives typed access to the activity_new_favorite layout: its root ConstraintLayout and the
 * FragmentContainerView inside it. The inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind finds the container by id and builds the binding, or throws a
 * NullPointerException naming the id when the container is absent.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

public final class ActivityNewFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView layoutContainer;

  private ActivityNewFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params here. When
    // attachToParent is true the view is added explicitly on the next lines, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_new_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it holding the id that was not found. The
    // code after the block turns that id into a readable resource name.
    missingId: {
      id = R.id.layout_container;
      FragmentContainerView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      return new ActivityNewFavoriteBinding((ConstraintLayout) rootView, layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
