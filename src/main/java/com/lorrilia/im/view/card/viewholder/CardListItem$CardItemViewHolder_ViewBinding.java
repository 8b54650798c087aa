/*
 * Connects CardListItem.CardItemViewHolder to its row layout. The constructor assigns eight view
 * fields from source and routes clicks on img_more and btn_edit to the holder's onClick through
 * debounced listeners. unbind nulls every field and detaches both listeners, and it can run only
 * once per binding.
 */
package com.lorrilia.im.view.card.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class CardListItem$CardItemViewHolder_ViewBinding implements Unbinder {
  private CardListItem.CardItemViewHolder target;

  private View view2131296811;

  private View view2131296407;

  public CardListItem$CardItemViewHolder_ViewBinding(final CardListItem.CardItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.img_card_type = Utils.findRequiredViewAsType(source, R.id.img_card_type, "field 'img_card_type'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_card_no = Utils.findRequiredViewAsType(source, R.id.text_card_no, "field 'text_card_no'", TextView.class);
    // check_default and check_business are bound as TextView, as declared in the holder.
    // CardListItem only changes their visibility.
    target.check_default = Utils.findRequiredViewAsType(source, R.id.check_default, "field 'check_default'", TextView.class);
    target.check_business = Utils.findRequiredViewAsType(source, R.id.check_business, "field 'check_business'", TextView.class);
    // img_more is both a field and a click source. The same found view is cast to ImageView for
    // the field and stored in view2131296811, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'img_more' and method 'onClick'");
    target.img_more = Utils.castView(view, R.id.img_more, "field 'img_more'", ImageView.class);
    view2131296811 = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset posted by the
    // previous click has run on the main thread. A quick double tap on img_more therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_badge = Utils.findRequiredViewAsType(source, R.id.img_badge, "field 'img_badge'", ImageView.class);
    // btn_edit follows the same pattern, cast to ImageButton and kept in view2131296407.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", ImageButton.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target locally lets the eight fields be nulled after this.target is cleared, which
    // is what marks the binding as spent.
    CardListItem.CardItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_card_type = null;
    target.text_name = null;
    target.text_card_no = null;
    target.check_default = null;
    target.check_business = null;
    target.img_more = null;
    target.img_badge = null;
    target.btn_edit = null;

    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
