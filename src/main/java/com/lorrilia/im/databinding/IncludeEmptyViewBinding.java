/*
 * Binds the include_empty_view layout: a ConstraintLayout root with two text views, emptyText and
 * emptyText2. Both inflate overloads hand the inflated root to bind. bind looks up the two text
 * views in order and throws a NullPointerException naming the first missing id. The root is
 * exposed both as getRoot and as emptyView.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class IncludeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyText2;

  /**
   * Refers to the same object as rootView, assigned in bind by cast and not found by id.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  private IncludeEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyText,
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
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only while attachToParent is false, because attaching calls
    // addView on parent.
    View root = inflater.inflate(R.layout.include_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyViewBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Looked up after empty_text, so when both are missing the message names empty_text.
      id = R.id.empty_text2;
      TextView emptyText2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyText2 == null) {
        break missingId;
      }

      // The child search would not find the root, so emptyView comes from a cast. A root that is
      // not a ConstraintLayout throws ClassCastException here, after both text lookups have
      // passed.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      return new IncludeEmptyViewBinding((ConstraintLayout) rootView, emptyText, emptyText2,
          emptyView);
    }
    // For example, a missing empty_text2 produces "Missing required view with ID:
    // com.lorrilia.im:id/empty_text2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
