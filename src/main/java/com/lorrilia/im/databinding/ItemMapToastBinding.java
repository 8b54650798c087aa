/*
 * Binds the item_map_toast layout, a FrameLayout root wrapping a message TextView. The root is
 * exposed twice, through getRoot and as toastLayoutRoot. Only the message view is looked up, so
 * text_msg is the only id the missing-view exception can name.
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
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemMapToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final FrameLayout toastLayoutRoot;

  private ItemMapToastBinding(@NonNull FrameLayout rootView, @NonNull TextView textMsg,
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
  public static ItemMapToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_map_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view exception.
      FrameLayout toastLayoutRoot = (FrameLayout) rootView;

      return new ItemMapToastBinding((FrameLayout) rootView, textMsg, toastLayoutRoot);
    }
    // Reached only when text_msg is absent under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
