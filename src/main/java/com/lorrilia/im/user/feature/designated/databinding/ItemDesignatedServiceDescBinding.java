/*
 * Binds the item_designated_service_desc layout to its ConstraintLayout root and two TextViews.
 * inflate builds the tree and calls bind, which looks up text_body_desc and then text_title_desc.
 * It returns a binding only when both exist; otherwise it throws a NullPointerException carrying
 * the missing resource name.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.designated.R;

public final class ItemDesignatedServiceDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textBodyDesc;

  @NonNull
  public final TextView textTitleDesc;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ItemDesignatedServiceDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBodyDesc, @NonNull TextView textTitleDesc) {
    this.rootView = rootView;
    this.textBodyDesc = textBodyDesc;
    this.textTitleDesc = textTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignatedServiceDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignatedServiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses parent for layout params only; the check below adds
    // the view, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_designated_service_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignatedServiceDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here, leaving id on the view that was not found.
    missingId: {
      id = R.id.text_body_desc;
      TextView textBodyDesc = ViewBindings.findChildViewById(rootView, id);
      if (textBodyDesc == null) {
        break missingId;
      }

      id = R.id.text_title_desc;
      TextView textTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemDesignatedServiceDescBinding((ConstraintLayout) rootView, textBodyDesc,
          textTitleDesc);
    }
    // For example, a missing text_title_desc leaves id at R.id.text_title_desc, and that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
