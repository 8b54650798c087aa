/*
 * Wraps the waypoint list row layout, exposing its number text and two address text views as typed
 * fields. inflate builds R.layout.item_waypoint_list and hands the root to bind. bind finds the
 * three TextViews by id in a fixed order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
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

public final class ItemWaypointListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textWaypointAddress666666;

  @NonNull
  public final TextView textWaypointAddressBlack;

  @NonNull
  public final TextView textWaypointNumber;

  private ItemWaypointListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textWaypointAddress666666, @NonNull TextView textWaypointAddressBlack,
      @NonNull TextView textWaypointNumber) {
    this.rootView = rootView;
    this.textWaypointAddress666666 = textWaypointAddress666666;
    this.textWaypointAddressBlack = textWaypointAddressBlack;
    this.textWaypointNumber = textWaypointNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaypointListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaypointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation. addView below attaches only when asked, after the
    // parent has supplied layout parameters for the root.
    View root = inflater.inflate(R.layout.item_waypoint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaypointListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the view that failed. If the
    // text_waypoint_address_666666 view is absent, the search stops there and the other two are
    // never looked up.
    missingId: {
      id = R.id.text_waypoint_address_666666;
      TextView textWaypointAddress666666 = ViewBindings.findChildViewById(rootView, id);
      if (textWaypointAddress666666 == null) {
        break missingId;
      }

      id = R.id.text_waypoint_address_black;
      TextView textWaypointAddressBlack = ViewBindings.findChildViewById(rootView, id);
      if (textWaypointAddressBlack == null) {
        break missingId;
      }

      id = R.id.text_waypoint_number;
      TextView textWaypointNumber = ViewBindings.findChildViewById(rootView, id);
      if (textWaypointNumber == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemWaypointListBinding((LinearLayout) rootView, textWaypointAddress666666,
          textWaypointAddressBlack, textWaypointNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
