/*
 * Shows coupons in a RecyclerView. Each CouponModel becomes one row with its title, summary,
 * validity period, code, amount and payment limits, and any view type other than the content type
 * gets an empty-state row instead. onCreateViewHolder picks the layout to inflate from the view
 * type. onBindViewHolder then branches on the holder's concrete class, so the two methods must
 * pair the same holder with the same type. Each holder keeps a reference to this adapter through
 * the base ViewHolder.
 */
package com.lorrilia.im.view.coupon.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorrilia.im.R
import com.lorrilia.im.data.model.coupon.CouponModel
import com.lorrilia.im.databinding.IncludeEmptyViewBinding
import com.lorrilia.im.databinding.ItemCouponListBinding
import com.lorrilia.im.user.core.util.context
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.view.base.adapter.BaseRecyclerAdapter

class CouponAdapter : BaseRecyclerAdapter<CouponModel>() {
    /**
     * This view type selects a coupon row, and every other view type value falls through to the
     * empty-state holder.
     */
    private val HAS_CONTENTS_VIEW = 1

    /**
     * Caches the views of one coupon row so binding reads fields instead of looking views up
     * again; textCouponPeriod maps to the binding field spelled textCouponPeroid.
     */
    class ViewHolder(val binding: ItemCouponListBinding, baseRecyclerAdapter: BaseRecyclerAdapter<CouponModel>):
        BaseRecyclerAdapter.ViewHolder<CouponModel>(binding.root,baseRecyclerAdapter){
        val textCouponName = binding.textCouponName
        val textCouponDesc = binding.textCouponDesc
        val textCouponPeriod = binding.textCouponPeroid
        val textCouponCode = binding.textCouponCode
        val textCouponAmount = binding.textCouponAmount
        val textMinAmount = binding.textMinAmount
        val textMaxDiscountAmount = binding.textMaxDiscountAmount
    }

    /**
     * Holds the two text views of the shared empty-state layout.
     */
    class EmptyViewHolder(val binding: IncludeEmptyViewBinding, baseRecyclerAdapter: BaseRecyclerAdapter<CouponModel>):
        BaseRecyclerAdapter.ViewHolder<CouponModel>(binding.root,baseRecyclerAdapter){
        val emptyText = binding.emptyText
        val emptyText2 = binding.emptyText2

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; a viewType of
     * 0, for example, yields an EmptyViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType : Int
    ): BaseRecyclerAdapter.ViewHolder<CouponModel> {
        return when(viewType){
            HAS_CONTENTS_VIEW ->
                ViewHolder(ItemCouponListBinding.inflate(LayoutInflater.from(parent.context), parent, false),this)
            else ->
                EmptyViewHolder(IncludeEmptyViewBinding.inflate(LayoutInflater.from(parent.context),parent,false),this)

        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder<CouponModel>, position: Int) {
        val item = getItem(position)
        holder.apply {
            val context = this.context
            when(holder){
                is CouponAdapter.ViewHolder ->{
                    // A null item leaves the row's views as they were.
                    item?.apply {
                        holder.textCouponName.text = couponTitle
                        holder.textCouponDesc.text = couponSummary
                        // The begin and end dates are shown as one string joined by " ~ ".
                        holder.textCouponPeriod.text = couponBeginDate+" ~ "+couponEndDate
                        holder.textCouponCode.text = couponCode
                        holder.textCouponAmount.text = couponAmount


                        // A minimum of 0 or below shows the no-limit text instead of a formatted
                        // price; a minimum of 10 shows the minimum-payment text with the price
                        // from ImTools.getPriceString.
                        if(minAmount > 0){
                            holder.textMinAmount.text = context.getString(R.string.fare_minimum_payment_amount,ImTools.getPriceString(minAmount))
                        }else{
                            holder.textMinAmount.text = context.getString(R.string.payment_minimum_payment_no_limit)
                        }
                        // The text is set even when the maximum is 0, and the next line then hides
                        // the view, so a 0 cap is never shown.
                        holder.textMaxDiscountAmount.text = context.getString(R.string.fare_maximum_amount,ImTools.getPriceString(maxDiscountAmount))
                        holder.textMaxDiscountAmount.visibility = if (maxDiscountAmount > 0) View.VISIBLE else View.GONE

                    }
                }
                is CouponAdapter.EmptyViewHolder ->{
                    // Hides the first empty-state line and uses only the second for the no-coupon
                    // notice.
                    holder.emptyText.visibility = View.GONE
                    holder.emptyText2.text = holder.context.getString(R.string.discount_msg_notice_no_coupon)
                }
            }
        }
    }

}
