/*
 * Binds the item_favor_place_idle layout, a ConstraintLayout root with an icon and an address
 * text, to typed fields. inflate builds the tree and bind locates the two children by id, throwing
 * with the name of the first one absent.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

public final class ItemFavorPlaceIdleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFavoriteIcon;

  /**
   * The root view itself, exposed under its own id rather than found as a child.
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

  /**
   * Uses parent only for layout params during inflation; the root is added to parent by hand when
   * attachToParent is true.
   */
  @NonNull
  public static ItemFavorPlaceIdleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favor_place_idle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavorPlaceIdleBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the exception after the block names exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.img_favorite_icon;
      ImageView imgFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteIcon == null) {
        break missingId;
      }

      // No lookup is needed because the root is this container; the cast fails if the root is not
      // a ConstraintLayout.
      ConstraintLayout layoutItemContainer = (ConstraintLayout) rootView;

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      return new ItemFavorPlaceIdleBinding((ConstraintLayout) rootView, imgFavoriteIcon,
          layoutItemContainer, textAddress);
    }
    // Reached only through a break, so id is img_favorite_icon or text_address, whichever was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
