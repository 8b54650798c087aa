/*
 * Gives typed access to the views of the item_address_search_recent layout: a LinearLayout root
 * holding a checkbox, an image and two text views. Both inflate overloads end in bind, and only
 * bind calls the private constructor, so each instance holds views that were all found by id in
 * its tree. bind checks the ids in a fixed order and throws at the first one missing rather than
 * returning a partial binding.
 */
package com.lorrilia.im.databinding;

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

import com.lorrilia.im.R;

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

  /**
   * Private, so the only way in is through bind, which has already checked each view.
   */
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
    // The parent is passed only so the inflater can build layout params for it; attaching happens
    // in the next step, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_search_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchRecentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_selector;
      CheckBox checkSelector = rootView.findViewById(id);
      if (checkSelector == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = rootView.findViewById(id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_place_name;
      TextView textPlaceName = rootView.findViewById(id);
      if (textPlaceName == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type fails with ClassCastException
      // instead of the missing-view error.
      return new ItemAddressSearchRecentBinding((LinearLayout) rootView, checkSelector, imgClock,
          textAddress, textPlaceName);
    }
    // Example: if check_selector is found but img_clock is not, id still holds R.id.img_clock, so
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
