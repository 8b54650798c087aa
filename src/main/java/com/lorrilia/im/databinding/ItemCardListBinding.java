/*
 * Gives typed access to a selectable card row: a CheckBox, a card-type label and a name label
 * under a LinearLayout root. bind checks the three ids in order and either builds the binding or
 * throws, naming the first id not found under the root.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * A view binding class for the layout file `R.layout.item_card_list`.
 * This class provides a type-safe way to access the views in the layout.
 */
public final class ItemCardListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox checkSelector;

  public final TextView imgCardType;

  public final TextView textName;

  private ItemCardListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkSelector,
      @NonNull TextView imgCardType, @NonNull TextView textName) {
    this.rootView = rootView;
    this.checkSelector = checkSelector;
    this.imgCardType = imgCardType;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root. The parent, if any, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_card_list, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    // If check_selector is present but img_card_type is missing, the block exits at the second
    // check with id set to R.id.img_card_type, so text_name is never looked up.
    missingId: {
      id = R.id.check_selector;
      CheckBox checkSelector = ViewBindings.findChildViewById(rootView, id);
      if (checkSelector == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      TextView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is given a root of another type,
      // even after all three lookups have passed.
      return new ItemCardListBinding((LinearLayout) rootView, checkSelector, imgCardType, textName);
    }
    // For example, "com.lorrilia.im:id/text_name" is reported when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
