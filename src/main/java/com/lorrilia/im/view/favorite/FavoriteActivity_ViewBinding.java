/*
 * Finds the fragment container in the favorite activity's window and stores it as a ViewGroup,
 * checking its type. No click listeners are set, so this object keeps no views of its own.
 */
package com.lorrilia.im.view.favorite;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class FavoriteActivity_ViewBinding implements Unbinder {
  private FavoriteActivity target;

  public FavoriteActivity_ViewBinding(FavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteActivity_ViewBinding(FavoriteActivity target, View source) {
    this.target = target;

    target.layout_fragment_container = Utils.findRequiredViewAsType(source, R.id.layout_fragment_container, "field 'layout_fragment_container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FavoriteActivity target = this.target;
    // Target is null only after an earlier unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_fragment_container = null;
  }
}
