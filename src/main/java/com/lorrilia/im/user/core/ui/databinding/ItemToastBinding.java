/*
 * View binding for item_toast that holds the root LinearLayout and the textMsg view. The inflate
 * overloads inflate the layout detached, optionally add it to the parent, then call bind, which
 * finds the message view by id or throws naming it.
 */
package com.lorrilia.im.user.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.core.ui.R;

/**
 * Views of item_toast, the custom toast body.
 */
public final class ItemToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMsg;

  private ItemToastBinding(@NonNull LinearLayout rootView, @NonNull TextView textMsg) {
    this.rootView = rootView;
    this.textMsg = textMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.item_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToastBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    // Breaking out of this block keeps id set to the view that was not found, for the message
    // below.
    missingId: {
      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemToastBinding((LinearLayout) rootView, textMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
