/*
 * Binds layout_marker_rider_point. inflate builds the tree detached, and bind casts the root to
 * LinearLayout and then finds text_marker and view_goal_shadow in that order. If either is
 * missing, bind throws a NullPointerException naming the first missing id. The root also serves as
 * layoutRoot.
 */
package com.lorrilia.im.user.feature.invmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.invmap.R;
import com.lorrilia.im.user.feature.invmap.cutomview.MarkerShadowView;

public final class LayoutMarkerRiderPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textMarker;

  @NonNull
  public final MarkerShadowView viewGoalShadow;

  private LayoutMarkerRiderPointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView textMarker,
      @NonNull MarkerShadowView viewGoalShadow) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.textMarker = textMarker;
    this.viewGoalShadow = viewGoalShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerRiderPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerRiderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_marker_rider_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerRiderPointBinding bind(@NonNull View rootView) {
    // Unlike the goal, start and way-point bindings, this casts the root before any lookup, so a
    // root of the wrong type fails with ClassCastException before any id is checked.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    // Views are looked up in order; the first missing id is reported.
    int id = R.id.text_marker;
    TextView textMarker = ViewBindings.findChildViewById(rootView, id);
    if (textMarker != null) {
      id = R.id.view_goal_shadow;
      MarkerShadowView viewGoalShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalShadow != null) {
        // layoutRoot fills both the rootView and layoutRoot fields.
        return new LayoutMarkerRiderPointBinding(layoutRoot, layoutRoot, textMarker,
            viewGoalShadow);
      }
    }
    // id names the failing lookup: text_marker if the first lookup returned null, otherwise
    // view_goal_shadow.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
