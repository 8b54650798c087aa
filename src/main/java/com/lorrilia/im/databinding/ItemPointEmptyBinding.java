/*
 * Binds the item_point_empty layout, a ConstraintLayout root with a single TextView, into an
 * object with one public field for that view. inflate inflates and forwards to bind, which throws
 * a NullPointerException naming point_use_date_text when that view is absent.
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

public final class ItemPointEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pointUseDateText;

  private ItemPointEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pointUseDateText) {
    this.rootView = rootView;
    this.pointUseDateText = pointUseDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params; when attachToParent is true, the parent must
    // not be null because it is added to directly.
    View root = inflater.inflate(R.layout.item_point_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointEmptyBinding bind(@NonNull View rootView) {
    // With only one view to check, the failure is handled inline instead of through a labelled
    // block.
    int id = R.id.point_use_date_text;
    TextView pointUseDateText = ViewBindings.findChildViewById(rootView, id);
    if (pointUseDateText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast after the lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException, not the missing-view message.
    return new ItemPointEmptyBinding((ConstraintLayout) rootView, pointUseDateText);
  }
}
