/*
 * Binds the item_permission_text_view layout, a LinearLayout root with one ImageView and two
 * TextViews, into an object exposing each child as a public final field. inflate inflates and
 * forwards to bind, and bind checks the three ids in a fixed order, throwing a
 * NullPointerException that names the first one not found.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemPermissionTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private ItemPermissionTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgState, @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent because the root is added with
    // parent.addView right after inflating.
    View root = inflater.inflate(R.layout.item_permission_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionTextViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks img_state, then text_description, then text_title; if the first two were both absent,
    // the message would name img_state.
    missingId: {
      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The LinearLayout cast on the root comes last, so a root of another type throws a
      // ClassCastException only after all three children were found.
      return new ItemPermissionTextViewBinding((LinearLayout) rootView, imgState, textDescription,
          textTitle);
    }
    // Converts the failing id into its full resource name so the exception text can be read
    // without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
