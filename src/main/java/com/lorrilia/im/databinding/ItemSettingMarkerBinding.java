/*
 * Binds the item_setting_marker layout. The LinearLayout root doubles as layoutSettingMarker, and
 * a TextView and a MarkerShadowView are found by id beneath it. Every path goes through bind,
 * which throws a NullPointerException naming the first child it cannot find, so a built binding
 * has no null field.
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
import com.lorrilia.im.view.customview.MarkerShadowView;

public final class ItemSettingMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSettingMarker;

  @NonNull
  public final TextView textSettingMarker;

  @NonNull
  public final MarkerShadowView viewSettingShadow;

  private ItemSettingMarkerBinding(@NonNull LinearLayout rootView,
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
  public static ItemSettingMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply layout params. attachToParent true
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_setting_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root rather than by id lookup, so it needs no id and cannot trigger the
      // missing-view path. The root is cast again when the binding is built.
      LinearLayout layoutSettingMarker = (LinearLayout) rootView;

      id = R.id.text_setting_marker;
      TextView textSettingMarker = ViewBindings.findChildViewById(rootView, id);
      if (textSettingMarker == null) {
        break missingId;
      }

      id = R.id.view_setting_shadow;
      MarkerShadowView viewSettingShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingShadow == null) {
        break missingId;
      }

      return new ItemSettingMarkerBinding((LinearLayout) rootView, layoutSettingMarker,
          textSettingMarker, viewSettingShadow);
    }
    // Reached only through a break, when id holds the id of the lookup that returned null. For
    // example, if only the shadow view is absent, id is R.id.view_setting_shadow, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
