/*
 * Gives typed access to the activity_dormant layout: a ConstraintLayout named fragmentView, a
 * LinearLayout toolbar area, a FrameLayout and an included toolbar bound through
 * IncludeToolbarBinding. inflate builds the tree and hands it to bind. bind checks four children
 * in order and throws a NullPointerException naming the first one it cannot find. The root must be
 * a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityDormantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentView;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final FrameLayout llLoading;

  private ActivityDormantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentView, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull LinearLayout layoutToolbar, @NonNull FrameLayout llLoading) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
    this.includeToolbar = includeToolbar;
    this.layoutToolbar = layoutToolbar;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDormantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDormantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; addView on the parent follows only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dormant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDormantBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Order is fragmentView, include_toolbar, layout_toolbar, ll_loading; the first absent one
    // ends the block and is the only one reported.
    missingId: {
      id = R.id.fragmentView;
      ConstraintLayout fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View; IncludeToolbarBinding.bind then checks the include's inner
      // views and may throw its own missing-view error naming an inner id.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException even after every child was found.
      return new ActivityDormantBinding((ConstraintLayout) rootView, fragmentView,
          binding_includeToolbar, layoutToolbar, llLoading);
    }
    // Turns the stored numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
