/*
 * Shows a RecyclerView list made of one header row followed by one row per OutStandingItem in
 * items, and passes row taps to a ReceivableCallHistoryItemListener. getItemViewType returns
 * HEADER only for position 0, and onCreateViewHolder uses that type to choose the layout and
 * attach click handlers once per created row. onBindViewHolder then writes either the header total
 * or one item's fields into the views the holder keeps. Rows are recycled, so most sections have
 * their visibility set both ways on every bind. Callers assign items and totalAmount directly and
 * must set the listener before any row can be tapped.
 */
package com.lorrilia.im.view.outstanding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.remote.model.outstanding.OutStandingItem
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools

/**
 * context supplies strings and colors at bind time. Inflation uses parent.context instead.
 */
class NoUse_OutStandingCallHistoryAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when the header is bound and items is not empty. It is formatted through
     * ImTools.getPriceString into the fare_total_amount string.
     */
    var totalAmount = 0
    /**
     * A plain var with no custom setter, so assigning it does not notify RecyclerView and a
     * refresh must be requested separately. An item's index here is its adapter position minus
     * one.
     */
    var items: List<OutStandingItem> = emptyList()
    /**
     * HEADER and ITEM are the codes returned by getItemViewType. onCreateViewHolder treats any
     * value other than HEADER as an item row.
     */
    val HEADER = 1
    val ITEM = 2
    /**
     * Each callback receives the adapter position, which counts the header, together with the item
     * at that position minus one.
     */
    interface ReceivableCallHistoryItemListener {
        fun onClickDetailPage(position: Int, item: OutStandingItem)
        fun onClickPay(position: Int, item: OutStandingItem, view: View)
        fun onClickCardChange(position: Int, item: OutStandingItem)
    }

    /**
     * If a row is tapped before setReceivableCallHistoryItemListener has run, reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var receivableCallHistoryItemListener: ReceivableCallHistoryItemListener
    fun setReceivableCallHistoryItemListener(listener: ReceivableCallHistoryItemListener) {
        this.receivableCallHistoryItemListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == HEADER) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_outstanding_header, parent, false)
            viewHolder = HeaderViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_outstanding_call_history, parent, false)
            viewHolder = ViewHolder(v)
            // Handlers are attached once per holder, not on each bind. They read
            // absoluteAdapterPosition when the tap happens, so a holder rebound to another row
            // reports its new position. For example, a tap on position 3 passes items[2].
            viewHolder.detail_layout.setOnClickListener {
                val holder = viewHolder as ViewHolder
                receivableCallHistoryItemListener.onClickDetailPage(holder.absoluteAdapterPosition, items[holder.absoluteAdapterPosition - 1])
            }
            viewHolder.btn_pay.setOnClickListener {
                // The button is disabled before the callback runs. onBindViewHolder never writes
                // isEnabled, so the disabled state stays with the holder when it is rebound to
                // another item.
                it.isEnabled = false
                val holder = viewHolder as ViewHolder
                receivableCallHistoryItemListener.onClickPay(holder.absoluteAdapterPosition, items[holder.absoluteAdapterPosition - 1], it)
            }
            viewHolder.text_change_card.setOnClickListener {
                val holder = viewHolder as ViewHolder
                receivableCallHistoryItemListener.onClickCardChange(holder.absoluteAdapterPosition, items[holder.absoluteAdapterPosition - 1])
            }
        }
        return viewHolder
    }

    // Position 0 is the header row, so item positions are shifted by one.
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            val headerHolder = holder as HeaderViewHolder
            // itemCount equals 1 only when items is empty. In that case the header row still
            // exists, but its text view is set to GONE.
            if (itemCount == 1) headerHolder.layout_header.visibility = View.GONE else {
                headerHolder.layout_header.text =
                    context.resources.getString(R.string.fare_total_amount, ImTools.getPriceString(totalAmount))
                headerHolder.layout_header.visibility = View.VISIBLE
            }
        } else {
            val realHolder = holder as ViewHolder
            // Position 0 is handled by the branch above, so position - 1 here is at least 0. For
            // example, position 1 binds items[0].
            val item = items[position - 1]
            realHolder.text_date.text = item.regDateTime
            realHolder.text_start_address.text = item.departureAddress
            realHolder.text_goal_address.text = item.arrivalAddress
            // The time range is shown only when both departureTime and arrivalTime are non-null.
            // If either is null, the whole row is hidden.
            if(item.departureTime != null && item.arrivalTime != null){
                realHolder.text_driving_time.text = item.departureTime + " - " + item.arrivalTime
                realHolder.layout_driving_time.visibility = View.VISIBLE
            } else {
                realHolder.layout_driving_time.visibility = View.GONE
            }

            // A paymentsIdx of null or 0 hides the card block, shows tv_select_card and labels the
            // button with common_add. Any other value shows the card block and labels the button
            // with common_change.
            when (item.paymentsIdx) {
                null, 0 -> {
                    realHolder.ll_card_info.visibility = View.GONE
                    realHolder.tv_select_card.visibility = View.VISIBLE
                    realHolder.text_change_card.text = context.getString(R.string.common_add)
                }
                else -> {
                    realHolder.ll_card_info.visibility = View.VISIBLE
                    realHolder.tv_select_card.visibility = View.GONE
                    realHolder.text_card_name.text = item.cardName
                    realHolder.text_card_number.text = item.cardNo
                    realHolder.text_change_card.text = context.getString(R.string.common_change)
                    // paymentMethod is compared against PaymentsMethod type values. The first
                    // matched type hides the card number and uses a fixed icon. The second shows
                    // the issuer name in parentheses after cardName. Every other value draws the
                    // issuer image from cardIssuerCode and always shows the number.
                    when (item.paymentMethod) {
                        PaymentsMethod.NAVER.type -> {
                            realHolder.img_card_type.setImageResource(com.lorrilia.im.R.drawable.ic_card_naver_pay)
                            realHolder.text_card_number.visibility = View.GONE
                        }
                        PaymentsMethod.TOSS.type -> {
                            realHolder.text_card_name.text = "${item.cardName} (${item.cardIssuerName})"
                            // The number is made visible only when cardNo is not null or empty.
                            // Otherwise it keeps whatever visibility the recycled view already
                            // had.
                            if (!item.cardNo.isNullOrEmpty()) {
                                realHolder.text_card_number.visibility = View.VISIBLE
                            }
                            realHolder.img_card_type.setImageResource(com.lorrilia.im.R.drawable.ic_card_toss_pay)
                        }
                        else -> {
                            // Common.getCardDrawable receives the item view's own context rather
                            // than the adapter's context field.
                            realHolder.img_card_type.setImageDrawable(Common.getCardDrawable(holder.itemView.context, item.cardIssuerCode))
                            realHolder.text_card_number.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // The amount!! calls throw if amount is null.
            when (item.outstandingType) {
                "1" -> {
                    realHolder.layout_dispatch_complete.visibility = View.GONE
                    realHolder.layout_call_cancel.visibility = View.GONE
                    realHolder.ll_start.visibility = View.VISIBLE
                    realHolder.ll_goal.visibility = View.VISIBLE
                    realHolder.btn_pay.text = context.getString(R.string.fare_amount_pay_action, ImTools.getPriceString(item.amount!!.toInt()))
                }
                "2" -> {
                    // Only type "2" replaces the address rows with dispatchTime and cancelTime.
                    // Its button uses the cancellation-fee string instead of the fare string.
                    realHolder.text_dispatch_complete.text = item.dispatchTime
                    realHolder.text_call_cancel.text = item.cancelTime
                    realHolder.layout_dispatch_complete.visibility = View.VISIBLE
                    realHolder.layout_call_cancel.visibility = View.VISIBLE
                    realHolder.ll_start.visibility = View.GONE
                    realHolder.ll_goal.visibility = View.GONE
                    realHolder.btn_pay.text = context.getString(R.string.fare_cancellation_fee_amount_pay_action, ImTools.getPriceString(item.amount!!.toInt()))
                }
                "3" -> {
                    realHolder.layout_dispatch_complete.visibility = View.GONE
                    realHolder.layout_call_cancel.visibility = View.GONE
                    realHolder.ll_start.visibility = View.VISIBLE
                    realHolder.ll_goal.visibility = View.VISIBLE
                    realHolder.btn_pay.text = context.getString(R.string.fare_amount_pay_action, ImTools.getPriceString(item.amount!!.toInt()))
                }
                else -> {
                    realHolder.btn_pay.text = context.getString(R.string.fare_amount_pay_action, ImTools.getPriceString(item.amount!!.toInt()))
                    realHolder.layout_dispatch_complete.visibility = View.GONE
                    realHolder.layout_call_cancel.visibility = View.GONE
                    realHolder.ll_start.visibility = View.VISIBLE
                    realHolder.ll_goal.visibility = View.VISIBLE
                }
            }
            // 서비스 타입
            if(ACCOUNT_TYPE.BUSINESS == item.serviceType) {
                realHolder.ll_service.visibility = View.VISIBLE
                realHolder.tv_service.setText(R.string.common_business)
                realHolder.tv_service.setTextColor(
                    androidx.core.content.ContextCompat.getColor(context, R.color.blue_primary))
                realHolder.iv_service.setImageResource(R.drawable.ic_badge_biz)
            } else {
                realHolder.ll_service.visibility = View.GONE
            }
        }
    }
    /**
     * Looks up every child view once when the holder is created, so each bind only assigns values.
     * Each id must exist in item_outstanding_call_history, or findViewById returns null and the
     * non-null property throws during construction.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val layout_item: LinearLayout = view.findViewById(R.id.linearLayout3)
        val iv_service : ImageView = view.findViewById(R.id.iv_service)
        val text_date: TextView = view.findViewById(R.id.text_date)
        val detail_layout: LinearLayout = view.findViewById(R.id.detail_layout)
        val text_start_address: TextView = view.findViewById(R.id.text_start_address)
        val text_goal_address: TextView = view.findViewById(R.id.text_goal_address)
        val layout_driving_time: LinearLayout = view.findViewById(R.id.layout_driving_time)
        val text_driving_time: TextView = view.findViewById(R.id.text_driving_time)
        val ll_goal: LinearLayout = view.findViewById(R.id.ll_goal)
        val ll_start : LinearLayout = view.findViewById(R.id.ll_start)
        val layout_dispatch_complete: LinearLayout = view.findViewById(R.id.layout_dispatch_complete)
        val text_dispatch_complete: TextView = view.findViewById(R.id.text_dispatch_complete)
        val layout_call_cancel: LinearLayout = view.findViewById(R.id.layout_call_cancel)
        val text_call_cancel: TextView = view.findViewById(R.id.text_call_cancel)
        val text_card_name: TextView = view.findViewById(R.id.text_card_name)
        val img_card_type: ImageView = view.findViewById(R.id.img_card_type)
        val text_card_number: TextView = view.findViewById(R.id.text_card_number)
        val text_change_card: TextView = view.findViewById(R.id.text_change_card)
        val ll_card_info: LinearLayout = view.findViewById(R.id.ll_card_info)
        val tv_select_card: TextView = view.findViewById(R.id.tv_select_card)
        val btn_pay: TextView = view.findViewById(R.id.btn_pay)
        val ll_service: LinearLayout = view.findViewById(R.id.ll_service)
        val tv_service: TextView = view.findViewById(R.id.tv_service)
    }

    class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The header's only bound view is the TextView with id text_account. It is hidden or given
         * the total text depending on whether items is empty.
         */
        val layout_header: TextView = view.findViewById(R.id.text_account)

    }
}
