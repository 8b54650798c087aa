/*
 * Holds typed references to the views of the fragment_new_favorite_map layout, including a nested
 * binding for an included marker layout. Both inflate methods end in bind, and callers that
 * already have a root view can call bind directly. bind looks up each required child by id and, if
 * one is absent, throws a NullPointerException that names it. Only bind calls the private
 * constructor, so a returned binding has every field set and never changes.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

/**
 * Every public field points into the same view tree, so the binding must not outlive the root view
 * it was made from.
 */
public final class FragmentNewFavoriteMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutMarkerContainer;

  /**
   * The included layout is exposed as its own binding rather than as a raw View, so callers reach
   * its children through that object.
   */
  @NonNull
  public final ItemNewSettingMarkerBinding settingPoint;

  @NonNull
  public final TextView textPlaceAddress;

  @NonNull
  public final TextView textPlaceName;

  private FragmentNewFavoriteMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Guideline guideCenter, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutLoading,
      @NonNull ConstraintLayout layoutMarkerContainer,
      @NonNull ItemNewSettingMarkerBinding settingPoint, @NonNull TextView textPlaceAddress,
      @NonNull TextView textPlaceName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guideCenter = guideCenter;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.layoutLoading = layoutLoading;
    this.layoutMarkerContainer = layoutMarkerContainer;
    this.settingPoint = settingPoint;
    this.textPlaceAddress = textPlaceAddress;
    this.textPlaceName = textPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFavoriteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFavoriteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching it, so the parent can supply
    // layout params. Passing true here would make LayoutInflater return the parent instead of the
    // new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_new_favorite_map, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFavoriteMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The checks run in this fixed order and stop at the first miss. If btn_next and
      // text_place_name were both absent, only btn_next would be reported.
      id = R.id.btn_next;
      // findChildViewById searches only below the root, not the root itself. If the id belongs to
      // a view of another type, the assignment fails with a ClassCastException.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_marker_container;
      ConstraintLayout layoutMarkerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkerContainer == null) {
        break missingId;
      }

      id = R.id.setting_point;
      View settingPoint = ViewBindings.findChildViewById(rootView, id);
      if (settingPoint == null) {
        break missingId;
      }
      // The marker layout's root is located here and handed to its own bind, so any checks that
      // bind makes run before the outer binding is built.
      ItemNewSettingMarkerBinding binding_settingPoint = ItemNewSettingMarkerBinding.bind(settingPoint);

      id = R.id.text_place_address;
      TextView textPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceAddress == null) {
        break missingId;
      }

      id = R.id.text_place_name;
      TextView textPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws a
      // ClassCastException here, even when every child was found.
      return new FragmentNewFavoriteMapBinding((ConstraintLayout) rootView, btnNext, guideCenter,
          layoutBottom, layoutContainer, layoutLoading, layoutMarkerContainer, binding_settingPoint,
          textPlaceAddress, textPlaceName);
    }
    // id still holds the last id assigned before the break, so this is the view that was missing.
    // The name comes back in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
