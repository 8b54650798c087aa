/*
 * Binds the include_line_primary_2 layout, whose root is a single view with no children to find.
 * bind exposes that root both through getRoot and as viewLine. Nothing is looked up by id and
 * nothing is cast, so the only error bind raises is for a null root. Both inflate overloads finish
 * in bind.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class IncludeLinePrimary2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewLine;

  /**
   * In instances from bind, both fields point at the one root view.
   */
  private IncludeLinePrimary2Binding(@NonNull View rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLinePrimary2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLinePrimary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params and
    // returns the root itself; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.include_line_primary_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLinePrimary2Binding bind(@NonNull View rootView) {
    // This explicit check is the only validation, since there are no child ids to resolve; it
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is applied, so a root of any View subclass is accepted.
    View viewLine = rootView;

    return new IncludeLinePrimary2Binding(rootView, viewLine);
  }
}
