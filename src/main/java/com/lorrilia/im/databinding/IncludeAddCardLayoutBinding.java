/*
 * Wraps the include_add_card_layout layout, whose FrameLayout root is itself the one bound view.
 * Both fields point to that same object, so bind does no child lookup and fails only on a null or
 * non-FrameLayout view.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class IncludeAddCardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutItemContainer;

  private IncludeAddCardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutItemContainer) {
    this.rootView = rootView;
    this.layoutItemContainer = layoutItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; it must be non-null if attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.include_add_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddCardLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself, so layoutItemContainer and getRoot() return one object; a root of another
    // type throws ClassCastException.
    FrameLayout layoutItemContainer = (FrameLayout) rootView;

    return new IncludeAddCardLayoutBinding((FrameLayout) rootView, layoutItemContainer);
  }
}
