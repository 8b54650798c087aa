/*
 * Binds the layout_marker_goal_point layout. inflate builds the tree detached, and bind looks up
 * iv_arrow, ll_goal_time, text_goal_marker, text_goal_time and view_goal_shadow in that order. It
 * throws a NullPointerException naming the first id it cannot find. The root LinearLayout itself
 * serves as layoutGoalMarker, so rootView and layoutGoalMarker are the same object.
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

public final class LayoutMarkerGoalPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Holds the root view, cast in bind, rather than a child found by id.
   */
  @NonNull
  public final LinearLayout layoutGoalMarker;

  @NonNull
  public final LinearLayout llGoalTime;

  @NonNull
  public final TextView textGoalMarker;

  @NonNull
  public final TextView textGoalTime;

  @NonNull
  public final MarkerShadowView viewGoalShadow;

  private LayoutMarkerGoalPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutGoalMarker, @NonNull LinearLayout llGoalTime,
      @NonNull TextView textGoalMarker, @NonNull TextView textGoalTime,
      @NonNull MarkerShadowView viewGoalShadow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutGoalMarker = layoutGoalMarker;
    this.llGoalTime = llGoalTime;
    this.textGoalMarker = textGoalMarker;
    this.textGoalTime = textGoalTime;
    this.viewGoalShadow = viewGoalShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerGoalPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerGoalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is returned; it is attached below only on
    // request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_marker_goal_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerGoalPointBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id = R.id.iv_arrow;
    ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
    if (ivArrow != null) {
      // The root is cast only after iv_arrow is found, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      LinearLayout layoutGoalMarker = (LinearLayout) rootView;
      id = R.id.ll_goal_time;
      LinearLayout llGoalTime = ViewBindings.findChildViewById(rootView, id);
      if (llGoalTime != null) {
        id = R.id.text_goal_marker;
        TextView textGoalMarker = ViewBindings.findChildViewById(rootView, id);
        if (textGoalMarker != null) {
          id = R.id.text_goal_time;
          TextView textGoalTime = ViewBindings.findChildViewById(rootView, id);
          if (textGoalTime != null) {
            id = R.id.view_goal_shadow;
            MarkerShadowView viewGoalShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewGoalShadow != null) {
              // The root is passed twice, once as rootView and once as layoutGoalMarker.
              return new LayoutMarkerGoalPointBinding(layoutGoalMarker, ivArrow, layoutGoalMarker,
                  llGoalTime, textGoalMarker, textGoalTime, viewGoalShadow);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, and id still holds that lookup's id. For example,
    // if text_goal_marker is missing, the message names text_goal_marker and the later ids are
    // never checked.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
