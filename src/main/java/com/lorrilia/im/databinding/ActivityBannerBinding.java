/*
 * Binds the activity_banner layout, giving typed access to its three buttons, the flipper, a
 * guideline and the indicator container. inflate creates the tree and passes its root to bind.
 * bind checks each ID in turn and either builds the holder or throws for the first view it cannot
 * find.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.flipperview.ViewFlipperIndicator;

public final class ActivityBannerBinding implements ViewBinding {
  /**
   * Root cast from the view given to bind; it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnClosetime;

  @NonNull
  public final Button btnRemoveAll;

  /**
   * Declared as ViewFlipperIndicator, so the view under flipper_banner must be that class or a
   * subclass. The generic result of findChildViewById is cast to this type on assignment, and a
   * mismatch throws ClassCastException.
   */
  @NonNull
  public final ViewFlipperIndicator flipperBanner;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout layoutIndicator;

  private ActivityBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnClosetime, @NonNull Button btnRemoveAll,
      @NonNull ViewFlipperIndicator flipperBanner, @NonNull Guideline guideLine,
      @NonNull LinearLayout layoutIndicator) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnClosetime = btnClosetime;
    this.btnRemoveAll = btnRemoveAll;
    this.flipperBanner = flipperBanner;
    this.guideLine = guideLine;
    this.layoutIndicator = layoutIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root rather than parent, so bind
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_closetime;
      Button btnClosetime = ViewBindings.findChildViewById(rootView, id);
      if (btnClosetime == null) {
        break missingId;
      }

      id = R.id.btn_removeAll;
      Button btnRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAll == null) {
        break missingId;
      }

      id = R.id.flipper_banner;
      ViewFlipperIndicator flipperBanner = ViewBindings.findChildViewById(rootView, id);
      if (flipperBanner == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      // Reached only once all six lookups returned views.
      return new ActivityBannerBinding((ConstraintLayout) rootView, btnClose, btnClosetime,
          btnRemoveAll, flipperBanner, guideLine, layoutIndicator);
    }
    // id names the first missing view; it is resolved to a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
