/*
 * Gives typed access to the item_favor_place_search layout: a LinearLayout root with an image and
 * an address text view, with the root also exposed as layoutItemContainer. It mirrors
 * ItemFavorPlaceIdleBinding except for the root class, which both getRoot and layoutItemContainer
 * carry.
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

import com.lorrilia.im.R;

public final class ItemFavorPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFavoriteIcon;

  /**
   * Same LinearLayout as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout layoutItemContainer;

  @NonNull
  public final TextView textAddress;

  private ItemFavorPlaceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFavoriteIcon, @NonNull LinearLayout layoutItemContainer,
      @NonNull TextView textAddress) {
    this.rootView = rootView;
    this.imgFavoriteIcon = imgFavoriteIcon;
    this.layoutItemContainer = layoutItemContainer;
    this.textAddress = textAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavorPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavorPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favor_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavorPlaceSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_favorite_icon;
      ImageView imgFavoriteIcon = rootView.findViewById(id);
      if (imgFavoriteIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, before
      // text_address is checked.
      LinearLayout layoutItemContainer = (LinearLayout) rootView;

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      return new ItemFavorPlaceSearchBinding((LinearLayout) rootView, imgFavoriteIcon,
          layoutItemContainer, textAddress);
    }
    // Example: with img_favorite_icon present and text_address absent, id holds R.id.text_address,
    // whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
