/*
 * Binds a toast layout with a ConstraintLayout root that holds a nested ConstraintLayout, an
 * ImageView and a TextView, exposed under the field names constraintLayout4, imageView10 and
 * textView13. inflate inflates it and defers to bind, which resolves the three children by ID and
 * returns an instance only when every one was found; otherwise it throws naming the first missing
 * ID.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemBubbleArrowToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView13;

  private ItemBubbleArrowToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageView10,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.imageView10 = imageView10;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBubbleArrowToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBubbleArrowToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return this layout's own ConstraintLayout root, which bind casts,
    // instead of the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_bubble_arrow_toast, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBubbleArrowToastBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order constraintLayout4, imageView10, textView13 decides which ID is reported
    // when several are missing.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new ItemBubbleArrowToastBinding((ConstraintLayout) rootView, constraintLayout4,
          imageView10, textView13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
