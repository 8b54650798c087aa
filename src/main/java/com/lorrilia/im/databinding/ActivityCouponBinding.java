/*
 * Binds the activity_coupon layout, a ConstraintLayout with an included toolbar and a
 * FragmentContainerView, to two public final fields. inflate creates the view tree and calls bind.
 * bind resolves both views by ID and wraps the toolbar include in its own binding. If either view
 * is missing, bind throws naming that ID instead of returning a binding.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Container the fragment is shown in. The binding only exposes the view and does not manage
   * fragments.
   */
  @NonNull
  public final FragmentContainerView navUsedHistory;

  private ActivityCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull FragmentContainerView navUsedHistory) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.navUsedHistory = navUsedHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. attachToParent true adds it to
    // parent, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the error path reports the first one not found.
    int id;
    // A break skips the return and lands on the throw below.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.nav_used_history;
      FragmentContainerView navUsedHistory = ViewBindings.findChildViewById(rootView, id);
      if (navUsedHistory == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCouponBinding((ConstraintLayout) rootView, binding_includeToolbar,
          navUsedHistory);
    }
    // For a missing container the name ends in :id/nav_used_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
