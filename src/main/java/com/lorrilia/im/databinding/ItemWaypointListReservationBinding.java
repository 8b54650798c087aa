/*
 * Binds the reservation variant of the waypoint list row, R.layout.item_waypoint_list_reservation.
 * Its fields match the plain list row: a number text and two address texts under a LinearLayout
 * root. Callers inflate or bind, then read the public fields. bind checks the three ids in order
 * and throws a NullPointerException with the first absent id's resource name instead of returning
 * a partial binding.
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

public final class ItemWaypointListReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textWaypointAddress666666;

  @NonNull
  public final TextView textWaypointAddressBlack;

  @NonNull
  public final TextView textWaypointNumber;

  private ItemWaypointListReservationBinding(@NonNull LinearLayout rootView,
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
  public static ItemWaypointListReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaypointListReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. The root is attached by addView
    // below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_waypoint_list_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaypointListReservationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the id that was being searched.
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

      // Only reached once all three lookups succeed, so every field handed to the constructor is
      // non-null.
      return new ItemWaypointListReservationBinding((LinearLayout) rootView,
          textWaypointAddress666666, textWaypointAddressBlack, textWaypointNumber);
    }
    // Converts the numeric id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
