/*
 * Binds an intro card layout with a ConstraintLayout root, an ImageView and two TextViews for a
 * subtitle and a description, to typed fields. The inflate overloads inflate the card, optionally
 * attach it to a parent, and end in bind; bind can also wrap an existing view. It resolves all
 * three children before building the instance, so fields are never null on a returned binding.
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

public final class ItemBusinessIntroCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView businessIntroImg;

  @NonNull
  public final TextView businessSubDesc;

  @NonNull
  public final TextView businessSubTitle;

  private ItemBusinessIntroCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView businessIntroImg, @NonNull TextView businessSubDesc,
      @NonNull TextView businessSubTitle) {
    this.rootView = rootView;
    this.businessIntroImg = businessIntroImg;
    this.businessSubDesc = businessSubDesc;
    this.businessSubTitle = businessSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessIntroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessIntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params and
    // returns the root itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.item_business_intro_card, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessIntroCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first; a break then leaves id naming the failed child,
    // checked in the order business_intro_img, business_sub_desc, business_sub_title.
    missingId: {
      id = R.id.business_intro_img;
      ImageView businessIntroImg = ViewBindings.findChildViewById(rootView, id);
      if (businessIntroImg == null) {
        break missingId;
      }

      id = R.id.business_sub_desc;
      TextView businessSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (businessSubDesc == null) {
        break missingId;
      }

      id = R.id.business_sub_title;
      TextView businessSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessSubTitle == null) {
        break missingId;
      }

      return new ItemBusinessIntroCardBinding((ConstraintLayout) rootView, businessIntroImg,
          businessSubDesc, businessSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
