/*
 * Holds typed references to the agreement detail layout: the root ConstraintLayout, a close
 * ImageButton, an inner ConstraintLayout and three TextViews. inflate inflates the layout and
 * passes its root to bind, and bind can also be called directly on an existing view. bind checks
 * the five child ids in a fixed order and throws for the first one missing. Because the
 * constructor is private and reached only after those checks, no field of an instance holds null.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDesignatedAgreementDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView descriptionAgreement;

  @NonNull
  public final TextView providingInfoAgreement;

  @NonNull
  public final TextView titleAgreement;

  private FragmentDesignatedAgreementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextView descriptionAgreement, @NonNull TextView providingInfoAgreement,
      @NonNull TextView titleAgreement) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.constraintLayout4 = constraintLayout4;
    this.descriptionAgreement = descriptionAgreement;
    this.providingInfoAgreement = providingInfoAgreement;
    this.titleAgreement = titleAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignatedAgreementDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches below only on request; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_designated_agreement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_close, constraintLayout4, description_agreement, providing_info_agreement,
   * title_agreement, and the exception names whichever of these is missing first.
   */
  @NonNull
  public static FragmentDesignatedAgreementDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.description_agreement;
      TextView descriptionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAgreement == null) {
        break missingId;
      }

      id = R.id.providing_info_agreement;
      TextView providingInfoAgreement = ViewBindings.findChildViewById(rootView, id);
      if (providingInfoAgreement == null) {
        break missingId;
      }

      id = R.id.title_agreement;
      TextView titleAgreement = ViewBindings.findChildViewById(rootView, id);
      if (titleAgreement == null) {
        break missingId;
      }

      // Casts the root without a check, so the layout's root must be a ConstraintLayout or this
      // throws ClassCastException.
      return new FragmentDesignatedAgreementDetailBinding((ConstraintLayout) rootView, btnClose,
          constraintLayout4, descriptionAgreement, providingInfoAgreement, titleAgreement);
    }
    // Builds the message from the resource name of the id left by the break, not from the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
