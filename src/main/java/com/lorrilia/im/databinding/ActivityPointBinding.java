/*
 * Binds the activity_point layout, including a nested toolbar layout, to typed fields. The inflate
 * overloads build the tree and call bind. bind finds the included toolbar view and wraps it with
 * IncludeToolbarBinding.bind, then finds the toolbar LinearLayout and the nav_point fragment
 * container. The result stores the nested binding object rather than the included view.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the view with id include_toolbar; its own children are resolved by
   * IncludeToolbarBinding, not by this class.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final FragmentContainerView navPoint;

  private ActivityPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull LinearLayout layoutToolbar,
      @NonNull FragmentContainerView navPoint) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutToolbar = layoutToolbar;
    this.navPoint = navPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, and any failure inside it propagates
      // from here. If layout_toolbar or nav_point is missing afterwards, this nested binding is
      // built and then dropped when the exception is thrown.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.nav_point;
      FragmentContainerView navPoint = ViewBindings.findChildViewById(rootView, id);
      if (navPoint == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing id is reported before a
      // wrong root type.
      return new ActivityPointBinding((ConstraintLayout) rootView, binding_includeToolbar,
          layoutToolbar, navPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
