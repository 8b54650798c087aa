/*
 * Binds the include_magic_pass_empty_view layout, a ConstraintLayout root with one text view. Both
 * inflate overloads hand the inflated root to bind. bind looks up that text view by id and throws
 * a NullPointerException naming it if it is missing. The root is exposed both through getRoot and
 * as emptyView.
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

public final class IncludeMagicPassEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  /**
   * Refers to the same object as rootView, set in bind by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  private IncludeMagicPassEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText, @NonNull ConstraintLayout emptyView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMagicPassEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMagicPassEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params without attaching it. Attaching
    // afterwards calls addView on parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.include_magic_pass_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMagicPassEmptyViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out and is reported by its id.
    int id;
    missingId: {
      // Uses the same empty_text id that IncludeEmptyViewBinding looks up, but this layout needs
      // only that one child.
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The child search does not match the root, so emptyView comes from a cast. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      return new IncludeMagicPassEmptyViewBinding((ConstraintLayout) rootView, emptyText, emptyView);
    }
    // The only way to get here is a missing empty_text, so the message reads "Missing required
    // view with ID: com.lorrilia.im:id/empty_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
