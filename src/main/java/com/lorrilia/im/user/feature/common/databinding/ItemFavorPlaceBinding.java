/*
 * Binds the item_favor_place layout, whose LinearLayout root holds two images and two texts, to
 * typed fields. inflate creates the tree and passes it to bind. bind looks up the four children in
 * a fixed order and throws on the first one absent. A layout edit that drops or renames any of
 * them therefore fails at bind time, never as a null field.
 */
package com.lorrilia.im.user.feature.common.databinding;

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

import com.lorrilia.im.user.feature.common.R;

public final class ItemFavorPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFavoriteEdit;

  @NonNull
  public final ImageView imgPlaceIcon;

  /**
   * Refers to the root itself, not to a child view.
   */
  @NonNull
  public final LinearLayout layoutItemContainer;

  @NonNull
  public final TextView textPlaceAddress;

  @NonNull
  public final TextView textPlaceName;

  private ItemFavorPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFavoriteEdit, @NonNull ImageView imgPlaceIcon,
      @NonNull LinearLayout layoutItemContainer, @NonNull TextView textPlaceAddress,
      @NonNull TextView textPlaceName) {
    this.rootView = rootView;
    this.imgFavoriteEdit = imgFavoriteEdit;
    this.imgPlaceIcon = imgPlaceIcon;
    this.layoutItemContainer = layoutItemContainer;
    this.textPlaceAddress = textPlaceAddress;
    this.textPlaceName = textPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavorPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching, then adds the root only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemFavorPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favor_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavorPlaceBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order; if both images were missing, only img_favorite_edit would
    // be reported, because the first break ends the search.
    int id;
    missingId: {
      id = R.id.img_favorite_edit;
      ImageView imgFavoriteEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteEdit == null) {
        break missingId;
      }

      id = R.id.img_place_icon;
      ImageView imgPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceIcon == null) {
        break missingId;
      }

      // Cast instead of looked up because the root carries this id; the root must therefore be a
      // LinearLayout.
      LinearLayout layoutItemContainer = (LinearLayout) rootView;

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

      return new ItemFavorPlaceBinding((LinearLayout) rootView, imgFavoriteEdit, imgPlaceIcon,
          layoutItemContainer, textPlaceAddress, textPlaceName);
    }
    // The message carries the full resource name of whichever id was being searched when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
