/*
 * Binds a row layout whose LinearLayout root holds a single CheckBox, exposed as checkSelector.
 * inflate inflates the row and passes it to bind, which finds the CheckBox by ID and either
 * returns the binding or throws naming check_selector, the only ID it looks up.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemBusinessReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSelector;

  private ItemBusinessReasonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkSelector) {
    this.rootView = rootView;
    this.checkSelector = checkSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's own root for bind, with parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_business_reason, parent, false);
    // Throws if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_selector;
      CheckBox checkSelector = ViewBindings.findChildViewById(rootView, id);
      if (checkSelector == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemBusinessReasonBinding((LinearLayout) rootView, checkSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
