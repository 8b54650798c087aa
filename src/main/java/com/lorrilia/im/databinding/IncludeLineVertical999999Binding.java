/*
 * Binds the include_line_vertical_999999 layout, whose root is a single view with no children to
 * resolve. bind exposes that root both through getRoot and as viewLine. It checks only that the
 * root is non-null and does no id lookups or casts. Both inflate overloads hand their freshly
 * inflated root to bind.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class IncludeLineVertical999999Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewLine;

  /**
   * When bind creates the instance, rootView and viewLine are the same view.
   */
  private IncludeLineVertical999999Binding(@NonNull View rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineVertical999999Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineVertical999999Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from parent but is not attached, so the line view, not the
    // parent, reaches bind; attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_line_vertical_999999, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineVertical999999Binding bind(@NonNull View rootView) {
    // With no children to look up, this null test is the one failure path, and it throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Typed as View, so the layout's root may be any View subclass without a ClassCastException.
    View viewLine = rootView;

    return new IncludeLineVertical999999Binding(rootView, viewLine);
  }
}
