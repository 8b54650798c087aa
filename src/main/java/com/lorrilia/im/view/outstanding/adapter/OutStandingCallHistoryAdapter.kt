/*
 * Shows a RecyclerView list with one header row at position 0, followed by one row per entry in
 * items, so row position p displays items[p - 1]. The header shows totalAmount, and each row shows
 * the trip, the payment method, the amount and a pay button. Taps on a row's detail area, pay
 * button or card-change text are passed, with the row position and item, to a listener that must
 * be set before any tap. Assigning items or totalAmount does not refresh the list, so the caller
 * must notify the adapter afterwards.
 */
package com.lorrilia.im.view.outstanding.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.Common
import com.lorrilia.im.databinding.ItemOutstandingCallHistoryBinding
import com.lorrilia.im.databinding.ItemOutstandingHeaderBinding
import com.lorrilia.im.user.core.remote.model.outstanding.OutStandingItem
import com.lorrilia.im.user.core.util.layoutInflater
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools

class OutStandingCallHistoryAdapter(
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared lateinit, so a click handled before setReceivableCallHistoryItemListener is called
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var receivableCallHistoryItemListener: ReceivableCallHistoryItemListener

    var items: List<OutStandingItem> = listOf()

    /**
     * Shown in the header only when items is not empty, formatted through ImTools.getPriceString.
     */
    var totalAmount: Int = 0

    /**
     * getItemViewType returns HEADER for position 0 and ITEM for every other position.
     */
    val HEADER = 1
    val ITEM = 2

    fun setReceivableCallHistoryItemListener(listener: ReceivableCallHistoryItemListener) {
        this.receivableCallHistoryItemListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == HEADER) {
            return HeaderViewHolder(ItemOutstandingHeaderBinding.inflate(parent.layoutInflater, parent, false))
        }

        // Click handlers are attached once per holder but read absoluteAdapterPosition at tap
        // time, so they follow whatever row the holder is bound to. The minus one skips the
        // header: a tap at position 3 sends items[2].
        return ViewHolder(ItemOutstandingCallHistoryBinding.inflate(parent.layoutInflater, parent, false)).apply {
            binding.detailLayout.setOnClickListener {
                receivableCallHistoryItemListener.onClickDetailPage(absoluteAdapterPosition, items[absoluteAdapterPosition - 1])
            }

            binding.btnPay.setOnClickListener {
                // The button is disabled before the listener runs and is passed to it as the view
                // argument, so only the listener can enable it again.
                it.isEnabled = false
                val position = absoluteAdapterPosition
                val data = items[absoluteAdapterPosition - 1]

                receivableCallHistoryItemListener.onClickPay(position, data, it)
            }

            binding.textChangeCard.setOnClickListener {
                receivableCallHistoryItemListener.onClickCardChange(absoluteAdapterPosition, items[absoluteAdapterPosition - 1])
            }
        }
    }

    /**
     * The extra row is the header, so an empty items list still yields a count of 1.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return HEADER
        return ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            bind(holder as HeaderViewHolder)
        } else {
            bind(holder as ViewHolder, items, position)
        }
    }

    private fun bind(holder: HeaderViewHolder) = holder.bind {
        // A count of 1 means items is empty, so the total line is hidden instead of showing a zero
        // sum.
        if (itemCount == 1) {
            it.textAccount.visibility = View.GONE
        } else {
            it.textAccount.text = context.resources.getString(R.string.fare_total_amount, ImTools.getPriceString(totalAmount))
            it.textAccount.visibility = View.VISIBLE
        }
    }

    private fun bind(holder: ViewHolder, items: List<OutStandingItem>, position: Int) = holder.bind {
        val item = items[position - 1]
        it.textDate.text = item.regDateTime
        it.textStartAddress.text = item.departureAddress
        it.textGoalAddress.text = item.arrivalAddress

        // The time range is shown only when both times are present, for example "10:00 - 10:40";
        // otherwise the whole row is hidden.
        if (item.departureTime != null && item.arrivalTime != null) {
            it.textDrivingTime.text = "${item.departureTime} - ${item.arrivalTime}"
            it.layoutDrivingTime.visibility = View.VISIBLE
        } else {
            it.layoutDrivingTime.visibility = View.GONE
        }

        // A null or zero paymentsIdx is treated as no saved payment method. The card block is then
        // hidden, the select prompt is shown, and the change text reads as an add action.
        if (item.paymentsIdx != null && item.paymentsIdx != 0) {
            it.llCardInfo.visibility = View.VISIBLE
            it.tvSelectCard.visibility = View.GONE
            it.textCardName.text = item.cardName
            it.textCardNumber.text = item.cardNo
            it.textChangeCard.setText(context.getString(R.string.common_change))
            // 네이버페이, 토스페이도 카드 간편 결제 UI로 표시
            if (item.paymentMethod == PaymentsMethod.NAVER.type) {
                it.imgCardType.setImageResource(R.drawable.ic_card_naver_pay)
                it.textCardNumber.visibility = View.GONE
            } else if (item.paymentMethod == PaymentsMethod.TOSS.type) {
                // Toss rows append the issuer name, for example cardName "Check" and issuer "Bank"
                // become "Check (Bank)".
                it.textCardName.text = "${item.cardName} (${item.cardIssuerName})"

                if (item.cardNo.isNullOrEmpty()) {
                    it.textCardNumber.visibility = View.GONE
                } else {
                    it.textCardNumber.visibility = View.VISIBLE
                }

                it.imgCardType.setImageResource(R.drawable.ic_card_toss_pay)
            } else {
                // For every other method, the icon comes from Common.getCardDrawable using the
                // issuer code.
                it.imgCardType.setImageDrawable(
                    Common.getCardDrawable(
                        it.root.context,
                        item.cardIssuerCode
                    )
                )
                it.textCardNumber.visibility = View.VISIBLE
            }
        } else {
            it.llCardInfo.visibility = View.GONE
            it.tvSelectCard.visibility = View.VISIBLE
            it.textChangeCard.setText(context.getString(R.string.common_add))
        }

        // Every branch sets all four layouts explicitly because holders are recycled. Type "2"
        // shows the dispatch and cancel times, hides the addresses and uses the cancellation-fee
        // label. Types "1", "3" and any other value show the addresses with the fare label. In
        // every branch, amount must be non-null, or the !! throws a NullPointerException.
        when (item.outstandingType) {
            "1" -> {
                it.layoutDispatchComplete.visibility = View.GONE
                it.layoutCallCancel.visibility = View.GONE
                it.llStart.visibility = View.VISIBLE
                it.llGoal.visibility = View.VISIBLE
                it.btnPay.text = context.getString(R.string.fare_amount_pay_action, ImTools.getPriceString(item.amount!!.toInt()))
            }

            "2" -> {
                it.textDispatchComplete.text = item.dispatchTime
                it.textCallCancel.text = item.cancelTime

                it.layoutDispatchComplete.visibility = View.VISIBLE
                it.layoutCallCancel.visibility = View.VISIBLE

                it.llStart.visibility = View.GONE
                it.llGoal.visibility = View.GONE

                it.btnPay.text = context.getString(R.string.fare_cancellation_fee_amount_pay_action, ImTools.getPriceString(item.amount!!.toInt()))
            }

            "3" -> {
                it.layoutDispatchComplete.visibility = View.GONE
                it.layoutCallCancel.visibility = View.GONE
                it.llStart.visibility = View.VISIBLE
                it.llGoal.visibility = View.VISIBLE
                it.btnPay.text = context.getString(R.string.fare_amount_pay_action, ImTools.getPriceString(item.amount!!.toInt()))
            }

            else -> {
                it.btnPay.text = context.getString(R.string.fare_amount_pay_action, ImTools.getPriceString(item.amount!!.toInt()))
                it.layoutDispatchComplete.visibility = View.GONE
                it.layoutCallCancel.visibility = View.GONE
                it.llStart.visibility = View.VISIBLE
                it.llGoal.visibility = View.VISIBLE
            }
        }

        // Only business-type items show the badge. Other rows hide llService, so a recycled holder
        // does not keep a badge from a previous item.
        if (ACCOUNT_TYPE.BUSINESS == item.serviceType) {
            it.llService.visibility = View.VISIBLE
            it.tvService.setText(R.string.common_business)
            it.tvService.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
            it.ivService.setImageResource(R.drawable.ic_badge_biz)
        } else {
            it.llService.visibility = View.GONE
        }
    }

    /**
     * bind runs the given block with the binding as its argument, letting the adapter's bind
     * functions write straight to the views.
     */
    class HeaderViewHolder(val binding: ItemOutstandingHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(block: (binding: ItemOutstandingHeaderBinding) -> Unit) = with(binding) { block(this) }
    }

    class ViewHolder(val binding: ItemOutstandingCallHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(block: (binding: ItemOutstandingCallHistoryBinding) -> Unit) = with(binding) { block(this) }
    }

    /**
     * Each callback gets the adapter position, which includes the header offset, together with the
     * item at that position minus one.
     */
    interface ReceivableCallHistoryItemListener {
        fun onClickDetailPage(position: Int, item: OutStandingItem)
        fun onClickPay(position: Int, item: OutStandingItem, view: View)
        fun onClickCardChange(position: Int, item: OutStandingItem)
    }
}
