/*
 * Binds layout_marker_sample_point, whose only named view is its root LinearLayout. inflate builds
 * the tree detached, and bind wraps the root, exposing it both through getRoot and as
 * layoutStartMarker. No child lookups happen, so this binding never reports a missing view by id.
 */
package com.lorrilia.im.user.feature.invmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.user.feature.invmap.R;

public final class LayoutMarkerSamplePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStartMarker;

  private LayoutMarkerSamplePointBinding(@NonNull LinearLayout rootView,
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
  public static LayoutMarkerSamplePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerSamplePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marker_sample_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerSamplePointBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException whose message is "rootView"; a non-null root that
    // is not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layoutStartMarker = (LinearLayout) rootView;

    // The same root object fills both rootView and layoutStartMarker.
    return new LayoutMarkerSamplePointBinding((LinearLayout) rootView, layoutStartMarker);
  }
}
