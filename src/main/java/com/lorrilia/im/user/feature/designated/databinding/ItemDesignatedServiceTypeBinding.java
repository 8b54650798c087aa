/*
 * Binds the item_designated_service_type layout to typed fields: four ImageViews, a nested
 * ConstraintLayout price container, three TextViews and the ConstraintLayout root. The inflate
 * overloads create the tree and pass it to bind. bind checks the eight child ids in a fixed order
 * and constructs the binding only when every one resolves. The first miss ends binding with a
 * NullPointerException naming that id. layoutPrice is a child found by id, distinct from the root
 * that getRoot returns.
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

public final class ItemDesignatedServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFareChange;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMoreDesc;

  @NonNull
  public final ImageView imgService;

  /**
   * A child container found by id, not the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final TextView textDiscountPrice;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textServiceName;

  /**
   * Private, so instances come only from bind after all eight null checks.
   */
  private ItemDesignatedServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFareChange, @NonNull ImageView imgLogo, @NonNull ImageView imgMoreDesc,
      @NonNull ImageView imgService, @NonNull ConstraintLayout layoutPrice,
      @NonNull TextView textDiscountPrice, @NonNull TextView textPrice,
      @NonNull TextView textServiceName) {
    this.rootView = rootView;
    this.btnFareChange = btnFareChange;
    this.imgLogo = imgLogo;
    this.imgMoreDesc = imgMoreDesc;
    this.imgService = imgService;
    this.layoutPrice = layoutPrice;
    this.textDiscountPrice = textDiscountPrice;
    this.textPrice = textPrice;
    this.textServiceName = textServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignatedServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignatedServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the addView below attaches when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_designated_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ItemDesignatedServiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id still naming that view, skipping the return.
    missingId: {
      id = R.id.btn_fare_change;
      // findChildViewById is generic, so the assignment casts to ImageView; a view of another
      // class under this id throws ClassCastException.
      ImageView btnFareChange = ViewBindings.findChildViewById(rootView, id);
      if (btnFareChange == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_more_desc;
      ImageView imgMoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreDesc == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.layout_price;
      // Found by id like the other views, so a missing layout_price fails binding even though it
      // is a container.
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.text_discount_price;
      TextView textDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountPrice == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_service_name;
      TextView textServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textServiceName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDesignatedServiceTypeBinding((ConstraintLayout) rootView, btnFareChange,
          imgLogo, imgMoreDesc, imgService, layoutPrice, textDiscountPrice, textPrice,
          textServiceName);
    }
    // For example, with text_price absent, the six earlier lookups pass, id is left at
    // R.id.text_price, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
