/*
 * Gives typed access to the item_favor_place_idle layout: a ConstraintLayout root holding an image
 * and an address text view, with the root also exposed as layoutItemContainer. Both inflate
 * overloads funnel into bind, which finds img_favorite_icon and then text_address. It builds the
 * binding through the private constructor only if both exist.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class ItemFavorPlaceIdleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFavoriteIcon;

  /**
   * Same object as rootView; not looked up by id.
   */
  @NonNull
  public final ConstraintLayout layoutItemContainer;

  @NonNull
  public final TextView textAddress;

  private ItemFavorPlaceIdleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFavoriteIcon, @NonNull ConstraintLayout layoutItemContainer,
      @NonNull TextView textAddress) {
    this.rootView = rootView;
    this.imgFavoriteIcon = imgFavoriteIcon;
    this.layoutItemContainer = layoutItemContainer;
    this.textAddress = textAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavorPlaceIdleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavorPlaceIdleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params for that parent without
    // attaching it; the addView below attaches it on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_favor_place_idle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavorPlaceIdleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_favorite_icon;
      ImageView imgFavoriteIcon = rootView.findViewById(id);
      if (imgFavoriteIcon == null) {
        break missingId;
      }

      // Cast, not searched: this is the root, so the id left from the previous step stays until
      // text_address overwrites it.
      ConstraintLayout layoutItemContainer = (ConstraintLayout) rootView;

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      return new ItemFavorPlaceIdleBinding((ConstraintLayout) rootView, imgFavoriteIcon,
          layoutItemContainer, textAddress);
    }
    // Example: if img_favorite_icon is absent, id still holds that id, and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
