/*
 * Holds the views of the location-confirm layout: a select-start button and two text views, each
 * looked up by id. inflate inflates without attaching, adds the root to the parent only when
 * asked, and always delegates to bind. bind either returns a fully populated binding or throws
 * naming the first missing view.
 */
package com.lorrilia.im.user.feature.designated.databinding;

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

import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDesignatedLocationConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectStart;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView tvLocation;

  private FragmentDesignatedLocationConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectStart, @NonNull TextView textAddress, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnSelectStart = btnSelectStart;
    this.textAddress = textAddress;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignatedLocationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedLocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so bind runs on the same view either way; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_designated_location_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignatedLocationConfirmBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first is reported;
      // if every view is missing, that is btn_selectStart.
      id = R.id.btn_selectStart;
      Button btnSelectStart = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectStart == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentDesignatedLocationConfirmBinding((ConstraintLayout) rootView,
          btnSelectStart, textAddress, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
