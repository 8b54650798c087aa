/*
 * Shows one coupon that cannot be used as a FlexibleAdapter list row, with the same bound fields
 * as the regular coupon row but its own layout. The adapter calls createViewHolder to wrap an
 * inflated row in the nested holder, which looks up each view once. It then calls bindViewHolder
 * to copy the CouponModel fields into those views on every bind. Equality follows the wrapped
 * coupon, so two items holding equal models count as the same row.
 */
package com.lorrilia.im.view.coupon.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.im.R;
import com.lorrilia.im.data.model.coupon.CouponModel;
import com.lorrilia.im.util.ImTools;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

// 사용이 불가능한 쿠폰 리스트의 단위 항목
public class CouponListUnavailableItem extends AbstractFlexibleItem<CouponListUnavailableItem.CallHistoryViewHolder> {
    /**
     * Bound row data; bindViewHolder dereferences it without a check, so it must be non-null by
     * the time the row is shown.
     */
    private CouponModel item; // 항목의 'data' 를 저장할 객체

    public CouponListUnavailableItem(CouponModel item, boolean isSelectable) {
        this.item = item;
        // Whether the row can be selected is left to the caller; dragging is always off.
        setSelectable(isSelectable);
        setDraggable(false);
    }

    public CouponModel getItem() {
        return item;
    }

    /**
     * 같은 쿠폰 데이터를 가진 항목이면 같은 것으로 본다.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes rather than using instanceof keeps this from matching a
        // different coupon item type that wraps an equal model.
        if (o != null && getClass() == o.getClass()) {
            CouponListUnavailableItem inItem = (CouponListUnavailableItem) o;
            // Null-safe: two items that both hold null are equal; otherwise CouponModel.equals
            // decides.
            return item != null ? item.equals(inItem.item) : inItem.item == null;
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
     * 항목의 쿠폰 정보를 'ViewHolder' 에 표시한다.
     * @param adapter 'FlexibleAdapter' 어댑터
     * @param holder 항목이 표시되는 List의 각 단위 'ViewHolder'
     * @param position 항목 리스트 상의 위치값
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CallHistoryViewHolder holder, int position, List payloads) {
        // 쿠폰 정보, 쿠폰 사용기간, 쿠폰 금액, 쿠폰 적용 금액 최소, 쿠폰 적용 금액 최대 set.
        holder.text_coupon_name.setText(item.getCouponTitle());
        holder.text_coupon_desc.setText(item.getCouponSummary());
        // The period shows as begin and end joined by " ~ "; for example, begin "A" and end "B"
        // become "A ~ B".
        holder.text_coupon_peroid.setText(item.getCouponBeginDate() + " ~ " + item.getCouponEndDate());
        holder.text_coupon_code.setText(item.getCouponCode());
        holder.text_coupon_amount.setText(item.getCouponAmount());

        // A minimum of zero or less means there is no minimum, so the fixed no-limit string is
        // shown instead of a formatted amount.
        if (item.getMinAmount() > 0) {
            holder.text_min_amount.setText(holder.context.getString(R.string.fare_minimum_payment_amount, ImTools.getPriceString(item.getMinAmount())));
        } else {
            holder.text_min_amount.setText(R.string.payment_minimum_payment_no_limit);
        }

        // The text is always filled in, even for zero, but the line is visible only when the cap
        // is positive. Both branches set visibility, so a recycled holder does not keep the
        // previous coupon's state.
        holder.text_max_discount_amount.setText(holder.context.getString(R.string.fare_maximum_amount, ImTools.getPriceString(item.getMaxDiscountAmount())));
        if (item.getMaxDiscountAmount() > 0) {
            holder.text_max_discount_amount.setVisibility(View.VISIBLE);
        } else {
            holder.text_max_discount_amount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutRes() {
        // FlexibleAdapter inflates the row from this layout id and, by default, also uses it as
        // the item's view type.
        return R.layout.item_coupon_list_unavailable;
    }

    /**
     * Caches the row's views and context at creation, so each bind avoids findViewById lookups.
     */
    public static class CallHistoryViewHolder extends FlexibleViewHolder {
        Context context;
        TextView text_coupon_name;
        TextView text_coupon_desc;
        TextView text_coupon_peroid;
        TextView text_coupon_code;
        TextView text_coupon_amount;
        TextView text_min_amount;
        TextView text_max_discount_amount;

        View layout_item_container;

        public CallHistoryViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Kept so bindViewHolder can resolve the formatted amount strings.
            context = view.getContext();
            text_coupon_name = view.findViewById(R.id.text_coupon_name);
            text_coupon_desc = view.findViewById(R.id.text_coupon_desc);
            text_coupon_peroid = view.findViewById(R.id.text_coupon_peroid);
            text_coupon_code = view.findViewById(R.id.text_coupon_code);
            text_coupon_amount = view.findViewById(R.id.text_coupon_amount);
            text_min_amount = view.findViewById(R.id.text_min_amount);
            text_max_discount_amount = view.findViewById(R.id.text_max_discount_amount);

            layout_item_container = view.findViewById(R.id.layout_item_container);
        }
    }
}
