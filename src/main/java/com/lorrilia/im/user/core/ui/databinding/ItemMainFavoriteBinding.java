/*
 * Binds the favorites row: inflate creates item_main_favorite and hands its root to bind, which
 * finds the add button and the layout_favor_other LinearLayout by id; the binding keeps them with
 * the root, and a missing one stops binding with a NullPointerException.
 */
package com.lorrilia.im.user.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.core.ui.R;

/**
 * Views of item_main_favorite: the favorite places row of the idle screen and its add button.
 */
public final class ItemMainFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSetFavorite;

  @NonNull
  public final LinearLayout layoutFavorOther;

  private ItemMainFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSetFavorite, @NonNull LinearLayout layoutFavorOther) {
    this.rootView = rootView;
    this.btnSetFavorite = btnSetFavorite;
    this.layoutFavorOther = layoutFavorOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached row with no parent, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so inflate returns the row itself rather than the parent;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_main_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFavoriteBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    // Each step sets id first, so after a break id names the view that was not found;
    // btn_set_favorite is checked before layout_favor_other.
    missingId: {
      id = R.id.btn_set_favorite;
      ImageButton btnSetFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnSetFavorite == null) {
        break missingId;
      }

      id = R.id.layout_favor_other;
      LinearLayout layoutFavorOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorOther == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new ItemMainFavoriteBinding((ConstraintLayout) rootView, btnSetFavorite,
          layoutFavorOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
