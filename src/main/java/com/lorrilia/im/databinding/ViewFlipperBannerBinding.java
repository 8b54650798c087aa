/*
 * Binds the banner layout, R.layout.view_flipper_banner, exposing the ViewPager2 menuBanner, the
 * LinearLayout layoutIndicator and the ConstraintLayout root. bind searches for the two child ids
 * in order and throws a NullPointerException with the first missing id's name.
 * reservationHistoryItem is not looked up: it is the root itself, so it and getRoot() return the
 * same view.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrilia.im.R;

public final class ViewFlipperBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final ViewPager2 menuBanner;

  /**
   * Same instance as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout reservationHistoryItem;

  private ViewFlipperBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutIndicator, @NonNull ViewPager2 menuBanner,
      @NonNull ConstraintLayout reservationHistoryItem) {
    this.rootView = rootView;
    this.layoutIndicator = layoutIndicator;
    this.menuBanner = menuBanner;
    this.reservationHistoryItem = reservationHistoryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets addView do the attaching, so the returned binding always wraps
    // the new root.
    View root = inflater.inflate(R.layout.view_flipper_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperBannerBinding bind(@NonNull View rootView) {
    int id;
    // Only the two child lookups can break out of this block. The root-based field below cannot
    // trigger the missing-id error.
    missingId: {
      id = R.id.layout_indicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.menu_banner;
      ViewPager2 menuBanner = ViewBindings.findChildViewById(rootView, id);
      if (menuBanner == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here rather than the missing-id
      // NullPointerException.
      ConstraintLayout reservationHistoryItem = (ConstraintLayout) rootView;

      return new ViewFlipperBannerBinding((ConstraintLayout) rootView, layoutIndicator, menuBanner,
          reservationHistoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
