/*
 * Binds the item_empty_view layout, a ConstraintLayout root with two text views, to typed fields.
 * inflate creates the view tree, and bind finds each required child by id, failing with the
 * missing view's resource name.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

public final class ItemEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyText2;

  /**
   * The same object as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  private ItemEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyText,
      @NonNull TextView emptyText2, @NonNull ConstraintLayout emptyView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyText2 = emptyText2;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root takes layout params from parent, then adds it by
   * hand only when attachToParent is true.
   */
  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of the block reports the view that
    // was not found.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_text2;
      TextView emptyText2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyText2 == null) {
        break missingId;
      }

      // The root itself is the emptyView, so it is cast rather than searched for; a root of any
      // other type fails with ClassCastException.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      return new ItemEmptyViewBinding((ConstraintLayout) rootView, emptyText, emptyText2,
          emptyView);
    }
    // getResourceName returns the full package:type/entry name, so a missing empty_text2 yields a
    // message ending in id/empty_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
