/*
 * Binds the fragment_inavi_map layout to typed fields. inflate builds the view tree and passes it
 * to bind, which looks up the btn_location ImageView and wraps it together with the root, cast to
 * ConstraintLayout. If the button is absent, bind throws a NullPointerException naming the
 * resource.
 */
package com.lorrilia.im.user.feature.invmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.invmap.R;

public final class FragmentInaviMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLocation;

  private FragmentInaviMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLocation) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInaviMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInaviMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached so that the new root, not the parent, is returned; it
    // is added to the parent only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inavi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInaviMapBinding bind(@NonNull View rootView) {
    int id = R.id.btn_location;
    ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
    if (btnLocation == null) {
      // getResourceName gives the full package:id/btn_location form, so the error names the exact
      // missing view.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new FragmentInaviMapBinding((ConstraintLayout) rootView, btnLocation);
  }
}
