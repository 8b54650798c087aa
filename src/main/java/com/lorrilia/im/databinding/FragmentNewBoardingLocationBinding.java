/*
 * Binds the views of the fragment_new_boarding_location layout to typed final fields. inflate
 * produces the layout root and passes it to bind, which looks up each of the eight required
 * children by id in declaration order. The first absent child aborts with a NullPointerException
 * naming it. Only a full set reaches the private constructor, so every field of an instance is
 * non-null.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentNewBoardingLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoarding;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescFare;

  @NonNull
  public final TextView tvPlaceName;

  private FragmentNewBoardingLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoarding, @NonNull ImageView ivLocation, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llTop, @NonNull TextView tvAddress, @NonNull TextView tvDesc,
      @NonNull TextView tvDescFare, @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.btnBoarding = btnBoarding;
    this.ivLocation = ivLocation;
    this.llLocation = llLocation;
    this.llTop = llTop;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvDescFare = tvDescFare;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBoardingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a parent: nothing is attached, and the root gets no
    // layout params from a parent until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBoardingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params; attach is false so the returned view is
    // the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_new_boarding_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBoardingLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that a break leaves it pointing at the missing view;
    // for example, if tv_desc is absent, btn_boarding through tv_address have already been found,
    // and the throw reports tv_desc without ever checking tv_desc_fare or tv_place_name.
    missingId: {
      id = R.id.btn_boarding;
      Button btnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (btnBoarding == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_fare;
      TextView tvDescFare = ViewBindings.findChildViewById(rootView, id);
      if (tvDescFare == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // Casting the root is the last step, taken only once every child is known to exist.
      return new FragmentNewBoardingLocationBinding((ConstraintLayout) rootView, btnBoarding,
          ivLocation, llLocation, llTop, tvAddress, tvDesc, tvDescFare, tvPlaceName);
    }
    // Reached only by a break. The message carries the resource name, such as
    // com.lorrilia.im:id/tv_address, instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
