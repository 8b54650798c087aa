/*
 * Binds the splash layout, a ConstraintLayout root with three required ImageViews, into one object
 * with a field per view. inflate creates the layout and hands it to bind. bind finds adSplashView,
 * imgSplash and testView in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adSplashView;

  @NonNull
  public final ImageView imgSplash;

  /**
   * Same object as the root: bind gets it by casting rootView, not by searching for an ID.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ImageView testView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adSplashView, @NonNull ImageView imgSplash,
      @NonNull ConstraintLayout layoutContainer, @NonNull ImageView testView) {
    this.rootView = rootView;
    this.adSplashView = adSplashView;
    this.imgSplash = imgSplash;
    this.layoutContainer = layoutContainer;
    this.testView = testView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // addView is called here rather than by the inflater, so callers must pass a non-null parent
    // whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and falls through to the error path, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.ad_splash_view;
      ImageView adSplashView = ViewBindings.findChildViewById(rootView, id);
      if (adSplashView == null) {
        break missingId;
      }

      id = R.id.img_splash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view type.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.test_view;
      ImageView testView = ViewBindings.findChildViewById(rootView, id);
      if (testView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, adSplashView, imgSplash,
          layoutContainer, testView);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
