/*
 * Binds the item_text_head layout: a ConstraintLayout root with a plain View and a TextView found
 * by id. bind looks up both in order and throws a NullPointerException carrying the resource name
 * of the first missing one, so a returned binding has no null field.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemTextHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any View subclass with id head_intent in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View headIntent;

  @NonNull
  public final TextView textPointGuide;

  private ItemTextHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View headIntent,
      @NonNull TextView textPointGuide) {
    this.rootView = rootView;
    this.headIntent = headIntent;
    this.textPointGuide = textPointGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. When attachToParent is true it must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.item_text_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.head_intent;
      View headIntent = ViewBindings.findChildViewById(rootView, id);
      if (headIntent == null) {
        break missingId;
      }

      id = R.id.text_point_guide;
      TextView textPointGuide = ViewBindings.findChildViewById(rootView, id);
      if (textPointGuide == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast assumes a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ItemTextHeadBinding((ConstraintLayout) rootView, headIntent, textPointGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
