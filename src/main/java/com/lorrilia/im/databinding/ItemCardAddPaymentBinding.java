/*
 * Binds a payment-card item whose ConstraintLayout root holds a logo image and a name label,
 * exposing both, plus the root, as final fields. Inflation funnels into bind, which looks up the
 * two child ids in order and throws on the first one that is absent.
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
 * A view binding class for the layout file `R.layout.item_card_add_payment`.
 * This class provides a type-safe way to access the views in the layout.
 */
public final class ItemCardAddPaymentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivLogo;

  /**
   * Refers to the root itself, taken by a cast in bind rather than found by id.
   */
  public final ConstraintLayout llBg;

  public final TextView tvName;

  private ItemCardAddPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout llBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llBg = llBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams. Attaching is done below, so bind always
    // receives the inflated layout root.
    View root = inflater.inflate(R.layout.item_card_add_payment, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardAddPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before tv_name is ever checked.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCardAddPaymentBinding((ConstraintLayout) rootView, ivLogo, llBg, tvName);
    }
    // With iv_logo present and tv_name absent, id still holds R.id.tv_name here, so the message
    // ends in com.lorrilia.im:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
