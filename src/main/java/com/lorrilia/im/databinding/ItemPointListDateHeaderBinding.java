/*
 * Binds the item_point_list_date_header layout, a ConstraintLayout root holding a plain View and a
 * TextView, into an object with a public final field for each. inflate inflates and forwards to
 * bind, which checks line and then point_use_month and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class ItemPointListDateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup for line accepts any view class with that id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView pointUseMonth;

  private ItemPointListDateHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView pointUseMonth) {
    this.rootView = rootView;
    this.line = line;
    this.pointUseMonth = pointUseMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointListDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointListDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here sets the root's layout params only; attachToParent set to true also
    // requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_point_list_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointListDateHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With both ids missing, the message names line, because point_use_month is never looked up.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.point_use_month;
      TextView pointUseMonth = ViewBindings.findChildViewById(rootView, id);
      if (pointUseMonth == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ItemPointListDateHeaderBinding((ConstraintLayout) rootView, line, pointUseMonth);
    }
    // Turns the failing id into its full resource name so the message names the view instead of
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
