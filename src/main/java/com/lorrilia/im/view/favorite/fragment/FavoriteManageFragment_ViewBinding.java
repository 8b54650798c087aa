/*
 * Binds the favorite management fragment's list and sets a click listener on one more view, which
 * has no fragment field, sending its clicks to the fragment's onClick. There is no one-argument
 * constructor, so the caller must pass the fragment's root view.
 */
package com.lorrilia.im.view.favorite.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FavoriteManageFragment_ViewBinding implements Unbinder {
  private FavoriteManageFragment target;

  private View view7f09022a;

  public FavoriteManageFragment_ViewBinding(final FavoriteManageFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, 2131297280, "field 'recycler_view'", RecyclerView.class);
    // Click-only binding; the view is kept here so unbind can remove its listener after the
    // fragment's field is cleared.
    view = Utils.findRequiredView(source, 2131296810, "method 'onClick'");
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
  }
}
