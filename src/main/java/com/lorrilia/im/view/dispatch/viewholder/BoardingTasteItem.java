/*
 * Presents one BoardingTasteItemModel as a FlexibleAdapter row with a title, a summary and an
 * on/off switch. The item creates its view holder with the listener it was given, and
 * bindViewHolder copies the model into the holder's views. The holder turns a tap anywhere on the
 * row into a switch toggle and reports each user-caused switch change to the listener, along with
 * the row's adapter position.
 */
package com.lorrilia.im.view.dispatch.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lorrilia.im.R;
import com.lorrilia.im.data.model.boarding.BoardingTasteItemModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class BoardingTasteItem extends AbstractFlexibleItem<BoardingTasteItem.BoardingTasteItemViewHolder> {

    private BoardingTasteItemModel item;

    private final BoardingTasteItemListener boardingTasteItemListener;

    public BoardingTasteItem(BoardingTasteItemModel item, BoardingTasteItemListener listener){
        this.item = item;
        this.boardingTasteItemListener = listener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o != null && getClass() == o.getClass()) {
            BoardingTasteItem inItem = (BoardingTasteItem) o;
            // Two items are equal when their models are equal or both models are null; the
            // listener is not compared.
            return item == null ? inItem.item == null : item.equals(inItem.item);
        }
        return false;
    }

    @Override
    public BoardingTasteItemViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new BoardingTasteItemViewHolder(view, adapter, boardingTasteItemListener);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, BoardingTasteItemViewHolder holder, int position, List payloads) {
        holder.text_title.setText(item.getTitle());
        holder.text_summary.setText(item.getSummary());
        // The flag is raised around setChecked because setting the state fires the switch's change
        // listener. While the flag is true the holder does not report, so rebinding a recycled row
        // does not look like a user action.
        holder.binding = true;
        // Only the exact string "Y" turns the switch on; any other value leaves it off.
        holder.switch_apply.setChecked(item.isOn().equals("Y"));
        holder.binding = false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_boarding_taste;
    }

    public BoardingTasteItemModel getItem() {
        return item;
    }

    public static class BoardingTasteItemViewHolder extends FlexibleViewHolder {

        TextView text_title, text_summary;
        SwitchCompat switch_apply;
        boolean binding;

        public BoardingTasteItemViewHolder(View view, FlexibleAdapter adapter, BoardingTasteItemListener listener) {
            super(view, adapter);

            text_title = (TextView) view.findViewById(R.id.text_title);
            text_summary = (TextView) view.findViewById(R.id.text_summary);
            switch_apply = (SwitchCompat) view.findViewById(R.id.switch_apply);

            // 항목 클릭 시 스위치 전환
            itemView.setOnClickListener(v -> {
                // Toggling fires the change listener below, so a tap on the row is reported the
                // same way as a tap on the switch.
                switch_apply.toggle();
            });

            switch_apply.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null && !binding) {
                    // The position is read when the change happens, so it is the holder's current
                    // adapter position rather than the one it had when bound.
                    listener.onApplyChanged(getAdapterPosition(), isChecked, switch_apply);
                }
            });
        }

    }

    public interface BoardingTasteItemListener{
        void onApplyChanged(int position, boolean isChecked, SwitchCompat switchCompat);
    }

}
