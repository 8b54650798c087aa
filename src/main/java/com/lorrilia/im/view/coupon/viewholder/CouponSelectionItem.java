/*
 * Shows one coupon the user can choose as a FlexibleAdapter list row, and marks it as chosen when
 * the coupon model reports itself selected. createViewHolder wraps the inflated row in the nested
 * holder, which finds its views once. bindViewHolder copies the amounts, title, summary, period,
 * code and minimum-payment text into those views. It then sets the background and check mark from
 * the model's isSelected flag. Equality follows the wrapped coupon model.
 */
package com.lorrilia.im.view.coupon.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrilia.im.R;
import com.lorrilia.im.data.model.coupon.CouponModel;
import com.lorrilia.im.util.ImTools;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * 선택 가능한 쿠폰 리스트의 단위 항목.
 * 선택된 쿠폰은 Background 를 바꾸고 체크 표시를 보여준다.
 */
public class CouponSelectionItem extends AbstractFlexibleItem<CouponSelectionItem.CallHistoryViewHolder> {
    private CouponModel item; // 항목의 'data' 를 저장할 객체

    public CouponSelectionItem(CouponModel item) {
        this.item = item;
        // Always selectable, unlike the other coupon items, which take this flag from the caller.
        setSelectable(true);
        setDraggable(false);
    }

    public CouponModel getItem() {
        return item;
    }

    /**
     * 같은 쿠폰을 가진 항목이면 같은 것으로 본다.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && getClass() == o.getClass()) {
            CouponSelectionItem inItem = (CouponSelectionItem) o;
            // There is no null check here, so item must be non-null; another item is equal only
            // when CouponModel.equals accepts its model.
            return item.equals(inItem.item);
        } else return false;
    }

    /**
     * 실제로 항목이 보여지는 View 의 ViewHolder 를 리턴한다.
     * @param view 항목이 보여지는 View
     * @param adapter 'FlexibleAdapter' 어댑터
     */
    @Override
    public CallHistoryViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CallHistoryViewHolder(view, adapter);
    }

    /**
     * 항목의 쿠폰 정보와 선택 상태를 'ViewHolder' 에 표시한다.
     * @param adapter 'FlexibleAdapter' 어댑터
     * @param holder 항목이 표시되는 List의 각 단위 'ViewHolder'
     * @param position 항목 리스트 상의 위치값
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CallHistoryViewHolder holder, int position, List payloads) {
        holder.text_coupon_amount.setText(item.getCouponAmount());
        // The text is always set, but the line shows only for a positive cap.
        holder.text_max_discount_amount.setText(holder.context.getString(R.string.fare_maximum_amount, ImTools.getPriceString(item.getMaxDiscountAmount())));
        if (item.getMaxDiscountAmount() > 0) {
            holder.text_max_discount_amount.setVisibility(View.VISIBLE);
        } else {
            holder.text_max_discount_amount.setVisibility(View.GONE);
        }

        holder.text_coupon_name.setText(item.getCouponTitle());
        holder.text_coupon_desc.setText(item.getCouponSummary());
        holder.text_coupon_peroid.setText(item.getCouponBeginDate() + " ~ " + item.getCouponEndDate());
        // The code is wrapped in parentheses; for example, code "AB12" is shown as "(AB12)".
        holder.text_coupon_code.setText(String.format("(%s)", item.getCouponCode()));

        // A minimum of zero or less shows the fixed no-limit string instead of a formatted amount.
        if (item.getMinAmount() > 0) {
            holder.text_min_amount.setText(holder.context.getString(R.string.fare_minimum_payment_amount, ImTools.getPriceString(item.getMinAmount())));
        } else {
            holder.text_min_amount.setText(R.string.payment_minimum_payment_no_limit);
        }

        // Selection is read from the CouponModel, not from the adapter's own selection state.
        // Whatever changes the choice must update the model's flag and rebind the row before the
        // display changes.
        if (item.isSelected()) {
            // Both branches set the background and the check visibility, so a recycled holder
            // never keeps the look of a previously selected coupon.
            holder.layout_item_container.setBackgroundResource(R.drawable.bg_coupon_tab_white_blue);
            holder.img_coupon_check.setVisibility(View.VISIBLE);
        } else {
            holder.layout_item_container.setBackgroundResource(R.drawable.bg_comm_rectangle_white);
            holder.img_coupon_check.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutRes() {
        // A separate layout from the plain coupon rows; it also contains the check image.
        return R.layout.item_coupon_selection_list;
    }

    public static class CallHistoryViewHolder extends FlexibleViewHolder {
        Context context;
        TextView text_coupon_amount;
        TextView text_max_discount_amount;
        TextView text_coupon_name;
        TextView text_coupon_desc;
        TextView text_coupon_peroid;
        TextView text_coupon_code;
        TextView text_min_amount;
        ImageView img_coupon_check;

        View layout_item_container;

        /**
         * Each view is looked up once here, and each field is assigned on its own, so the lookup
         * order does not matter.
         */
        public CallHistoryViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            context = view.getContext();
            text_coupon_amount = view.findViewById(R.id.text_coupon_amount);
            text_max_discount_amount = view.findViewById(R.id.text_max_discount_amount);
            text_coupon_name = view.findViewById(R.id.text_coupon_name);
            text_coupon_desc = view.findViewById(R.id.text_coupon_desc);
            text_coupon_code = view.findViewById(R.id.text_coupon_code);
            layout_item_container = view.findViewById(R.id.layout_item_container);
            text_min_amount = view.findViewById(R.id.text_min_amount);
            img_coupon_check = view.findViewById(R.id.img_coupon_check);
            text_coupon_peroid = view.findViewById(R.id.text_coupon_peroid);
        }
    }
}
