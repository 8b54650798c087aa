package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * A view binding class for the layout file `R.layout.item_car_seat_desc`.
 * This class provides a type-safe way to access the views in the layout.
 */
public final class ItemCarSeatDescBinding implements ViewBinding {
  /**
   * Both fields are children found by id. The root is never looked up, only cast to
   * ConstraintLayout, so a root of another type throws ClassCastException in bind().
   */
  private final ConstraintLayout rootView;

  public final TextView ivDesc;

  public final TextView ivIco;

  private ItemCarSeatDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivDesc,
      @NonNull TextView ivIco) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.ivIco = ivIco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSeatDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSeatDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not parent. The optional
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.item_car_seat_desc, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSeatDescBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.iv_desc;
      TextView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_ico;
      TextView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      return new ItemCarSeatDescBinding((ConstraintLayout) rootView, ivDesc, ivIco);
    }
    // For example, this gives "com.lorrilia.im:id/iv_ico" when only the second view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
