/*
 * Renders one saved place as a FlexibleAdapter row and reports taps on its edit icon back to the
 * screen. bindViewHolder picks the icon, label, text color and address visibility from the model's
 * idx, favorite type and delete flag, while the view holder looks up the row's views once and
 * wires the edit button. Known favorite types are 1 (home), 2 (company) and 9 (a user-named
 * place); getPlaceIcon maps any other value to the generic favorite icon.
 */
package com.lorrilia.im.view.favorite.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrilia.im.R;
import com.lorrilia.im.data.model.FavorPlaceModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FavorPlaceListItem extends AbstractFlexibleItem<FavorPlaceListItem.FavorPlaceViewHolder> {

    private FavorPlaceModel item;
    /**
     * Passed to each view holder this item creates; may be null, in which case edit taps do
     * nothing.
     */
    private OnFavorPlaceListClickListener onFavorPlaceListClickListener;

    public FavorPlaceListItem(FavorPlaceModel item, OnFavorPlaceListClickListener onFavorPlaceListClickListener) {
        this.item = item;
        this.onFavorPlaceListClickListener = onFavorPlaceListClickListener;
        // set item is not selectable
        setSelectable(false);
        // set item is not draggable
        setDraggable(false);
    }

    public FavorPlaceModel getItem() {
        return item;
    }

    /**
     * Swapping the model changes what equals compares and what the next bind draws, but does not
     * redraw the row by itself.
     */
    public void setItem(FavorPlaceModel item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FavorPlaceListItem that = (FavorPlaceListItem) o;
        // Equality rests only on the wrapped model, so two rows with equal models count as the
        // same item even if their listeners differ.
        return item != null ? item.equals(that.item) : that.item == null;
    }

    @Override
    public FavorPlaceViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FavorPlaceViewHolder(view, adapter, onFavorPlaceListClickListener);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FavorPlaceViewHolder holder, int position, List payloads) {
        holder.itemView.getContext();

        // The icon is picked before the text branches, so every row gets one whatever its idx.
        holder.img_place_icon.setImageResource(getPlaceIcon());

        // idx 0 draws an empty slot: a muted gray_99 label with the address hidden; only types 1,
        // 2 and 9 set label text here.
        if (item.getIdx() == 0) {
            holder.text_place_name.setVisibility(View.VISIBLE);
            holder.text_place_name.setTextColor(ContextCompat.getColor(holder.context, R.color.gray_99));
            holder.text_place_address.setVisibility(View.GONE);

            if (item.getFavoriteType() == 1) {
                holder.text_place_name.setText(R.string.common_home);
            }
            else if (item.getFavoriteType() == 2){
                holder.text_place_name.setText(R.string.common_company);
            }
            else if (item.getFavoriteType() == 9){
                holder.text_place_name.setText(R.string.search_favorite_add);
            }
        }
        else {
            holder.text_place_name.setVisibility(View.VISIBLE);
            // A filled slot uses the darker gray_33 text.
            holder.text_place_name.setTextColor(ContextCompat.getColor(holder.context, R.color.gray_33));

            if (item.getFavoriteType() == 9) {
                //before draw place name, check place name and place address
                if (item.getPlaceName() != null && item.getPlaceName().equals(item.getPlaceAddress())) {
                    holder.text_place_address.setVisibility(View.GONE);
                }
                else {
                    holder.text_place_address.setVisibility(View.VISIBLE);
                }

                holder.text_place_name.setText(item.getPlaceName());
            }
            else {
                holder.text_place_address.setVisibility(View.VISIBLE);

                if (item.getFavoriteType() == 1) {
                    holder.text_place_name.setText(R.string.common_home);
                }
                else if (item.getFavoriteType() == 2){
                    holder.text_place_name.setText(R.string.common_company);
                }
            }

            // Every filled row gets its address text, even when that line is hidden.
            holder.text_place_address.setText(item.getPlaceAddress());
        }

        // "Y".equals treats a null flag as not set, so such rows show the add icon.
        if ("Y".equals(item.isDelete())) {
            holder.img_favorite_edit.setImageResource(R.drawable.ic_circle_minus);
        }
        else {
            holder.img_favorite_edit.setImageResource(R.drawable.ic_add_24dp);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_favor_place;
    }

    /***
     * Provide a reference to the views for each data item.
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public static class FavorPlaceViewHolder extends FlexibleViewHolder {

        /**
         * Kept from the row's view so bindViewHolder can resolve colors without asking the view
         * each time.
         */
        Context context;

        ImageView img_place_icon;
        TextView text_place_name;
        TextView text_place_address;
        ImageView img_favorite_edit;

        public FavorPlaceViewHolder(View view, FlexibleAdapter adapter, OnFavorPlaceListClickListener listener) {
            super(view, adapter);
            context = view.getContext();

            img_place_icon = view.findViewById(R.id.img_place_icon);
            text_place_name = view.findViewById(R.id.text_place_name);
            text_place_address = view.findViewById(R.id.text_place_address);

            img_favorite_edit = view.findViewById(R.id.img_favorite_edit);
            // getAdapterPosition is read at tap time, so the listener gets the row's current place
            // in the list; it can be -1 (NO_POSITION) while the row is being removed or rebound.
            img_favorite_edit.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEditClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Each type has an on and an off drawable, chosen by the same "Y" flag that picks the edit
     * icon; type 9 and unknown types share the favorite icons.
     */
    private int getPlaceIcon(){
        if (item.getFavoriteType() == 1){
            return "Y".equals(item.isDelete()) ? R.drawable.ic_home_on : R.drawable.ic_home_off;
        }
        else if (item.getFavoriteType() == 2){
            return "Y".equals(item.isDelete()) ? R.drawable.ic_company_on : R.drawable.ic_company_off;
        }
        else {
            return "Y".equals(item.isDelete()) ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off;
        }
    }

    public interface OnFavorPlaceListClickListener {
        /**
         * Receives the adapter position of the tapped row, which the caller maps back to an item.
         */
        void onEditClick(int position);
    }
}
