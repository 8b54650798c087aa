/*
 * Binds the item_address_search_recent layout, a LinearLayout root with a selection checkbox, a
 * clock icon and two text views. inflate builds the tree and delegates to bind. bind looks up the
 * four children by id in a set order and throws a NullPointerException naming the first absent
 * one. Only bind creates instances, so each returned binding has every reference set.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

public final class ItemAddressSearchRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSelector;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textPlaceName;

  private ItemAddressSearchRecentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkSelector, @NonNull ImageView imgClock, @NonNull TextView textAddress,
      @NonNull TextView textPlaceName) {
    this.rootView = rootView;
    this.checkSelector = checkSelector;
    this.imgClock = imgClock;
    this.textAddress = textAddress;
    this.textPlaceName = textPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSearchRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSearchRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here instead would make inflate return the parent and not the root. Adding the
    // root afterwards with addView avoids that, but needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_search_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchRecentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // check_selector is looked up first. A layout missing both it and img_clock reports
      // check_selector.
      id = R.id.check_selector;
      // The lookup skips the root view itself and searches only its descendants.
      CheckBox checkSelector = ViewBindings.findChildViewById(rootView, id);
      if (checkSelector == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.text_address;
      // The address and place-name texts are each found under their own id, so swapping the ids in
      // the layout would silently swap what the two fields show.
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_place_name;
      TextView textPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws a ClassCastException after
      // every child was found.
      return new ItemAddressSearchRecentBinding((LinearLayout) rootView, checkSelector, imgClock,
          textAddress, textPlaceName);
    }
    // id is left at the value of the failed lookup, and its resource name becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
