/*
 * Binds the fragment_expire_expect_point layout: a ConstraintLayout root holding one RecyclerView,
 * so callers reach that list without an id lookup. inflate builds the tree and passes it to bind,
 * which either finds the RecyclerView or throws with the missing id's resource name.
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

public final class FragmentExpireExpectPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewExpirePoint;

  private FragmentExpireExpectPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewExpirePoint) {
    this.rootView = rootView;
    this.recyclerViewExpirePoint = recyclerViewExpirePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpireExpectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpireExpectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is returned. Attaching, which requires
    // a non-null parent, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_expire_expect_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpireExpectPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With a single lookup, a miss here always reports recyclerView_expire_point.
    missingId: {
      id = R.id.recyclerView_expire_point;
      RecyclerView recyclerViewExpirePoint = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExpirePoint == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentExpireExpectPointBinding((ConstraintLayout) rootView,
          recyclerViewExpirePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
