/*
 * Looks up the coupon screen's toolbar, title, list, empty text, coupon entry field, container
 * layouts and loading view in the activity's window and stores them in the activity's fields. It
 * also sends clicks on the available-coupon text, the unavailable-coupon text and the register
 * text to the activity's single onClick handler. Those three clickable views are kept in this
 * object's own fields as well, so unbind can detach their listeners. Unbind may run only once
 * after binding, and it clears both the activity fields and these references.
 */
package com.lorrilia.im.view.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Kept so unbind can remove the listener on the available-coupon text; the next two view fields
   * do the same for the unavailable-coupon text and the register text.
   */
  private View view7f0904c6;

  private View view7f090569;

  private View view7f090530;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Binds against the window's decor view, so every id looked up must exist in the activity's
    // inflated content, and that content must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297671, "field 'toolbar'", Toolbar.class);
    target.text_title = Utils.findRequiredViewAsType(source, 2131297630, "field 'text_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, 2131297280, "field 'recycler_view'", RecyclerView.class);
    target.empty_text = Utils.findRequiredViewAsType(source, 2131296678, "field 'empty_text'", TextView.class);
    // One lookup serves both the field and the click listener: findRequiredView fails if the id is
    // absent, and castView then checks that the view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.text_available_coupon, "field 'text_available_coupon' and method 'onClick'");
    target.text_available_coupon = Utils.castView(view, R.id.text_available_coupon, "field 'text_available_coupon'", TextView.class);
    view7f0904c6 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once; all three listeners call the same
    // target.onClick, which must tell the views apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_unavailable_coupon, "field 'text_unavailable_coupon' and method 'onClick'");
    target.text_unavailable_coupon = Utils.castView(view, R.id.text_unavailable_coupon, "field 'text_unavailable_coupon'", TextView.class);
    view7f090569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edit_coupon = Utils.findRequiredViewAsType(source, R.id.edit_coupon, "field 'edit_coupon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_register, "field 'text_register' and method 'onClick'");
    target.text_register = Utils.castView(view, R.id.text_register, "field 'text_register'", TextView.class);
    view7f090530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layout_msg_container = Utils.findRequiredView(source, R.id.layout_msg_container, "field 'layout_msg_container'");
    target.layout_add_container = Utils.findRequiredView(source, R.id.layout_add_container, "field 'layout_add_container'");
    target.ll_loading = Utils.findRequiredView(source, 2131297104, "field 'll_loading'");
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind lands here because the first one set target to null, so unbinding twice
    // raises an error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.text_title = null;
    target.recycler_view = null;
    target.empty_text = null;
    target.text_available_coupon = null;
    target.text_unavailable_coupon = null;
    target.edit_coupon = null;
    target.text_register = null;
    target.layout_msg_container = null;
    target.layout_add_container = null;
    target.ll_loading = null;

    // Listeners are removed through the stored views, because the activity fields were already
    // nulled above; detaching them drops the anonymous listeners' references to the activity.
    view7f0904c6.setOnClickListener(null);
    view7f0904c6 = null;
    view7f090569.setOnClickListener(null);
    view7f090569 = null;
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
  }
}
