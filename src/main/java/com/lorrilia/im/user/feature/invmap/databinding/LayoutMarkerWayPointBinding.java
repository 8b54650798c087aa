/*
 * Binds layout_marker_way_point. inflate builds the tree detached, and bind finds iv_arrow,
 * ll_waypoint_number, text_waypoint_marker, text_waypoint_number and view_waypoint_shadow in that
 * order. It throws a NullPointerException naming the first id it cannot find. The root
 * LinearLayout is exposed both through getRoot and as the layoutGoalMarker field.
 */
package com.lorrilia.im.user.feature.invmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.invmap.R;
import com.lorrilia.im.user.feature.invmap.cutomview.MarkerShadowView;

public final class LayoutMarkerWayPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Holds the root view itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout layoutGoalMarker;

  @NonNull
  public final LinearLayout llWaypointNumber;

  @NonNull
  public final TextView textWaypointMarker;

  @NonNull
  public final TextView textWaypointNumber;

  @NonNull
  public final MarkerShadowView viewWaypointShadow;

  private LayoutMarkerWayPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout layoutGoalMarker,
      @NonNull LinearLayout llWaypointNumber, @NonNull TextView textWaypointMarker,
      @NonNull TextView textWaypointNumber, @NonNull MarkerShadowView viewWaypointShadow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutGoalMarker = layoutGoalMarker;
    this.llWaypointNumber = llWaypointNumber;
    this.textWaypointMarker = textWaypointMarker;
    this.textWaypointNumber = textWaypointNumber;
    this.viewWaypointShadow = viewWaypointShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerWayPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerWayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is returned; it is attached below only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_marker_way_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerWayPointBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id = R.id.iv_arrow;
    ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
    if (ivArrow != null) {
      // The root is cast only after iv_arrow is found, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout layoutGoalMarker = (LinearLayout) rootView;
      id = R.id.ll_waypoint_number;
      LinearLayout llWaypointNumber = ViewBindings.findChildViewById(rootView, id);
      if (llWaypointNumber != null) {
        id = R.id.text_waypoint_marker;
        TextView textWaypointMarker = ViewBindings.findChildViewById(rootView, id);
        if (textWaypointMarker != null) {
          id = R.id.text_waypoint_number;
          TextView textWaypointNumber = ViewBindings.findChildViewById(rootView, id);
          if (textWaypointNumber != null) {
            id = R.id.view_waypoint_shadow;
            MarkerShadowView viewWaypointShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewWaypointShadow != null) {
              // The root is passed twice, filling both rootView and layoutGoalMarker.
              return new LayoutMarkerWayPointBinding(layoutGoalMarker, ivArrow, layoutGoalMarker,
                  llWaypointNumber, textWaypointMarker, textWaypointNumber, viewWaypointShadow);
            }
          }
        }
      }
    }
    // Reached only after a null lookup. For example, if the first four views are found and
    // view_waypoint_shadow is not, id was last set to view_waypoint_shadow and that resource name
    // is reported.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
