/*
 * Binds the item_dispatch_reason layout, whose root is itself a CheckBox, so no child lookup is
 * needed. bind checks the view for null, casts it, and stores it in both rootView and textReason.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

/**
 * {@link com.lorrilia.im.R.layout#item_dispatch_reason} <br/>
 *
 */
public final class ItemDispatchReasonBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CheckBox textReason;

  private ItemDispatchReasonBinding(@NonNull CheckBox rootView, @NonNull CheckBox textReason) {
    this.rootView = rootView;
    this.textReason = textReason;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dispatch_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchReasonBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast and be stored, since nothing else here
    // dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException here.
    CheckBox textReason = (CheckBox) rootView;

    return new ItemDispatchReasonBinding((CheckBox) rootView, textReason);
  }
}
