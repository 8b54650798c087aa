/*
 * Shows outstanding balances in a RecyclerView as one header row followed by one row per entry of
 * items. Row 0 is always the header, which prints totalAmount, so the item row at adapter position
 * p binds items[p - 1], and getItemCount adds one for it. onCreateViewHolder attaches click
 * handlers once per holder; each looks up its entry at tap time and passes it to the registered
 * listener. onBindViewHolder switches the row's panels by card, service, reservation and
 * outstanding type.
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

class ReceivableReservationHistoryAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Callbacks for the three tappable parts of an item row. Each receives the adapter position,
     * which is one more than the index of the passed entry in items.
     */
    interface ReceivableReservationHistoryItemListener {
        fun onClickDetailPage(position: Int, list: OutStandingBalanceHistoryList)
        fun onClickPay(position: Int, list: OutStandingBalanceHistoryList)
        fun onClickCardChange(position: Int, list: OutStandingBalanceHistoryList)
    }

    /**
     * Sum shown in the header. Assigning it does not rebind the header, because it is read only
     * when row 0 is bound.
     */
    var totalAmount = 0

    /**
     * Must be set through setReceivableReservationHistoryItemListener before any row is tapped,
     * since reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var receivableReservationHistoryItemListener: ReceivableReservationHistoryItemListener

    /**
     * Backing entries for rows 1 onward. The adapter sends no change notification when this is
     * reassigned, so the caller has to notify the RecyclerView itself.
     */
    var items: List<OutStandingBalanceHistoryList> = emptyList()
    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder. Any value
     * other than HEADER inflates an item row.
     */
    val HEADER = 1
    val ITEM = 2

    fun setReceivableReservationHistoryItemListener(listener: ReceivableReservationHistoryItemListener) {
        receivableReservationHistoryItemListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_receivable_list_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_receivable_reservation_history, parent, false)
            // Listeners are attached once here, not in onBindViewHolder. They read
            // absoluteAdapterPosition when tapped, so a recycled holder reports the entry it
            // currently shows.
            return ViewHolder(view).apply {
                detail_layout.setOnClickListener {
                    // NO_POSITION means the holder is no longer tied to an adapter row, for
                    // example while it is being removed, so the tap is ignored. Otherwise position
                    // 1 maps to items[0].
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    receivableReservationHistoryItemListener.onClickDetailPage(absoluteAdapterPosition, items[this.absoluteAdapterPosition - 1])
                }
                btn_pay.setOnClickListener {
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Disabled before the callback so a second tap cannot start another payment.
                    // It is enabled again when the holder is recycled.
                    it.isEnabled = false
                    receivableReservationHistoryItemListener.onClickPay(absoluteAdapterPosition, items[this.absoluteAdapterPosition - 1]);
                }
                text_change_card.setOnClickListener {
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    receivableReservationHistoryItemListener.onClickCardChange(absoluteAdapterPosition, items[this.absoluteAdapterPosition - 1])
                }
            }
        }
    }

    // one extra row for the header at position 0
    override fun getItemCount() = items.size + 1

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Header holders have no pay button, so only item holders are touched.
        if (holder is ViewHolder) holder.btn_pay.isEnabled = true
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header. With three items, positions 1 to 3 are ITEM rows.
        return if (position == 0) {
            HEADER
        } else {
            ITEM
        }
    }

    class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val layout_header : TextView = view.findViewById(R.id.text_account)
    }


    /**
     * Looks up every child view of an item row once, at creation, so binding does no findViewById
     * calls.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val view = view

        val layout_item: LinearLayout = view.findViewById(R.id.linearLayout3)
        val iv_service: ImageView = view.findViewById(R.id.iv_service)
        val text_date: TextView = view.findViewById(R.id.tv_date)
        val detail_layout: LinearLayout = view.findViewById(R.id.layout_reservation_desc)
        val text_start_address: TextView = view.findViewById(R.id.text_start_address)
        val text_goal_address: TextView = view.findViewById(R.id.text_goal_address)
        val text_card_name : TextView = view.findViewById(R.id.text_card_name)
        val img_card_type : ImageView =view.findViewById(R.id.img_card_type)
        val text_card_number = view.findViewById(R.id.text_card_number) as TextView
        val text_change_card : TextView = view.findViewById(R.id.text_change_card)
        val btn_pay : TextView = view.findViewById(R.id.btn_pay)
        val ll_service: LinearLayout = view.findViewById(R.id.ll_service)
        val tv_service: TextView = view.findViewById(R.id.tv_service)
        val ll_card_info :LinearLayout = view.findViewById(R.id.ll_card_info)
        val tv_select_card :TextView = view.findViewById(R.id.tv_select_card)
        val ll_reservation_airport: LinearLayout = view.findViewById(R.id.ll_reservation_airport)
        val ll_reservation_golf: LinearLayout = view.findViewById(R.id.ll_reservation_golf)
        val ll_reservation_time: LinearLayout = view.findViewById(R.id.ll_reservation_time)
        val ll_reservation_oneway: LinearLayout = view.findViewById(R.id.ll_reservation_oneway)
        val ll_start:LinearLayout = view.findViewById(R.id.ll_start)
        val ll_golf:LinearLayout = view.findViewById(R.id.ll_golf)
        val ll_goal:LinearLayout = view.findViewById(R.id.ll_goal)
        val layout_driving_time : LinearLayout = view.findViewById(R.id.layout_driving_time)
        val text_driving_time : TextView = view.findViewById(R.id.text_driving_time)
        val layout_dispatch_complete : LinearLayout = view.findViewById(R.id.layout_dispatch_complete)
        val text_dispatch_complete : TextView = view.findViewById(R.id.text_dispatch_complete)
        val layout_call_cancel :LinearLayout = view.findViewById(R.id.layout_call_cancel)
        val text_call_cancel : TextView = view.findViewById(R.id.text_call_cancel)
        val tv_golf: TextView = view.findViewById(R.id.tv_golf)
        val reservation_type_text : TextView = view.findViewById(R.id.reservation_type_text)
        /**
         * Uses the same id as ll_reservation_time, so both fields refer to one view.
         */
        val ll_time : LinearLayout = view.findViewById(R.id.ll_reservation_time)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            holder as HeaderViewHolder
            // itemCount is 1 only when items is empty, so the total is hidden when there are no
            // entries.
            if (itemCount == 1) {
                holder.layout_header.visibility = View.GONE
            } else {
                holder.layout_header.text = context.resources.getString(R.string.total_amount, ImTools.getPriceString(totalAmount))
                holder.layout_header.visibility = View.VISIBLE
            }
        } else {
            holder as ViewHolder
            // The header takes position 0, so position 3 binds items[2].
            val list = items[position - 1]
            holder.reservation_type_text.text = list.reservationTypeName
            holder.text_date.text = (list.regDateTime)
            holder.text_start_address.text = (list.departureAddress)
            holder.text_goal_address.text = (list.arrivalAddress)
            // An empty card number means no card is set. The card details are hidden and the
            // select-card prompt is shown instead.
            if (list.cardNo == "") {
                holder.ll_card_info.visibility = View.GONE
                holder.tv_select_card.visibility = View.VISIBLE

            } else {
                holder.ll_card_info.visibility = View.VISIBLE
                holder.tv_select_card.visibility = View.GONE
                holder.text_card_name.text = list.cardName
                holder.text_card_number.text = list.cardNo
                holder.img_card_type.setImageDrawable(Common.getCardDrawable(holder.itemView.context, list.cardIssuerCode))
            }

            // amount must be non-null and a plain decimal integer string, or the !! or parseInt
            // throws. Type "2" uses the commission label, and every other type, including "1",
            // uses the pay label. For example, amount "15000" passes 15000 to
            // ImTools.getPriceString.
            if(list.outstandingType=="1"){
                holder.btn_pay.text  = context.getString(R.string.account_receivable_history_btn_pay,ImTools.getPriceString(Integer.parseInt(list.amount!!)))
            }else if(list.outstandingType=="2"){
                holder.btn_pay.text  = context.getString(R.string.account_receivable_history_btn_commission_pay,ImTools.getPriceString(Integer.parseInt(list.amount!!)))
            }else{
                holder.btn_pay.text  = context.getString(R.string.account_receivable_history_btn_pay,ImTools.getPriceString(Integer.parseInt(list.amount!!)))
            }


            // Business rows get a fixed label and IMOM rows show serviceName. Each of these shows
            // the badge with its own colour and icon, and any other service type hides the badge.
            if(ACCOUNT_TYPE.BUSINESS==list.serviceType){
                holder.ll_service.visibility = View.VISIBLE
                holder.tv_service.setText(R.string.business_switch_business)
                holder.tv_service.setTextColor(ContextCompat.getColor(context, R.color.primary_2))
                holder.iv_service.setImageResource(R.drawable.ic_badge_biz)
            }else if(ACCOUNT_TYPE.IMOM==list.serviceType){
                holder.ll_service.visibility = View.VISIBLE
                holder.tv_service.setText(list.serviceName)
                holder.tv_service.setTextColor(ContextCompat.getColor(context, R.color.reddish_pink))
                holder.iv_service.setImageResource(R.drawable.ic_badge_mom)
            }else{
                holder.ll_service.visibility = View.GONE
            }

            // For types 1 to 4, exactly one of the four reservation panels is made visible. The
            // others are set INVISIBLE rather than GONE, so they keep their space in the layout.
            // Type 3 also fills in the golf address.
            when (list.reservationType) {
                1 -> {
                    holder.ll_reservation_airport.visibility = View.VISIBLE
                    holder.ll_reservation_golf.visibility = View.INVISIBLE
                    holder.ll_reservation_time.visibility = View.INVISIBLE
                    holder.ll_reservation_oneway.visibility = View.INVISIBLE
                }
                2 -> {
                    holder.ll_reservation_airport.visibility = View.INVISIBLE
                    holder.ll_reservation_time.visibility = View.VISIBLE
                    holder.ll_reservation_golf.visibility = View.INVISIBLE
                    holder.ll_reservation_oneway.visibility = View.INVISIBLE
                }
                3 -> {
                    holder.ll_reservation_airport.visibility = View.INVISIBLE
                    holder.ll_reservation_time.visibility = View.INVISIBLE
                    holder.ll_reservation_golf.visibility = View.VISIBLE
                    holder.ll_reservation_oneway.visibility = View.INVISIBLE
                    holder.tv_golf.setText(list.golfAddress)
                }
                4 -> {
                    holder.ll_reservation_airport.visibility = View.INVISIBLE
                    holder.ll_reservation_time.visibility = View.INVISIBLE
                    holder.ll_reservation_golf.visibility = View.INVISIBLE
                    holder.ll_reservation_oneway.visibility = View.VISIBLE
                }
            }


            // outstandingType selects between a trip layout ("1") and a dispatch and cancel layout
            // ("2"). Both branches set every visibility because holders are reused, and a row
            // bound as one type may later be rebound as the other.
            when(list.outstandingType){
                "1"->{
                    holder.ll_start.visibility = View.VISIBLE
                    // The golf stop row appears only for reservation type 3.
                    holder.ll_golf.visibility = if (list.reservationType == 3) View.VISIBLE else View.GONE
                    holder.ll_goal.visibility = View.VISIBLE
                    holder.layout_driving_time.visibility = View.VISIBLE
                    holder.layout_dispatch_complete.visibility = View.GONE
                    holder.layout_call_cancel.visibility = View.GONE
                    holder.text_start_address.text = (list.departureAddress)
                    holder.text_goal_address.text = (list.arrivalAddress)

                    // The driving time is written only when both times are present. Otherwise the
                    // view is cleared.
                    if(!list.departureTime.isNullOrEmpty() && !list.arrivalTime.isNullOrEmpty()){
                        // For example, departure "09:00" and arrival "10:30" give "09:00 - 10:30".
                        holder.text_driving_time.text = list.departureTime+" - "+list.arrivalTime
                    } else {
                        holder.text_driving_time.text = ""
                    }

                }
                "2"->{
                    // This type has no route or driving time. Only the dispatch and cancellation
                    // times are shown, as received.
                    holder.ll_start.visibility = View.GONE
                    holder.ll_golf.visibility = View.GONE
                    holder.ll_goal.visibility = View.GONE
                    holder.layout_driving_time.visibility = View.GONE
                    holder.layout_dispatch_complete.visibility = View.VISIBLE
                    holder.layout_call_cancel.visibility = View.VISIBLE
                    holder.text_dispatch_complete.text = list.dispatchTime
                    holder.text_call_cancel.text = list.cancelTime
                }
            }

        }
    }
}
