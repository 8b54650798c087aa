/*
 * Holds typed references to the agreement layout's root ConstraintLayout and its nine id'd
 * children, exposed as public final fields. Callers either inflate, which inflates the layout and
 * hands its root to bind, or call bind on a view they already have. bind looks each child up by id
 * in a fixed order. It either builds the instance with every reference filled or throws for the
 * first id it cannot find. As a result, every field of a constructed instance is non-null.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.core.ui.customview.LinkTextView;
import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDesignatedAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final LinkTextView btnPersonalAgree;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView descriptionAgreement;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TextView providingInfoAgreement;

  @NonNull
  public final TextView titleAgreement;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentDesignatedAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull LinkTextView btnPersonalAgree, @NonNull Button btnReject,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView descriptionAgreement,
      @NonNull FrameLayout layoutLoading, @NonNull ContentLoadingProgressBar loading,
      @NonNull TextView providingInfoAgreement, @NonNull TextView titleAgreement) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnPersonalAgree = btnPersonalAgree;
    this.btnReject = btnReject;
    this.constraintLayout4 = constraintLayout4;
    this.descriptionAgreement = descriptionAgreement;
    this.layoutLoading = layoutLoading;
    this.loading = loading;
    this.providingInfoAgreement = providingInfoAgreement;
    this.titleAgreement = titleAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is not attached and gets no layout params derived from
   * a parent.
   */
  @NonNull
  public static FragmentDesignatedAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // stays false here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_designated_agreement, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignatedAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so on break id still names the view that was not
      // found; if btn_reject and loading are both absent, the message names btn_reject because it
      // is checked first.
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_personal_agree;
      LinkTextView btnPersonalAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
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

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDesignatedAgreementBinding((ConstraintLayout) rootView, btnAgree,
          btnPersonalAgree, btnReject, constraintLayout4, descriptionAgreement, layoutLoading,
          loading, providingInfoAgreement, titleAgreement);
    }
    // Turns the int id into its full resource name, so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
