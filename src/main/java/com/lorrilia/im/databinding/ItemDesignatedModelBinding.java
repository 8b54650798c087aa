/*
 * Gives typed access to the item_designated_model layout: an image and two text views under a
 * ConstraintLayout root. bind checks those three children by ID in the order image, description,
 * title, and reuses the root as llLayout. inflate builds the tree, always routes it through bind,
 * and attaches it to the parent only when asked.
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
 * {@link com.lorrilia.im.R.layout#item_designated_model} <br/>
 *
 */
public final class ItemDesignatedModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDesignated;

  /**
   * The ConstraintLayout root itself, the same object getRoot returns, not a child view.
   */
  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final TextView textDesignatedDesc;

  @NonNull
  public final TextView textDesignatedTitle;

  /**
   * Only stores references, since bind has already checked each one.
   */
  private ItemDesignatedModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDesignated, @NonNull ConstraintLayout llLayout,
      @NonNull TextView textDesignatedDesc, @NonNull TextView textDesignatedTitle) {
    this.rootView = rootView;
    this.imgDesignated = imgDesignated;
    this.llLayout = llLayout;
    this.textDesignatedDesc = textDesignatedDesc;
    this.textDesignatedTitle = textDesignatedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignatedModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignatedModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_designated_model, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignatedModelBinding bind(@NonNull View rootView) {
    // On the first missing child, the block is left and that child's ID is reported.
    int id;
    missingId: {
      id = R.id.img_designated;
      ImageView imgDesignated = ViewBindings.findChildViewById(rootView, id);
      if (imgDesignated == null) {
        break missingId;
      }

      // Cast rather than searched for. A root of another type throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout llLayout = (ConstraintLayout) rootView;

      id = R.id.text_designated_desc;
      TextView textDesignatedDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesignatedDesc == null) {
        break missingId;
      }

      // Last lookup. If only the title is absent, the exception names text_designated_title.
      id = R.id.text_designated_title;
      TextView textDesignatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDesignatedTitle == null) {
        break missingId;
      }

      return new ItemDesignatedModelBinding((ConstraintLayout) rootView, imgDesignated, llLayout,
          textDesignatedDesc, textDesignatedTitle);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
