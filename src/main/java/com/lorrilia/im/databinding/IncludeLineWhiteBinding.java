/*
 * Binds the include_line_white layout: a ConstraintLayout root containing a rescan text view and a
 * child view named viewLine. Both inflate overloads end in bind. bind finds the two children by id
 * in order and throws a NullPointerException naming the first one that is missing. Unlike the
 * single-view line bindings, viewLine here is a real child found by id, not the root.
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

public final class IncludeLineWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textRescan;

  @NonNull
  public final View viewLine;

  private IncludeLineWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textRescan,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.textRescan = textRescan;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, then attaches by hand if
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_line_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineWhiteBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.text_rescan;
      // Checked first, so if text_rescan and view_line are both missing, the message names
      // text_rescan.
      TextView textRescan = ViewBindings.findChildViewById(rootView, id);
      if (textRescan == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view carrying view_line satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new IncludeLineWhiteBinding((ConstraintLayout) rootView, textRescan, viewLine);
    }
    // For example, a missing view_line yields "Missing required view with ID:
    // com.lorrilia.im:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
