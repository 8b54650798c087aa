/*
 * Holds direct references to the four required child views of the favorite-places layout beneath a
 * RelativeLayout root. inflate builds the view tree and passes it to bind, which looks up each
 * child by id and throws before construction if any is absent. The fields are final and set once,
 * so a binding always refers to the views of the one tree it was built from.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

/**
 * A view binding for {@code R.layout.fragment_favorite_places}.
 */
public final class FragmentFavoritePlacesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFavoritePlacesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMenu,
      @NonNull FrameLayout layoutLoading, @NonNull ConstraintLayout layoutToolbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.layoutLoading = layoutLoading;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so any layout parameters the root would
   * take from a parent are not applied.
   */
  @NonNull
  public static FragmentFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when asked; attachToParent
    // therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_favorite_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritePlacesBinding bind(@NonNull View rootView) {
    // Before each lookup id is set to the view being searched, so leaving the labeled block keeps
    // the id of the first missing view; only a complete set reaches the constructor.
    int id;
    missingId: {
      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentFavoritePlacesBinding((RelativeLayout) rootView, imgMenu, layoutLoading,
          layoutToolbar, recyclerView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
