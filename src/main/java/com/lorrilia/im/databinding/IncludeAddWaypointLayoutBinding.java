/*
 * Wraps the include_add_waypoint_layout layout, whose LinearLayout root doubles as the item
 * container field. The root's type is the only thing bind checks after null, since the binding
 * looks up no children and both fields refer to one view.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class IncludeAddWaypointLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItemContainer;

  private IncludeAddWaypointLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemContainer) {
    this.rootView = rootView;
    this.layoutItemContainer = layoutItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddWaypointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddWaypointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, so it can be added below only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.include_add_waypoint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddWaypointLayoutBinding bind(@NonNull View rootView) {
    // A cast of null would not fail, so this check is the only guard against a binding holding
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutItemContainer and the root are the same view, so changing one's children changes the
    // other's.
    LinearLayout layoutItemContainer = (LinearLayout) rootView;

    return new IncludeAddWaypointLayoutBinding((LinearLayout) rootView, layoutItemContainer);
  }
}
