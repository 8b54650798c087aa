/*
 * Gives typed access to the activity_designated_main layout: a FragmentContainerView, a
 * NaviBottomView and the root ConstraintLayout. inflate builds the tree and passes it to bind,
 * which looks up the two children and throws a NullPointerException naming the first missing id.
 * The root must be a ConstraintLayout; it is returned by getRoot and also exposed as llContainer.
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
import com.lorrilia.im.user.core.ui.comm.NaviBottomView;

public final class ActivityDesignatedMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Same object as the root; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final NaviBottomView naviBottom;

  private ActivityDesignatedMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout llContainer,
      @NonNull NaviBottomView naviBottom) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llContainer = llContainer;
    this.naviBottom = naviBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignatedMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignatedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching is done afterwards by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_designated_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignatedMainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // fragment_container is checked before navi_bottom, so if both are absent the error names
    // fragment_container.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.navi_bottom;
      // The view under navi_bottom must be a NaviBottomView, or the generic result's assignment
      // throws ClassCastException.
      NaviBottomView naviBottom = ViewBindings.findChildViewById(rootView, id);
      if (naviBottom == null) {
        break missingId;
      }

      return new ActivityDesignatedMainBinding((ConstraintLayout) rootView, fragmentContainer,
          llContainer, naviBottom);
    }
    // id holds whichever lookup broke out, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
