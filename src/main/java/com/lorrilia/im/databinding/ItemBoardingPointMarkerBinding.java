/*
 * Binds a marker layout whose LinearLayout root is exposed twice, as rootView and as
 * layoutBoardingPointMarker, both pointing to the same object, alongside a MarkerShadowView child.
 * Inflation goes through inflate into bind, and bind performs a single ID lookup, so the only ID
 * that can appear in its exception is view_boarding_point_shadow.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.MarkerShadowView;

public final class ItemBoardingPointMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBoardingPointMarker;

  @NonNull
  public final MarkerShadowView viewBoardingPointShadow;

  private ItemBoardingPointMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBoardingPointMarker,
      @NonNull MarkerShadowView viewBoardingPointShadow) {
    this.rootView = rootView;
    this.layoutBoardingPointMarker = layoutBoardingPointMarker;
    this.viewBoardingPointShadow = viewBoardingPointShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardingPointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardingPointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, which bind casts to LinearLayout; parent
    // is only used for layout params.
    View root = inflater.inflate(R.layout.item_boarding_point_marker, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardingPointMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the marker layout.
      LinearLayout layoutBoardingPointMarker = (LinearLayout) rootView;

      // This is the only assignment of id, and the only break follows it, so id is definitely set
      // when the exception path reads it.
      id = R.id.view_boarding_point_shadow;
      MarkerShadowView viewBoardingPointShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBoardingPointShadow == null) {
        break missingId;
      }

      return new ItemBoardingPointMarkerBinding((LinearLayout) rootView,
          layoutBoardingPointMarker, viewBoardingPointShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
