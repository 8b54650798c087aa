/*
 * Binds the activity_magic_pass layout, a ConstraintLayout holding an included toolbar and a
 * fragment container, to typed fields. The inflate methods lead into bind, which finds both
 * children by id and throws a NullPointerException naming the first one missing.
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

public final class ActivityMagicPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * The container view in which fragments are placed; the binding only holds the reference.
   */
  @NonNull
  public final FragmentContainerView navUsedHistory;

  private ActivityMagicPassBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMagicPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagicPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives this layout's root. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_magic_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagicPassBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means the lookup for the current id returned null; the code after
    // the block reports that id.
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

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // is of another type.
      return new ActivityMagicPassBinding((ConstraintLayout) rootView, binding_includeToolbar,
          navUsedHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
