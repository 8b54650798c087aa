/*
 * Wires CardEditDialogFragment to its layout. The constructor fills the fragment's five view
 * fields from source. It sends clicks on btn_save, img_clear_input and btn_cancel to the
 * fragment's single onClick, which tells them apart by the view it receives. unbind reverses both
 * steps, and until it runs the three listeners keep the fragment reachable.
 */
package com.lorrilia.im.view.card.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class CardEditDialogFragment_ViewBinding implements Unbinder {
  private CardEditDialogFragment target;

  private View view2131296451;

  private View view2131296789;

  private View view2131296391;

  public CardEditDialogFragment_ViewBinding(final CardEditDialogFragment target, View source) {
    this.target = target;

    View view;
    target.text_card_info = Utils.findRequiredViewAsType(source, R.id.text_card_info, "field 'text_card_info'", TextView.class);
    target.text_name_counter = Utils.findRequiredViewAsType(source, R.id.text_name_counter, "field 'text_name_counter'", TextView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    // btn_save is both a field and a click source. The found view is cast to Button for the field
    // and also stored in view2131296451, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_clear_input follows the same pattern: it is cast to ImageView for the field and kept in
    // view2131296789 for the listener.
    view = Utils.findRequiredView(source, R.id.img_clear_input, "field 'img_clear_input' and method 'onClick'");
    target.img_clear_input = Utils.castView(view, R.id.img_clear_input, "field 'img_clear_input'", ImageView.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_cancel has no field on the fragment, so view2131296391 is its only reference here.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target is nulled. A null
    // this.target is what makes a repeated unbind throw.
    CardEditDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_card_info = null;
    target.text_name_counter = null;
    target.edit_name = null;
    target.btn_save = null;
    target.img_clear_input = null;

    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
