/*
 * Wraps the views of the fragment_favorite_map layout in typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads end in bind. bind finds every required child
 * under the root and throws at the first one that is absent; otherwise it hands them all to the
 * private constructor. The setting_point and way_point children are kept as nested binding objects
 * rather than plain views. Once built, an instance only returns the references it was given.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentFavoriteMapBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView imgCurrentLocation;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutMarkerContainer;

  /**
   * Holds a nested binding built from the setting_point view, not the view itself; way_point below
   * is handled the same way.
   */
  @NonNull
  public final ItemSettingMarkerBinding settingPoint;

  @NonNull
  public final TextView textPlaceAddress;

  @NonNull
  public final TextView textPlaceName;

  @NonNull
  public final ItemWayPointMarkerBinding wayPoint;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private FragmentFavoriteMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Guideline guideCenter, @NonNull ImageView imgCurrentLocation,
      @NonNull LinearLayout layoutBottom, @NonNull FrameLayout layoutContainer,
      @NonNull ConstraintLayout layoutMarkerContainer, @NonNull ItemSettingMarkerBinding settingPoint,
      @NonNull TextView textPlaceAddress, @NonNull TextView textPlaceName,
      @NonNull ItemWayPointMarkerBinding wayPoint) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guideCenter = guideCenter;
    this.imgCurrentLocation = imgCurrentLocation;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.layoutMarkerContainer = layoutMarkerContainer;
    this.settingPoint = settingPoint;
    this.textPlaceAddress = textPlaceAddress;
    this.textPlaceName = textPlaceName;
    this.wayPoint = wayPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentFavoriteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's own root rather than the parent;
    // a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_favorite_map, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block with id holding the view that was not found, and the
    // return inside is reached only when every lookup succeeded. The label shares its name with
    // the String below, which Java allows because labels and variables use separate namespaces.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is named; with both
      // guide_center and layout_bottom missing, the message names guide_center.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.img_current_location;
      ImageView imgCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLocation == null) {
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
      // Runs only after the null check, so the nested bind always receives a found view.
      ItemSettingMarkerBinding binding_settingPoint = ItemSettingMarkerBinding.bind(settingPoint);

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

      id = R.id.way_point;
      View wayPoint = ViewBindings.findChildViewById(rootView, id);
      if (wayPoint == null) {
        break missingId;
      }
      ItemWayPointMarkerBinding binding_wayPoint = ItemWayPointMarkerBinding.bind(wayPoint);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentFavoriteMapBinding((ConstraintLayout) rootView, btnNext, guideCenter,
          imgCurrentLocation, layoutBottom, layoutContainer, layoutMarkerContainer,
          binding_settingPoint, textPlaceAddress, textPlaceName, binding_wayPoint);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, for example "Missing required view
    // with ID: com.lorrilia.im:id/btn_next".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
