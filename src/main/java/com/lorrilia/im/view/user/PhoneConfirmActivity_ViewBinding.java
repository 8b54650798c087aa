/*
 * Connects a PhoneConfirmActivity's views to its fields and its click handler, and can undo that
 * connection once. The two-argument constructor looks up each view under a source view and assigns
 * eight of them to the activity's fields. It attaches Butter Knife debouncing click listeners to
 * four views, and every listener forwards to the activity's onClick. Each clicked view is also
 * kept in a field of this object, so unbind can detach its listener after the activity's own
 * fields are nulled. The one-argument constructor uses the window's decor view as the source.
 */
package com.lorrilia.im.view.user;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.lorrilia.im.R;

public class PhoneConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private PhoneConfirmActivity target;

  /**
   * Holds a clicked view only so that unbind can clear its listener. The three fields below serve
   * the same purpose.
   */
  private View view2131297572;

  private View view2131296428;

  private View view2131296448;

  private View view2131296422;

  public PhoneConfirmActivity_ViewBinding(PhoneConfirmActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneConfirmActivity_ViewBinding(final PhoneConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // One lookup serves both the field and the listener. The description string names both, so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.text_pin_entry, "field 'text_pin_entry' and method 'onClick'");
    target.text_pin_entry = Utils.castView(view, R.id.text_pin_entry, "field 'text_pin_entry'", PinEntryEditText.class);
    view2131297572 = view;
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
    target.text_alert = Utils.findRequiredViewAsType(source, R.id.text_alert, "field 'text_alert'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.text_phone_number = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'text_phone_number'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // This view is looked up only for its click listener, so no activity field holds it and only
    // view2131296448 keeps it for unbind.
    view = Utils.findRequiredView(source, 2131296448, "method 'onClick'");
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_pw, "method 'onClick'");
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneConfirmActivity target = this.target;
    // Reading target and then nulling it makes unbind single-use: a second call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.text_title = null;
    target.text_pin_entry = null;
    target.btn_next = null;
    target.text_alert = null;
    target.text_time = null;
    target.text_phone_number = null;
    target.scroll_view = null;

    // The listeners are removed through the retained views, because the activity fields were just
    // nulled and two of the four clicked views never had an activity field.
    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
  }
}
