/*
 * Wraps the item_departure layout in typed view references. inflate always inflates with
 * attachToRoot false and, if asked, adds the root to the parent afterwards. Both paths end in
 * bind, which looks up each required child by ID and throws NullPointerException naming the first
 * one that is absent.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * {@link com.lorrilia.im.R.layout#item_departure} <br/>
 *
 */
public final class ItemDepartureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  /**
   * Same object as rootView: the layout's root doubles as the item container.
   */
  @NonNull
  public final ConstraintLayout layoutItemContainer;

  @NonNull
  public final TextView tvPoint;

  private ItemDepartureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPoint,
      @NonNull ConstraintLayout layoutItemContainer, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.layoutItemContainer = layoutItemContainer;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false leaves attachment to the step
    // below.
    View root = inflater.inflate(R.layout.item_departure, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartureBinding bind(@NonNull View rootView) {
    // On the first missing child, the block is left and that child's ID is reported.
    int id;
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout layoutItemContainer = (ConstraintLayout) rootView;
      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ItemDepartureBinding((ConstraintLayout) rootView, ivPoint, layoutItemContainer,
          tvPoint);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
