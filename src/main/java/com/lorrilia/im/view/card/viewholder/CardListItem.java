/*
 * Shows a saved card as a FlexibleAdapter row: name, display number, an issuer icon when the card
 * has a payments index, default and business markers, and edit and more controls. Row actions are
 * not handled here. The holder forwards them, with the row position, to a CardItemActionListener
 * supplied with each item. Tapping img_more opens the row's context menu, and building that menu
 * is where onMoreClick is called, so a long press on the row reaches it too.
 */
package com.lorrilia.im.view.card.viewholder;

import android.content.Context;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrilia.im.R;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.data.model.CardInfoModel;
import com.lorrilia.im.util.ImTools;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CardListItem extends AbstractFlexibleItem<CardListItem.CardItemViewHolder> {

    private CardInfoModel item;
    /**
     * Handed to each holder this item creates. The holder's context-menu path also reads this
     * field through the enclosing instance.
     */
    private CardItemActionListener cardItemActionListener;

    public CardListItem(CardInfoModel item, CardItemActionListener cardItemActionListener) {
        this.item = item;
        this.cardItemActionListener = cardItemActionListener;
        // Not selectable, unlike CardItem; the row acts only through its buttons and its context
        // menu.
        setSelectable(false);
        setDraggable(false);
    }

    public CardInfoModel getItem() {
        return item;
    }

    /**
     * equals compares models, so replacing the model changes what this item matches. The row shows
     * the new data only after it is bound again.
     */
    public void setItem(CardInfoModel item) {
        this.item = item;
    }

    /**
     * Two CardListItems are equal when their models are equal or both are null; the listener is
     * ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CardListItem inst = (CardListItem) o;
        return item != null ? item.equals(inst.item) : inst.item == null;
    }

    @Override
    public CardItemViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CardItemViewHolder(view, adapter, cardItemActionListener);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CardItemViewHolder holder, int position, List payloads) {

        holder.text_name.setText(item.getCardName());
        // A payments index of 0 hides the issuer icon and frees its space (GONE). Any other value,
        // negatives included, shows the drawable for the issuer code.
        if (item.getPaymentsIdx() != 0) {
            holder.img_card_type.setImageDrawable(Common.getCardDrawable(holder.context, item.getIssuerCode()));
            holder.img_card_type.setVisibility(View.VISIBLE);
        } else {
            holder.img_card_type.setVisibility(View.GONE);
        }
        holder.text_card_no.setText(item.getDisplayCardNo());

        // isYn2Bool turns the model's isDefault value into a boolean. A default card shows both
        // the default label and the badge, and other cards hide both.
        if (ImTools.isYn2Bool(item.getIsDefault())) {
            holder.check_default.setVisibility(View.VISIBLE);
            holder.img_badge.setVisibility(View.VISIBLE);
        } else {
            holder.check_default.setVisibility(View.GONE);
            holder.img_badge.setVisibility(View.GONE);
        }
        // Every marker's visibility is set in both branches because holders are reused. Otherwise
        // a row could keep a marker from a card bound to it earlier.
        if (item.isCorpCard())
            holder.check_business.setVisibility(View.VISIBLE);
        else
            holder.check_business.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_card_list_new;
    }

    /**
     * Non-static, so each holder keeps the CardListItem that created it. onCreateContextMenu uses
     * that item's listener field, while onClick uses the holder's own copy; createViewHolder sets
     * both from the same value.
     */
    public class CardItemViewHolder extends FlexibleViewHolder
            implements View.OnCreateContextMenuListener {

        @BindView(R.id.img_card_type)
        ImageView img_card_type;

        @BindView(R.id.text_name)
        TextView text_name;

        @BindView(R.id.text_card_no)
        TextView text_card_no;

        @BindView(R.id.check_default)
        TextView check_default;

        @BindView(R.id.check_business)
        TextView check_business;

        @BindView(R.id.img_more)
        ImageView img_more;

        @BindView(R.id.img_badge)
        ImageView img_badge;

        @BindView(R.id.btn_edit)
        ImageButton btn_edit;

        Context context;
        CardItemActionListener listener;

        public CardItemViewHolder(View view, FlexibleAdapter adapter, CardItemActionListener listener) {
            super(view, adapter);
            context = view.getContext();
            this.listener = listener;
            ButterKnife.bind(this, view);

            // Registering the listener also makes the row long-clickable, so a long press opens
            // the context menu just as img_more does.
            view.setOnCreateContextMenuListener(this);
        }

        @Override
        @OnClick({
                R.id.img_more, R.id.btn_edit
        })
        public void onClick(View view) {
            // Lets FlexibleViewHolder run its own click handling before the view id picks the
            // action.
            super.onClick(view);
            switch (view.getId()) {
                case R.id.img_more:
                    // Adds no menu items itself. It triggers onCreateContextMenu below, which
                    // forwards the event to onMoreClick.
                    itemView.showContextMenu();
                    break;
                case R.id.btn_edit:
                    // Passes only the position, so the listener must look up the card itself.
                    listener.onCardEdit(getAdapterPosition());
                    break;
            }
        }

        @Override
        public void onCreateContextMenu(ContextMenu contextMenu, View view,
                                        ContextMenu.ContextMenuInfo contextMenuInfo) {
            // Uses the binding-adapter position to fetch the card back through the listener, then
            // passes both to onMoreClick. Nothing is added to contextMenu here, so this method
            // only notifies the listener.
            int idx = getBindingAdapterPosition();
            CardInfoModel item = cardItemActionListener.getItem(idx);
            cardItemActionListener.onMoreClick(idx, item);
        }
    }

    /**
     * getItem lets the holder map a position back to its card before calling onMoreClick.
     * onCardEdit receives only the position.
     */
    public interface CardItemActionListener {

        void onMoreClick(int position, CardInfoModel item);

        void onCardEdit(int position);

        CardInfoModel getItem(int position);
    }
}
