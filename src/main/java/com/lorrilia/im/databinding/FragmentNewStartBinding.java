/*
 * Binds the fragment_new_start layout: a ConstraintLayout root and three descendant views, one
 * Button and two TextViews, found by id. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and call bind. bind either returns a fully populated instance or
 * throws, naming the first absent id.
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

public final class FragmentNewStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectStart;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView tvStartLocation;

  /**
   * Private, so only bind creates instances, after all three lookups have returned non-null.
   */
  private FragmentNewStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectStart, @NonNull TextView textAddress,
      @NonNull TextView tvStartLocation) {
    this.rootView = rootView;
    this.btnSelectStart = btnSelectStart;
    this.textAddress = textAddress;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. Attaching is
    // done below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_new_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order here, btn_selectStart, then text_address, then tv_start_location, decides
      // which id is reported when several are missing.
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

      id = R.id.tv_start_location;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root of another class throws
      // ClassCastException here.
      return new FragmentNewStartBinding((ConstraintLayout) rootView, btnSelectStart, textAddress,
          tvStartLocation);
    }
    // Resolves the failed id to its qualified resource name for the message, so a missing
    // text_address is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
