/*
 * Binds the item_new_setting_marker layout, a LinearLayout root holding a text and a
 * MarkerShadowView, to typed fields. inflate builds the tree and bind casts the root and finds the
 * two children by id, throwing with the resource name of the first one absent.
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
import com.lorrilia.im.user.feature.invmap.cutomview.MarkerShadowView;

public final class ItemNewSettingMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSettingMarker;

  @NonNull
  public final TextView textSettingMarker;

  /**
   * A custom view class from the invmap module; the layout must declare view_setting_shadow with
   * this class or the lookup result cannot be used as this type.
   */
  @NonNull
  public final MarkerShadowView viewSettingShadow;

  private ItemNewSettingMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSettingMarker, @NonNull TextView textSettingMarker,
      @NonNull MarkerShadowView viewSettingShadow) {
    this.rootView = rootView;
    this.layoutSettingMarker = layoutSettingMarker;
    this.textSettingMarker = textSettingMarker;
    this.viewSettingShadow = viewSettingShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSettingMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching and adds the root afterwards only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemNewSettingMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_setting_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSettingMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as layoutSettingMarker, so it is cast and needs no lookup; no id is set
      // yet, since the cast cannot leave the block through a break.
      LinearLayout layoutSettingMarker = (LinearLayout) rootView;

      id = R.id.text_setting_marker;
      TextView textSettingMarker = ViewBindings.findChildViewById(rootView, id);
      if (textSettingMarker == null) {
        break missingId;
      }

      // Searched after text_setting_marker; if both are absent, only text_setting_marker is
      // reported.
      id = R.id.view_setting_shadow;
      MarkerShadowView viewSettingShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingShadow == null) {
        break missingId;
      }

      return new ItemNewSettingMarkerBinding((LinearLayout) rootView, layoutSettingMarker,
          textSettingMarker, viewSettingShadow);
    }
    // id is text_setting_marker or view_setting_shadow here, and its full resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
