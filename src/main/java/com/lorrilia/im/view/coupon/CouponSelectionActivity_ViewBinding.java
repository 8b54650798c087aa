/*
 * Binds the coupon selection screen's toolbar, titles, list, empty-state views, coupon entry,
 * amount texts, apply button and add-coupon layout from the activity's window into the activity's
 * fields. Clicks on the register text, the apply button and one further view are all sent to the
 * activity's onClick. The three clicked views are also held in this object's fields, so unbind can
 * strip their listeners after it has nulled the activity fields. Calling unbind a second time
 * throws.
 */
package com.lorrilia.im.view.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class CouponSelectionActivity_ViewBinding implements Unbinder {
  private CouponSelectionActivity target;

  private View view7f090530;

  private View view7f090077;

  private View view7f090087;

  public CouponSelectionActivity_ViewBinding(CouponSelectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CouponSelectionActivity_ViewBinding(final CouponSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297671, "field 'toolbar'", Toolbar.class);
    target.text_title = Utils.findRequiredViewAsType(source, 2131297630, "field 'text_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, 2131297280, "field 'recycler_view'", RecyclerView.class);
    // empty_view is bound as a plain View with no type check, while the two empty texts below are
    // checked as TextView.
    target.empty_view = Utils.findRequiredView(source, 2131296680, "field 'empty_view'");
    target.empty_text = Utils.findRequiredViewAsType(source, 2131296678, "field 'empty_text'", TextView.class);
    target.empty_text2 = Utils.findRequiredViewAsType(source, 2131296679, "field 'empty_text2'", TextView.class);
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
    target.text_coupon_amount = Utils.findRequiredViewAsType(source, R.id.text_coupon_amount, "field 'text_coupon_amount'", TextView.class);
    target.text_estimated_amount = Utils.findRequiredViewAsType(source, 2131297527, "field 'text_estimated_amount'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, 2131297891, "field 'tv_title'", TextView.class);
    // The description names both the field and the method, so a missing id is reported with both
    // uses in the error message; castView then requires a Button for btn_apply.
    view = Utils.findRequiredView(source, 2131296375, "field 'btn_apply' and method 'onClick'");
    target.btn_apply = Utils.castView(view, 2131296375, "field 'btn_apply'", Button.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_add_coupon = Utils.findRequiredViewAsType(source, R.id.ll_add_coupon, "field 'll_add_coupon'", LinearLayout.class);
    // This view is bound only for its click and gets no activity field, so the reference stored
    // below is the only handle unbind has to detach its listener.
    view = Utils.findRequiredView(source, 2131296391, "method 'onClick'");
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponSelectionActivity target = this.target;
    // Throws on a repeated unbind, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.text_title = null;
    target.recycler_view = null;
    target.empty_view = null;
    target.empty_text = null;
    target.empty_text2 = null;
    target.edit_coupon = null;
    target.text_register = null;
    target.text_coupon_amount = null;
    target.text_estimated_amount = null;
    target.tv_title = null;
    target.btn_apply = null;
    target.ll_add_coupon = null;

    // Each stored view loses its listener before its reference is dropped, so the listeners no
    // longer hold the activity.
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
