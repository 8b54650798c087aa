/*
 * Binds the include_line_gray layout, whose root is a single view with no children. bind exposes
 * that root both through getRoot and as viewLine. It performs no id lookup and no cast, and its
 * only failure is the null check. Both inflate overloads end in bind.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class IncludeLineGrayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewLine;

  /**
   * When built by bind, rootView and viewLine are the same object.
   */
  private IncludeLineGrayBinding(@NonNull View rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view gets layout params from parent but stays detached, which keeps it as the
    // return value; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_line_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineGrayBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only case rejected, with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Kept as plain View, so whatever the layout's root type is, it is accepted.
    View viewLine = rootView;

    return new IncludeLineGrayBinding(rootView, viewLine);
  }
}
