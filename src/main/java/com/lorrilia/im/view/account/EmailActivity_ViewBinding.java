/*
 * Connects an EmailActivity's view fields to the views in its layout and sends clicks on the clear
 * icon and the next button to the activity's onClick. The constructor looks up each view by id,
 * assigns it to the matching field and keeps the two clickable views. That lets unbind detach
 * their listeners and null every field. unbind may run only once; a second call throws.
 */
package com.lorrilia.im.view.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class EmailActivity_ViewBinding implements Unbinder {
  private EmailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the clear icon.
   */
  private View view2131296789;

  /**
   * Kept only so unbind can remove the click listener from the next button.
   */
  private View view2131296428;

  public EmailActivity_ViewBinding(EmailActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the layout must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout change shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_alert = Utils.findRequiredViewAsType(source, R.id.text_alert, "field 'text_alert'", TextView.class);
    target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_input, "field 'img_clear_input' and method 'onClick'");
    target.img_clear_input = Utils.castView(view, R.id.img_clear_input, "field 'img_clear_input'", ImageView.class);
    view2131296789 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmailActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here instead of touching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.text_title = null;
    target.text_alert = null;
    target.edit_email = null;
    target.img_clear_input = null;
    target.btn_next = null;

    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
  }
}
