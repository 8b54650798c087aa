/*
 * Binds a result-row layout with a LinearLayout root and three TextViews, an introduction plus a
 * distance and a place-name text, to typed fields. The one-argument inflate forwards with no
 * parent; the three-argument one inflates, optionally attaches, then calls bind. bind resolves the
 * three children in a fixed order and either returns a fully populated instance or throws naming
 * the first absent ID.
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
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemAddressSearchLowResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView textLowDistance;

  @NonNull
  public final TextView textLowPlaceName;

  private ItemAddressSearchLowResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView introduction, @NonNull TextView textLowDistance,
      @NonNull TextView textLowPlaceName) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.textLowDistance = textLowDistance;
    this.textLowPlaceName = textLowPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSearchLowResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSearchLowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_search_low_result, parent, false);
    // A true value is only valid with a non-null parent; the one-argument overload always passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchLowResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run introduction, text_low_distance, text_low_place_name; if the last two were both
    // absent, the exception would name only text_low_distance, since the first failed lookup
    // breaks out.
    missingId: {
      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.text_low_distance;
      TextView textLowDistance = ViewBindings.findChildViewById(rootView, id);
      if (textLowDistance == null) {
        break missingId;
      }

      id = R.id.text_low_place_name;
      TextView textLowPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textLowPlaceName == null) {
        break missingId;
      }

      return new ItemAddressSearchLowResultBinding((LinearLayout) rootView, introduction,
          textLowDistance, textLowPlaceName);
    }
    // getResourceName turns the numeric ID held in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
