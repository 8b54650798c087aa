/*
 * Binds the item_magic_chance_dialog layout. Its LinearLayout root also serves as the item
 * container and holds a description TextView. Both inflate overloads end in bind, which checks the
 * one required child and throws with its id name if it is absent.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemMagicChanceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItemContainer;

  @NonNull
  public final TextView tvDesc;

  /**
   * rootView and layoutItemContainer are the same object, passed in twice.
   */
  private ItemMagicChanceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemContainer, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.layoutItemContainer = layoutItemContainer;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagicChanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagicChanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_magic_chance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagicChanceDialogBinding bind(@NonNull View rootView) {
    // This is not a lookup: the container is the root itself, cast before any check, so a root
    // that is not a LinearLayout throws ClassCastException here.
    LinearLayout layoutItemContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemMagicChanceDialogBinding((LinearLayout) rootView, layoutItemContainer, tvDesc);
    }
    // Reached only through the break, with id still holding tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
