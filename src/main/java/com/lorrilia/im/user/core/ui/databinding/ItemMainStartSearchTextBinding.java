/*
 * View binding for item_main_start_search_text that holds the root ConstraintLayout and the
 * textLocation view. Both inflate overloads end in bind, which finds the text view by id and
 * either returns a binding or throws when the layout lacks that view.
 */
package com.lorrilia.im.user.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.core.ui.R;

/**
 * Views of item_main_start_search_text, the departure field of the idle screen.
 */
public final class ItemMainStartSearchTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textLocation;

  private ItemMainStartSearchTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textLocation) {
    this.rootView = rootView;
    this.textLocation = textLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainStartSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainStartSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; the view is added
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_start_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainStartSearchTextBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    // The labelled block lets a failed lookup break out with id still holding the missing view's
    // id, so the single throw below can name it.
    missingId: {
      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException.
      return new ItemMainStartSearchTextBinding((ConstraintLayout) rootView, textLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
