/*
 * Binds a reservation intro card whose ConstraintLayout root holds an ImageView and a subtitle
 * TextView, to typed fields. inflate inflates the card and ends in bind, which may also be called
 * on an existing view. bind finds business_intro_img and then business_sub_title, and returns a
 * binding only when both exist, otherwise throwing with the first missing ID.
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

public final class ItemBusinessReservationIntroCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView businessIntroImg;

  @NonNull
  public final TextView businessSubTitle;

  private ItemBusinessReservationIntroCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView businessIntroImg, @NonNull TextView businessSubTitle) {
    this.rootView = rootView;
    this.businessIntroImg = businessIntroImg;
    this.businessSubTitle = businessSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessReservationIntroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessReservationIntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the card's root rather than parent, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_business_reservation_intro_card, parent, false);
    // When true, parent must be non-null for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessReservationIntroCardBinding bind(@NonNull View rootView) {
    int id;
    // If both children were missing, only business_intro_img would be named, because its failed
    // lookup breaks out before the second runs.
    missingId: {
      id = R.id.business_intro_img;
      ImageView businessIntroImg = ViewBindings.findChildViewById(rootView, id);
      if (businessIntroImg == null) {
        break missingId;
      }

      id = R.id.business_sub_title;
      TextView businessSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessSubTitle == null) {
        break missingId;
      }

      return new ItemBusinessReservationIntroCardBinding((ConstraintLayout) rootView,
          businessIntroImg, businessSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
