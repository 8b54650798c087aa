/*
 * Binds the activity_outstanding layout, whose only required child is a FragmentContainerView, to
 * a typed holder. The inflate overloads build the tree and defer to bind. bind looks the container
 * up by id, casts the root to ConstraintLayout and returns an immutable binding. A missing
 * container ends in a NullPointerException naming its resource.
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

public final class ActivityOutstandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView layoutContainer;

  private ActivityOutstandingBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the layout params match the parent while
    // the next lines decide about adding. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_outstanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutstandingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.layout_container;
      FragmentContainerView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a missing container is reported
      // before a wrong root type would be.
      return new ActivityOutstandingBinding((ConstraintLayout) rootView, layoutContainer);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
