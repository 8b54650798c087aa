/*
 * Connects a SignInPasswordActivity's views to its annotated fields and its onClick, and undoes
 * that connection once in unbind. The constructor assigns eight views to the activity's fields. It
 * gives the three views listed in the activity's @OnClick a debouncing listener that forwards to
 * onClick, and keeps those three in its own fields. unbind nulls the activity's fields, removes
 * the three listeners, and throws if it is called again.
 */
package com.lorrilia.im.view.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class SignInPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private SignInPasswordActivity target;

  private View view2131296428;

  private View view2131296431;

  private View view2131296399;

  public SignInPasswordActivity_ViewBinding(SignInPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInPasswordActivity_ViewBinding(final SignInPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // The view must be an EditText, or the typed lookup throws and names the field.
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.text_alert = Utils.findRequiredViewAsType(source, R.id.text_alert, "field 'text_alert'", TextView.class);
    target.text_phone_number = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'text_phone_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // The view is cast to TextView, matching the declared type of btn_onetime_pw, so the layout
    // may use any TextView subclass for it.
    view = Utils.findRequiredView(source, R.id.btn_onetime_pw, "field 'btn_onetime_pw' and method 'onClick'");
    target.btn_onetime_pw = Utils.castView(view, R.id.btn_onetime_pw, "field 'btn_onetime_pw'", TextView.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Has no activity field and is bound only for clicks. onClick handles it in its id 2131296399
    // case.
    view = Utils.findRequiredView(source, 2131296399, "method 'onClick'");
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    SignInPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above catch any second call.
    this.target = null;

    target.toolbar = null;
    target.text_title = null;
    target.edit_password = null;
    target.text_alert = null;
    target.text_phone_number = null;
    target.btn_next = null;
    target.scroll_view = null;
    target.btn_onetime_pw = null;

    // Listeners are removed through the retained views, because the activity fields were just
    // nulled and one clicked view never had an activity field.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
  }
}
