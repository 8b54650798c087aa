/*
 * Binds the activity_business_user layout, which holds an included toolbar and a
 * FragmentContainerView, to typed fields. The inflate overloads build the tree and pass it to
 * bind. bind finds both views by ID, wraps the toolbar in IncludeToolbarBinding, and casts the
 * root to ConstraintLayout. If either ID is absent, bind throws a NullPointerException that names
 * it.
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

public final class ActivityBusinessUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * The container found under nav_business_host. The binding only exposes it and puts nothing into
   * it.
   */
  @NonNull
  public final FragmentContainerView navBusinessHost;

  private ActivityBusinessUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull FragmentContainerView navBusinessHost) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.navBusinessHost = navBusinessHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added to the parent below, only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before nav_business_host is checked, so IncludeToolbarBinding.bind
      // still runs when the later lookup fails.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.nav_business_host;
      FragmentContainerView navBusinessHost = ViewBindings.findChildViewById(rootView, id);
      if (navBusinessHost == null) {
        break missingId;
      }

      return new ActivityBusinessUserBinding((ConstraintLayout) rootView, binding_includeToolbar,
          navBusinessHost);
    }
    // Gives the full resource name of the ID that was stored last, which is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
