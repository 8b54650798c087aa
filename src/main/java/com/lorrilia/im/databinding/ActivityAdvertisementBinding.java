/*
 * Gives typed access to the views of the activity_advertisement layout. inflate builds the view
 * tree and passes it to bind, which finds the ad image and message text by id and wraps them with
 * the root; the root also serves as the container field.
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

public final class ActivityAdvertisementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvAdMsg;

  private ActivityAdvertisementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvAdMsg) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.llContainer = llContainer;
    this.tvAdMsg = tvAdMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached below, so the returned root is the
    // layout's own root and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; a layout lacking tv_ad_msg breaks at the second check.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up by id.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_ad_msg;
      TextView tvAdMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAdMsg == null) {
        break missingId;
      }

      return new ActivityAdvertisementBinding((ConstraintLayout) rootView, ivAd, llContainer,
          tvAdMsg);
    }
    // This is reached only through a break, and the missing id's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
