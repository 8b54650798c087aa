/*
 * Binds the three required children of the fragment_waypoint layout to typed fields under a
 * ConstraintLayout root. Either inflate overload builds the view tree and passes its root to bind,
 * which finds each child by id and constructs the binding only once all three are present.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentWaypointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectWaypoint;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   */
  private FragmentWaypointBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectWaypoint, @NonNull TextView textAddress,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnSelectWaypoint = btnSelectWaypoint;
    this.textAddress = textAddress;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can create matching layout params. Attaching
    // happens just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_waypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaypointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_select_waypoint;
      Button btnSelectWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectWaypoint == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWaypointBinding((ConstraintLayout) rootView, btnSelectWaypoint,
          textAddress, tvLocation);
    }
    // Reached only through a break. If tv_location is absent, id still holds R.id.tv_location, and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
