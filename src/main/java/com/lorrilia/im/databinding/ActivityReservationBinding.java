/*
 * Connects the reservation screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_reservation and hands its root to bind. bind looks up each required child by
 * id, wraps the included toolbar in an IncludeToolbarBinding, and returns an instance whose final
 * fields hold them all. The first absent id ends the lookup with an exception that names it.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Same object as the root returned by getRoot, since bind takes it from the root view itself
   * rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final FrameLayout llLoading;

  private ActivityReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentView, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout layoutToolbar,
      @NonNull FrameLayout llLoading) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.layoutToolbar = layoutToolbar;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root rather than the parent; a
    // non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_reservation, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which therefore needs a non-null parent, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentView;
      FragmentContainerView fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because it is only handed on to IncludeToolbarBinding.bind,
      // which builds the nested binding stored in includeToolbar.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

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

      return new ActivityReservationBinding((ConstraintLayout) rootView, fragmentView,
          binding_includeToolbar, layoutContainer, layoutToolbar, llLoading);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a layout
    // lacking ll_loading yields "Missing required view with ID: " followed by a name ending in
    // id/ll_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
