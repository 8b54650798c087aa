/*
 * Gives typed access to the item_custom_toast layout: a FrameLayout root with one text view that
 * bind must find, with the root itself also exposed as toastLayoutRoot.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class ItemCustomToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textMsg;

  /**
   * Same FrameLayout as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout toastLayoutRoot;

  private ItemCustomToastBinding(@NonNull FrameLayout rootView, @NonNull TextView textMsg,
      @NonNull FrameLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.textMsg = textMsg;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_msg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      // Cannot be missing, since it is the root; only text_msg can trigger the exception below.
      FrameLayout toastLayoutRoot = (FrameLayout) rootView;

      return new ItemCustomToastBinding((FrameLayout) rootView, textMsg, toastLayoutRoot);
    }
    // text_msg is the only id checked, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
