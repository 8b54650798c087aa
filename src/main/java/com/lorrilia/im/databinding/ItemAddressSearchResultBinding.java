/*
 * Gives typed access to the three text views of the item_address_search_result layout under its
 * LinearLayout root. inflate builds the view tree and hands it to bind, which looks up
 * text_address, text_distance and text_place_name in that order. It then either returns a binding
 * through the private constructor or throws, naming the first id not found.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class ItemAddressSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textPlaceName;

  private ItemAddressSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAddress, @NonNull TextView textDistance,
      @NonNull TextView textPlaceName) {
    this.rootView = rootView;
    this.textAddress = textAddress;
    this.textDistance = textDistance;
    this.textPlaceName = textPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand keeps the returned root the
    // row itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = rootView.findViewById(id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_place_name;
      TextView textPlaceName = rootView.findViewById(id);
      if (textPlaceName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so no field of the binding is
      // null.
      return new ItemAddressSearchResultBinding((LinearLayout) rootView, textAddress, textDistance,
          textPlaceName);
    }
    // getResourceName turns the int id back into its package:type/entry name; for example, with
    // text_distance absent, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
