/*
 * Binds a waypoint row layout, a LinearLayout root holding a drag image, a nested drag
 * LinearLayout, a place-name TextView and a delete ImageView, to typed fields. Instances come from
 * inflate, which inflates the layout and always ends in bind, or from bind on an existing view.
 * bind resolves four children in order and throws on the first missing one, so callers never see a
 * partly filled binding.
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

public final class ItemAddressWaypointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dragImg;

  @NonNull
  public final LinearLayout dragLayout;

  @NonNull
  public final TextView textPlaceName;

  @NonNull
  public final ImageView waypointDelete;

  private ItemAddressWaypointBinding(@NonNull LinearLayout rootView, @NonNull ImageView dragImg,
      @NonNull LinearLayout dragLayout, @NonNull TextView textPlaceName,
      @NonNull ImageView waypointDelete) {
    this.rootView = rootView;
    this.dragImg = dragImg;
    this.dragLayout = dragLayout;
    this.textPlaceName = textPlaceName;
    this.waypointDelete = waypointDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts;
    // parent is still used to build its layout params.
    View root = inflater.inflate(R.layout.item_address_waypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressWaypointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before searching, which is what lets the code after the block
      // report the exact ID that failed; the order is drag_img, drag_layout, text_place_name,
      // waypoint_delete.
      id = R.id.drag_img;
      ImageView dragImg = ViewBindings.findChildViewById(rootView, id);
      if (dragImg == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      LinearLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.text_place_name;
      TextView textPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceName == null) {
        break missingId;
      }

      id = R.id.waypoint_delete;
      ImageView waypointDelete = ViewBindings.findChildViewById(rootView, id);
      if (waypointDelete == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemAddressWaypointBinding((LinearLayout) rootView, dragImg, dragLayout,
          textPlaceName, waypointDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
