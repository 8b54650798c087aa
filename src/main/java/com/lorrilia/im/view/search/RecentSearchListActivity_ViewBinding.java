/*
 * Binds a RecentSearchListActivity layout's views to the activity's fields and sends clicks on
 * three views to its onClick. The constructor looks up each id in the source view, throws if one
 * is missing or of the wrong type, and attaches debouncing listeners. unbind later clears the
 * fields and listeners, and may run only once per binding.
 */
package com.lorrilia.im.view.search;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class RecentSearchListActivity_ViewBinding implements Unbinder {
  private RecentSearchListActivity target;

  private View view7f090120;

  private View view7f090092;

  private View view7f090087;

  /**
   * Searches the window's decor view, so the activity's content must already be set or the
   * required lookups throw.
   */
  public RecentSearchListActivity_ViewBinding(RecentSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecentSearchListActivity_ViewBinding(final RecentSearchListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    target.text_count = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'text_count'", TextView.class);
    // The description string goes into the error if the id is missing; castView then checks the
    // type, and the untyped View is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.check_select_all, "field 'check_select_all' and method 'onClick'");
    target.check_select_all = Utils.castView(view, R.id.check_select_all, "field 'check_select_all'", CheckBox.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_apply has a listener but no field, so view7f090087 is its only reference here.
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onClick'");
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecentSearchListActivity target = this.target;
    // target is cleared before the views are, so a second call throws instead of touching views it
    // has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.text_title = null;
    target.recycler_view = null;
    target.empty_view = null;
    target.empty_text = null;
    target.text_count = null;
    target.check_select_all = null;
    target.btn_delete = null;

    // Detaching the listeners drops the views' references, through the anonymous listeners, to the
    // activity.
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
