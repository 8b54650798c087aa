/*
 * Connects a PhoneInputActivity's views to its fields and its click handler, and undoes that once
 * in unbind. The constructor assigns four views to the activity's fields. It gives three views a
 * debouncing listener that calls the activity's onClick, and keeps those three in its own fields
 * for later removal. The one-argument constructor binds against the window's decor view, so the
 * layout must already be inflated.
 */
package com.lorrilia.im.view.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class PhoneInputActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any later unbind throw.
   */
  private PhoneInputActivity target;

  private View view2131296428;

  private View view2131296789;

  private View view2131296408;

  public PhoneInputActivity_ViewBinding(PhoneInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneInputActivity_ViewBinding(final PhoneInputActivity target, View source) {
    this.target = target;

    View view;
    target.edit_phone_number = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'edit_phone_number'", EditText.class);
    // The next button is both a field and a click source, so one lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_alert = Utils.findRequiredViewAsType(source, R.id.text_alert, "field 'text_alert'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_clear_input, "field 'img_clear_input' and method 'onClick'");
    target.img_clear_input = Utils.castView(view, R.id.img_clear_input, "field 'img_clear_input'", ImageView.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The email login view is bound only for clicks, so view2131296408 is its only reference here.
    view = Utils.findRequiredView(source, R.id.btn_email_login, "method 'onClick'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything means a repeated unbind fails at the check above
    // instead of clearing twice.
    this.target = null;

    target.edit_phone_number = null;
    target.btn_next = null;
    target.text_alert = null;
    target.img_clear_input = null;

    // Each retained view loses its listener and is then dropped, so the activity stays reachable
    // from neither the listeners nor this object.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
