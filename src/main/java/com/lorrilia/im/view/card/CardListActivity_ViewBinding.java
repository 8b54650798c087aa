/*
 * Binds the card list screen's views to fields of a CardListActivity and sends taps on the
 * add-card button to its onClick. unbind later releases those references. The constructor must run
 * first, because it both looks up every view and stores the target that unbind clears.
 */
package com.lorrilia.im.view.card;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class CardListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null here and throws.
   */
  private CardListActivity target;

  /**
   * Kept only so unbind can detach the click listener from the add-card button.
   */
  private View view7f090075;

  public CardListActivity_ViewBinding(CardListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CardListActivity_ViewBinding(final CardListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source, and the message names the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.layout_container = Utils.findRequiredView(source, R.id.layout_container, "field 'layout_container'");
    target.ll_footer = Utils.findRequiredView(source, R.id.ll_footer, "field 'll_footer'");
    target.ll_footer_business = Utils.findRequiredView(source, R.id.ll_footer_business, "field 'll_footer_business'");
    target.ll_loading = Utils.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    view = Utils.findRequiredView(source, R.id.btn_add_card, "method 'onClick'");
    view7f090075 = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.text_title = null;
    target.recycler_view = null;
    target.layout_container = null;
    target.ll_footer = null;
    target.ll_footer_business = null;
    target.ll_loading = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
