/*
 * Binds the item_start_point_marker layout. Its LinearLayout root is also exposed as
 * layoutStartMarker, and an arrow ImageView, a TextView and a MarkerShadowView are found by id
 * inside it. Both inflate overloads end in bind, which runs the three id lookups one after another
 * and throws on the first one that returns null.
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

public final class ItemStartPointMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutStartMarker;

  @NonNull
  public final TextView textStartMarker;

  @NonNull
  public final MarkerShadowView viewStartShadow;

  private ItemStartPointMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutStartMarker, @NonNull TextView textStartMarker,
      @NonNull MarkerShadowView viewStartShadow) {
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
  public static ItemStartPointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartPointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the view is attached only by the check below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_start_point_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartPointMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivArrow is checked before the root cast, so a layout missing iv_arrow reports that id even
    // if the root is not a LinearLayout. If all three children exist but the root is another type,
    // the cast further down throws ClassCastException instead.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      LinearLayout layoutStartMarker = (LinearLayout) rootView;

      id = R.id.text_start_marker;
      TextView textStartMarker = ViewBindings.findChildViewById(rootView, id);
      if (textStartMarker == null) {
        break missingId;
      }

      id = R.id.view_start_shadow;
      MarkerShadowView viewStartShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewStartShadow == null) {
        break missingId;
      }

      return new ItemStartPointMarkerBinding((LinearLayout) rootView, ivArrow, layoutStartMarker,
          textStartMarker, viewStartShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
