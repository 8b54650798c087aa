/*
 * Binds the item_address_search_low_result layout, a LinearLayout root with three text views. bind
 * looks them up by id in a fixed order. The first one that is absent stops the lookup and is named
 * in a thrown NullPointerException. Because only bind constructs the binding, a returned instance
 * holds all three texts, which stay fixed for its lifetime.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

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
    // The tree is inflated without attaching, so the returned view is this layout's root and not
    // the parent. Attaching afterwards with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address_search_low_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchLowResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups go introduction, then distance, then place name. A layout missing both distance
      // and place name reports text_low_distance.
      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.text_low_distance;
      // The result is assigned to a TextView, so a different view class under this id throws a
      // ClassCastException instead of returning null.
      TextView textLowDistance = ViewBindings.findChildViewById(rootView, id);
      if (textLowDistance == null) {
        break missingId;
      }

      id = R.id.text_low_place_name;
      TextView textLowPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textLowPlaceName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws here after all
      // three lookups have succeeded.
      return new ItemAddressSearchLowResultBinding((LinearLayout) rootView, introduction,
          textLowDistance, textLowPlaceName);
    }
    // Only one id is reported per failure: the one assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
