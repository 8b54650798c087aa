/*
 * Wraps the item_sample_point_marker layout. Its LinearLayout root is also exposed as
 * layoutStartMarker, so both fields point to one view. No child lookups happen: bind only checks
 * for null, casts and constructs.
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

public final class ItemSamplePointMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStartMarker;

  private ItemSamplePointMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutStartMarker) {
    this.rootView = rootView;
    this.layoutStartMarker = layoutStartMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSamplePointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSamplePointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sample_point_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSamplePointMarkerBinding bind(@NonNull View rootView) {
    // Throws even though the parameter is annotated non-null, because that annotation is not
    // enforced at runtime for Java callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the marker layout. A root of any other type fails this cast with
    // ClassCastException.
    LinearLayout layoutStartMarker = (LinearLayout) rootView;

    return new ItemSamplePointMarkerBinding((LinearLayout) rootView, layoutStartMarker);
  }
}
