/*
 * Binds layout_marker_start_point. inflate builds the tree detached, and bind finds iv_arrow,
 * text_start_marker and view_start_shadow in that order. If one is absent, bind throws a
 * NullPointerException naming the first missing id. The root LinearLayout is exposed both through
 * getRoot and as layoutStartMarker.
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

public final class LayoutMarkerStartPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout layoutStartMarker;

  @NonNull
  public final TextView textStartMarker;

  @NonNull
  public final MarkerShadowView viewStartShadow;

  private LayoutMarkerStartPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout layoutStartMarker,
      @NonNull TextView textStartMarker, @NonNull MarkerShadowView viewStartShadow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutStartMarker = layoutStartMarker;
    this.textStartMarker = textStartMarker;
    this.viewStartShadow = viewStartShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerStartPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerStartPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is returned; it is added to the parent only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_marker_start_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerStartPointBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id = R.id.iv_arrow;
    ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
    if (ivArrow != null) {
      // The root is cast only after iv_arrow is found, so a non-LinearLayout root gives
      // ClassCastException rather than the missing-view message.
      LinearLayout layoutStartMarker = (LinearLayout) rootView;
      id = R.id.text_start_marker;
      TextView textStartMarker = ViewBindings.findChildViewById(rootView, id);
      if (textStartMarker != null) {
        id = R.id.view_start_shadow;
        MarkerShadowView viewStartShadow = ViewBindings.findChildViewById(rootView, id);
        if (viewStartShadow != null) {
          // The root is passed twice, as rootView and as layoutStartMarker.
          return new LayoutMarkerStartPointBinding(layoutStartMarker, ivArrow, layoutStartMarker,
              textStartMarker, viewStartShadow);
        }
      }
    }
    // id still holds the lookup that returned null. For example, if iv_arrow is found but
    // text_start_marker is not, the message names text_start_marker and view_start_shadow is never
    // checked.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
