/*
 * Wraps one CardInfoModel as a selectable FlexibleAdapter row. The adapter uses getLayoutRes to
 * inflate item_card_list and createViewHolder to build the holder, whose constructor binds its
 * views. bindViewHolder then copies the model's name, issuer-based card label and selected flag
 * into those views.
 */
package com.lorrilia.im.view.card.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrilia.im.R;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.data.model.CardInfoModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CardItem extends AbstractFlexibleItem<CardItem.StoreNameSearchResultViewHolder> {

    private CardInfoModel item;

    public CardItem(CardInfoModel item) {
        this.item = item;
        setSelectable(true);
        setDraggable(false);
    }

    public CardInfoModel getItem() {
        return item;
    }

    /**
     * Equality rests only on the wrapped model. Two CardItems around equal models count as equal,
     * and so do two with null models.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CardItem inst = (CardItem) o;
        return item != null ? item.equals(inst.item) : inst.item == null;
    }

    @Override
    public StoreNameSearchResultViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new StoreNameSearchResultViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, StoreNameSearchResultViewHolder holder, int position, List payloads) {
        holder.text_name.setText(item.getCardName());
        // The label text comes from Common.getCardNameNew with the holder's context and the
        // model's issuer code.
        holder.img_card_type.setText(Common.getCardNameNew(holder.context, item.getIssuerCode()));

        // The model's isSelected flag drives the checkbox and also enables or disables both texts.
        // A deselected row therefore shows its labels in their disabled state.
        holder.check_selector.setChecked(item.isSelected);

        holder.img_card_type.setEnabled(item.isSelected);
        holder.text_name.setEnabled(item.isSelected);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_card_list;
    }

    public static class StoreNameSearchResultViewHolder extends FlexibleViewHolder {

        @BindView(R.id.img_card_type)
        TextView img_card_type;

        @BindView(R.id.text_name)
        TextView text_name;

        @BindView(R.id.check_selector)
        CheckBox check_selector;

        /**
         * Context of the row view, taken in the constructor and used by bindViewHolder for
         * Common.getCardNameNew.
         */
        Context context;

        public StoreNameSearchResultViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            context = view.getContext();
            ButterKnife.bind(this, view);
        }
    }
}
