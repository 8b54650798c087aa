/*
 * Binds the views of the waypoint marker layout to typed fields, so callers reach them without
 * repeated lookups. Instances come only from bind. It can be called on an existing view, or
 * through inflate, which first builds R.layout.item_way_point_marker. bind looks up each required
 * child by id and stops with a NullPointerException naming the first one missing. The root
 * LinearLayout is stored twice, as rootView and as layoutGoalMarker, so both fields point at the
 * same view.
 */
package com.lorrilia.im.databinding;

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

import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.MarkerShadowView;

public final class ItemWayPointMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as the root returned by getRoot, not a child found by id.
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

  private ItemWayPointMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutGoalMarker, @NonNull LinearLayout llWaypointNumber,
      @NonNull TextView textWaypointMarker, @NonNull TextView textWaypointNumber,
      @NonNull MarkerShadowView viewWaypointShadow) {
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
  public static ItemWayPointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWayPointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment stays false here and is done by addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_way_point_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWayPointMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id set to the first required view that was not found, which the lines after the block
    // turn into the error message.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root itself serves as layoutGoalMarker. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      LinearLayout layoutGoalMarker = (LinearLayout) rootView;

      id = R.id.ll_waypoint_number;
      LinearLayout llWaypointNumber = ViewBindings.findChildViewById(rootView, id);
      if (llWaypointNumber == null) {
        break missingId;
      }

      id = R.id.text_waypoint_marker;
      TextView textWaypointMarker = ViewBindings.findChildViewById(rootView, id);
      if (textWaypointMarker == null) {
        break missingId;
      }

      id = R.id.text_waypoint_number;
      TextView textWaypointNumber = ViewBindings.findChildViewById(rootView, id);
      if (textWaypointNumber == null) {
        break missingId;
      }

      id = R.id.view_waypoint_shadow;
      MarkerShadowView viewWaypointShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewWaypointShadow == null) {
        break missingId;
      }

      return new ItemWayPointMarkerBinding((LinearLayout) rootView, ivArrow, layoutGoalMarker,
          llWaypointNumber, textWaypointMarker, textWaypointNumber, viewWaypointShadow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name;
    // for example, if ll_waypoint_number is absent, the lookups stop there and that name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
