/*
 * Binds WebActivity's view fields to views found by id under a root view, and clears those fields
 * again on unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.lorrilia.im.view.web;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

import im.delight.android.webview.AdvancedWebView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // The web view lookup is optional, so the field stays null if the layout lacks that id; the
    // other three lookups are required.
    target.webView = Utils.findOptionalViewAsType(source, R.id.webview, "field 'webView'", AdvancedWebView.class);
    target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_loading = Utils.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.layout_toolbar = null;
    target.toolbar = null;
    target.ll_loading = null;
  }
}
