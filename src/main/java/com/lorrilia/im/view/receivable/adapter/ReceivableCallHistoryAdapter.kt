/*
 * Shows a list of outstanding-balance history entries in a RecyclerView, with a header row at
 * position 0 for totalAmount and one row per entry after it. The caller assigns items and
 * totalAmount and registers the listener. Row clicks turn the adapter position back into a list
 * index by subtracting one and pass the entry to that listener. Binding picks which row sections
 * to show from outstandingType, cardNo and serviceType. The pay button is disabled when tapped and
 * turned back on in onViewRecycled.
 */
package com.lorrilia.im.view.receivable.adapter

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
import com.lorrilia.im.data.model.OutStandingBalanceHistoryList
import com.lorrilia.im.util.ImTools

class ReceivableCallHistoryAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Plain assignable properties with no notify call inside the adapter, so whoever assigns them
     * must tell the RecyclerView to redraw.
     */
    var items: List<OutStandingBalanceHistoryList>  = emptyList()
    var totalAmount: Int = 0

    /**
     * Must be set through the setter before any row is clicked, or the click handlers throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var receivableCallHistoryItemListener: ReceivableCallHistoryItemListener

    /**
     * View-type ids returned by getItemViewType; onCreateViewHolder builds an item holder for any
     * value other than HEADER.
     */
    val HEADER = 1
    val ITEM = 2

    fun setReceivableCallHistoryItemListener(listener: ReceivableCallHistoryItemListener){
        receivableCallHistoryItemListener = listener
    }

    /**
     * Click listeners are attached once here rather than in onBindViewHolder. They read
     * absoluteAdapterPosition at click time, so a reused holder always reports its current row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            HEADER -> {
                HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_receivable_list_header, parent, false))
            }
            else -> {
                // Position 0 is the header, so list items are offset by one
                return ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_receivable_call_history, parent, false)).apply {
                    detail_layout.setOnClickListener {
                        // A holder whose row is being removed has no position. Without this check,
                        // NO_POSITION (-1) minus one would index items at -2 and throw.
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        receivableCallHistoryItemListener.onClickDetailPage(
                            absoluteAdapterPosition,
                            items[absoluteAdapterPosition - 1]
                        )
                    }

                    btn_pay.setOnClickListener {
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        // The button is disabled before the callback so repeated taps cannot start
                        // more payments. onClickPay gets the view to restore it, and it is enabled
                        // again when the holder is recycled.
                        it.isEnabled = false
                        receivableCallHistoryItemListener.onClickPay(
                            absoluteAdapterPosition,
                            items[absoluteAdapterPosition - 1],
                            it
                        )
                    }

                    text_change_card.setOnClickListener {
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        receivableCallHistoryItemListener.onClickCardChange(
                            absoluteAdapterPosition,
                            items[absoluteAdapterPosition - 1]
                        )
                    }
                }
            }
        }
    }


    /**
     * The extra one is the header, so an empty list still gives one row; for example, 3 items give
     * a count of 4.
     */
    override fun getItemCount()= items.size + 1

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only item holders have a pay button, so the type check skips the header holder.
        if (holder is ViewHolder) holder.btn_pay.isEnabled = true
    }

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> HEADER
            else -> ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast below holds because getItemViewType maps position 0, and only 0, to HEADER.
        if(position == 0) {
            val holderHeader: HeaderViewHolder = holder as HeaderViewHolder

            // A count of 1 means items is empty, so the header is hidden instead of showing a
            // total.
            if(itemCount == 1){
                holderHeader.layout_header.visibility = View.GONE
            } else {
                holderHeader.layout_header.text =
                    context.resources.getString(
                        R.string.total_amount,
                        ImTools.getPriceString(totalAmount)
                    )
                holderHeader.layout_header.visibility = View.VISIBLE
            }
        } else {

            val holder1 = holder as ViewHolder
            // Undoes the header offset: position 1 binds items[0], and position 4 binds items[3].
            val item = items[position-1]

            holder1.apply {

                text_date.text = item.regDateTime
                text_start_address.text = item!!.departureAddress
                text_goal_address.text = item.arrivalAddress

                // The time range is shown only when both times are present; if either is null, the
                // whole layout is hidden.
                if(item.departureTime != null && item.arrivalTime != null) {
                    text_driving_time.text = item.departureTime + " - " + item.arrivalTime
                    layout_driving_time.visibility = View.VISIBLE
                } else {
                    layout_driving_time.visibility = View.GONE
                }

                // An empty card number shows the card-selection prompt; otherwise the card name,
                // number and issuer icon are shown.
                if(item.cardNo.equals("")){
                    ll_card_info.visibility = View.GONE
                    tv_select_card.visibility = View.VISIBLE
                } else {
                    ll_card_info.visibility = View.VISIBLE
                    tv_select_card.visibility = View.GONE
                    text_card_name.text = item.cardName
                    text_card_number.text = item.cardNo
                    img_card_type.setImageDrawable(Common.getCardDrawable(holder.itemView.context, item.cardIssuerCode))
                }

                // Types "1" and "3" show the addresses, and "2" shows the dispatch and cancel
                // times instead. Any other type also shows the addresses.
                if(item.outstandingType.equals("1")){
                    // Every branch sets all four section visibilities, because a reused holder
                    // would otherwise keep the layout of the row it last showed. For example,
                    // dispatch and cancel times would stay visible after a type "2" row.
                    layout_dispatch_complete.visibility = View.GONE
                    layout_call_cancel.visibility = View.GONE
                    ll_start.visibility = View.VISIBLE
                    ll_goal.visibility = View.VISIBLE
                    // amount must hold a decimal integer string: null throws at !!, and
                    // non-numeric text throws NumberFormatException from parseInt.
                    btn_pay.text = context.getString(
                        R.string.account_receivable_history_btn_pay,
                        ImTools.getPriceString(Integer.parseInt(item.amount!!))
                    )
                } else if (item.outstandingType.equals("2")) {
                    // Type "2" labels the pay button with the commission string; type "3" below
                    // uses the call-fee string, and "1" and all other types use the plain pay
                    // string.
                    text_dispatch_complete.text = item.dispatchTime
                    text_call_cancel.text = item.cancelTime
                    layout_dispatch_complete.visibility = View.VISIBLE
                    layout_call_cancel.visibility = View.VISIBLE
                    ll_start.visibility = View.GONE
                    ll_goal.visibility = View.GONE
                    btn_pay.text = context.getString(
                        R.string.account_receivable_history_btn_commission_pay,
                        ImTools.getPriceString(Integer.parseInt(item.amount!!))
                    )
                } else if(item.outstandingType.equals("3")) {

                    layout_dispatch_complete.visibility = View.GONE
                    layout_call_cancel.visibility = View.GONE
                    ll_start.visibility = View.VISIBLE
                    ll_goal.visibility = View.VISIBLE
                    btn_pay.text = context.getString(
                        R.string.account_receivable_history_btn_callfee_pay,
                        ImTools.getPriceString(Integer.parseInt(item.amount!!))
                    )
                } else {
                    layout_dispatch_complete.visibility = View.GONE
                    layout_call_cancel.visibility = View.GONE
                    ll_start.visibility = View.VISIBLE
                    ll_goal.visibility = View.VISIBLE
                    btn_pay.text = context.getString(R.string.account_receivable_history_btn_pay, ImTools.getPriceString(Integer.parseInt(item.amount!!)))
                }

                // With the constant on the left, a null serviceType matches neither constant and
                // falls through to hiding the badge.
                if(ACCOUNT_TYPE.BUSINESS.equals(item.serviceType)) {
                    ll_service.visibility = View.VISIBLE
                    tv_service.setText(R.string.business_switch_business)
                    tv_service.setTextColor(ContextCompat.getColor(context, R.color.primary_2))
                    iv_service.setImageResource(R.drawable.ic_badge_biz)
                } else if(ACCOUNT_TYPE.IMOM.equals(item.serviceType)) {
                    ll_service.visibility = View.VISIBLE
                    // The business badge uses a fixed string resource, while this branch shows the
                    // entry's own serviceName.
                    tv_service.text = item.serviceName
                    tv_service.setTextColor(ContextCompat.getColor(context, R.color.reddish_pink))
                    iv_service.setImageResource(R.drawable.ic_badge_mom)
                } else {
                    // Hidden explicitly so a reused holder doesn't keep the previous row's badge.
                    ll_service.visibility = View.GONE
                }
            }
        }
    }

    class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Despite its name, this is the TextView text_account, which holds the formatted total.
         */
        val layout_header: TextView = view.findViewById(R.id.text_account)
    }

    /**
     * Looks up every row view once when the holder is created, so binding does no findViewById
     * calls.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val layout_item: LinearLayout = view.findViewById(R.id.linearLayout3)
        val iv_service: ImageView = view.findViewById(R.id.iv_service)
        val text_date: TextView = view.findViewById(R.id.text_date)
        val detail_layout: LinearLayout = view.findViewById(R.id.detail_layout)
        val text_start_address: TextView = view.findViewById(R.id.text_start_address)
        val text_goal_address: TextView = view.findViewById(R.id.text_goal_address)
        val layout_driving_time: LinearLayout = view.findViewById(R.id.layout_driving_time)
        val text_driving_time: TextView = view.findViewById(R.id.text_driving_time)
        val ll_goal: LinearLayout = view.findViewById(R.id.ll_goal)
        val ll_start: LinearLayout = view.findViewById(R.id.ll_start)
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

    /**
     * Each position passed here is the adapter position, header included, so it is one more than
     * the entry's index in items.
     */
    interface ReceivableCallHistoryItemListener {
        fun onClickDetailPage(position: Int, receivableHistory: OutStandingBalanceHistoryList)
        fun onClickPay(position: Int, receivableHistory: OutStandingBalanceHistoryList, button: View)
        fun onClickCardChange(position: Int, receivableHistory: OutStandingBalanceHistoryList)
    }



}
