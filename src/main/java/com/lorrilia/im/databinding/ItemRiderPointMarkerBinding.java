/*
 * Binds the item_rider_point_marker layout: a LinearLayout root, exposed both through getRoot()
 * and as layoutRoot, with a TextView and a MarkerShadowView looked up beneath it. bind checks
 * text_marker and then view_goal_shadow, and throws a NullPointerException naming the first one
 * not found.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.MarkerShadowView;

public final class ItemRiderPointMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textMarker;

  @NonNull
  public final MarkerShadowView viewGoalShadow;

  private ItemRiderPointMarkerBinding(@NonNull LinearLayout rootView,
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
  public static ItemRiderPointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiderPointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. Passing attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_rider_point_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiderPointMarkerBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before either child is searched.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.text_marker;
      TextView textMarker = ViewBindings.findChildViewById(rootView, id);
      if (textMarker == null) {
        break missingId;
      }

      id = R.id.view_goal_shadow;
      // The type MarkerShadowView comes from the assignment, so a view that has this id but is of
      // another type throws ClassCastException rather than counting as missing.
      MarkerShadowView viewGoalShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalShadow == null) {
        break missingId;
      }

      return new ItemRiderPointMarkerBinding((LinearLayout) rootView, layoutRoot, textMarker,
          viewGoalShadow);
    }
    // Example: if text_marker exists but view_goal_shadow does not, id holds R.id.view_goal_shadow
    // at the break, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
