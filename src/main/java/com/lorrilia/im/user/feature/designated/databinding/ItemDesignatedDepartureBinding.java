/*
 * Binds the item_designated_departure layout to an ImageView and a TextView found by id, plus the
 * ConstraintLayout root, which is exposed both by getRoot and as layoutItemContainer. Either
 * inflate overload builds the tree and calls bind. bind checks iv_point and then tv_point, and
 * throws a NullPointerException naming whichever is absent first.
 */
package com.lorrilia.im.user.feature.designated.databinding;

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

import com.lorrilia.im.user.feature.designated.R;

public final class ItemDesignatedDepartureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  /**
   * This is the same object as rootView; bind assigns it from the root instead of finding it by
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutItemContainer;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ItemDesignatedDepartureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPoint, @NonNull ConstraintLayout layoutItemContainer,
      @NonNull TextView tvPoint) {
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
  public static ItemDesignatedDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignatedDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching waits for the explicit check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_designated_departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignatedDepartureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips construction and keeps id on the failed lookup for the message.
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      // The root is the container, so no id is needed, and this step leaves id unchanged, so a
      // failure at tv_point still reports tv_point; the cast throws ClassCastException if the root
      // is another type.
      ConstraintLayout layoutItemContainer = (ConstraintLayout) rootView;

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ItemDesignatedDepartureBinding((ConstraintLayout) rootView, ivPoint,
          layoutItemContainer, tvPoint);
    }
    // Turns the id left by the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
