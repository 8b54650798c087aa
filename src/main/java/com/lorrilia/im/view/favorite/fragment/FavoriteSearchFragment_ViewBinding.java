/*
 * Binds the favorite search fragment's address entry, map and clear icons, result and
 * recent-search lists, empty-result texts and layouts into the fragment's fields. Four views send
 * clicks to the fragment's onClick: the map and clear icons, which also get fields, and two views
 * bound only for clicks. Every clicked view is kept in this object's fields too, so unbind can
 * strip listeners after nulling the fragment's fields. Only the two-argument constructor exists,
 * so the caller passes the fragment's root view.
 */
package com.lorrilia.im.view.favorite.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class FavoriteSearchFragment_ViewBinding implements Unbinder {
  private FavoriteSearchFragment target;

  private View view7f090226;

  private View view7f090213;

  private View view7f090206;

  private View view7f090204;

  public FavoriteSearchFragment_ViewBinding(final FavoriteSearchFragment target, View source) {
    this.target = target;

    View view;
    target.editSearchAddress = Utils.findRequiredViewAsType(source, R.id.edit_search_address, "field 'editSearchAddress'", EditText.class);
    // One lookup serves both imgMap and its listener; castView requires an ImageView, and the same
    // view is stored below for unbind.
    view = Utils.findRequiredView(source, R.id.img_map, "field 'imgMap' and method 'onClick'");
    target.imgMap = Utils.castView(view, R.id.img_map, "field 'imgMap'", ImageView.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onClick'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, 2131297310, "field 'rvRecentSearch'", RecyclerView.class);
    target.textRecentEmptyResult = Utils.findRequiredViewAsType(source, 2131297581, "field 'textRecentEmptyResult'", TextView.class);
    target.textSearchEmptyResult = Utils.findRequiredViewAsType(source, R.id.text_search_empty_result, "field 'textSearchEmptyResult'", TextView.class);
    // layoutRecentSearch and layoutSearchAddress are bound as plain Views, while
    // layout_favor_other is checked as a LinearLayout, so only that one can be used as a
    // LinearLayout without a cast.
    target.layoutRecentSearch = Utils.findRequiredView(source, 2131296972, "field 'layoutRecentSearch'");
    target.layoutSearchAddress = Utils.findRequiredView(source, R.id.layout_search_address, "field 'layoutSearchAddress'");
    target.layout_favor_other = Utils.findRequiredViewAsType(source, 2131296941, "field 'layout_favor_other'", LinearLayout.class);
    target.ll_favorite = Utils.findRequiredView(source, R.id.ll_favorite, "field 'll_favorite'");
    // Click-only view: it has no fragment field, so this stored reference is the only way unbind
    // can reach its listener.
    view = Utils.findRequiredView(source, 2131296774, "method 'onClick'");
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296772, "method 'onClick'");
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteSearchFragment target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws instead of
    // dereferencing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchAddress = null;
    target.imgMap = null;
    target.imgClear = null;
    target.rvSearchResult = null;
    target.rvRecentSearch = null;
    target.textRecentEmptyResult = null;
    target.textSearchEmptyResult = null;
    target.layoutRecentSearch = null;
    target.layoutSearchAddress = null;
    target.layout_favor_other = null;
    target.ll_favorite = null;

    // Listeners are detached through the stored views, since the fragment fields above are already
    // null.
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
  }
}
