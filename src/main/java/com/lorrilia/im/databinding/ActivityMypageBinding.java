/*
 * Binds the activity_mypage layout to typed fields, so callers reach its loading frame, fragment
 * container and bottom navigation view without repeated lookups. Either inflate overload creates
 * the view tree and hands it to bind. bind resolves each child by id once and stores the results
 * in an immutable instance whose getRoot returns the top-level ConstraintLayout. A layout that
 * lacks any required child fails at bind time rather than at first use.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.user.core.ui.comm.NaviBottomView;

public final class ActivityMypageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final FragmentContainerView mypageFragmentContainer;

  @NonNull
  public final NaviBottomView naviBottom;

  private ActivityMypageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainer, @NonNull FrameLayout llLoading,
      @NonNull FragmentContainerView mypageFragmentContainer, @NonNull NaviBottomView naviBottom) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llLoading = llLoading;
    this.mypageFragmentContainer = mypageFragmentContainer;
    this.naviBottom = naviBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMypageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to inflate so the root's layout params are built for it, but
    // attaching is left to the next lines. A true attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mypage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMypageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Casting the root means a layout whose top view is not a ConstraintLayout fails here with a
      // ClassCastException, not through the missing-id path.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.mypage_fragment_container;
      FragmentContainerView mypageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mypageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.navi_bottom;
      NaviBottomView naviBottom = ViewBindings.findChildViewById(rootView, id);
      if (naviBottom == null) {
        break missingId;
      }

      return new ActivityMypageBinding((ConstraintLayout) rootView, llContainer, llLoading,
          mypageFragmentContainer, naviBottom);
    }
    // Only the first missing id in lookup order is reported: without ll_loading, the later two ids
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
