/*
 * Binds the point list layout, a ConstraintLayout that must contain one RecyclerView, to a typed
 * object. inflate passes the inflated root to bind, which either returns a binding holding that
 * RecyclerView or throws a NullPointerException naming the missing ID.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentPointListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding holds only this reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewPointList;

  private FragmentPointListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewPointList) {
    this.rootView = rootView;
    this.recyclerviewPointList = recyclerviewPointList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false keeps the returned view the layout root. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // With a single lookup, a break here always means recyclerview_point_list was not found under
    // rootView.
    missingId: {
      id = R.id.recyclerview_point_list;
      RecyclerView recyclerviewPointList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPointList == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout.
      return new FragmentPointListBinding((ConstraintLayout) rootView, recyclerviewPointList);
    }
    // getResourceName yields the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
