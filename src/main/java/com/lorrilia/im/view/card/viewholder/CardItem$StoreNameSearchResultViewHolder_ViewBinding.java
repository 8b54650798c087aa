/*
 * Fills the three view fields of CardItem.StoreNameSearchResultViewHolder from the row view it is
 * given and nulls them again on unbind. No click listeners are set here.
 */
package com.lorrilia.im.view.card.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class CardItem$StoreNameSearchResultViewHolder_ViewBinding implements Unbinder {
  private CardItem.StoreNameSearchResultViewHolder target;

  public CardItem$StoreNameSearchResultViewHolder_ViewBinding(
      CardItem.StoreNameSearchResultViewHolder target, View source) {
    this.target = target;

    // img_card_type is found as a TextView, matching its type in the holder, because
    // CardItem.bindViewHolder sets text on it.
    target.img_card_type = Utils.findRequiredViewAsType(source, R.id.img_card_type, "field 'img_card_type'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.check_selector = Utils.findRequiredViewAsType(source, R.id.check_selector, "field 'check_selector'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CardItem.StoreNameSearchResultViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_card_type = null;
    target.text_name = null;
    target.check_selector = null;
  }
}
