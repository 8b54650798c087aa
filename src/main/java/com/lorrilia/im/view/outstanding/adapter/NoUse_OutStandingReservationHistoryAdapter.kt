/*
 * Shows outstanding items in a RecyclerView: position 0 is a header row with the total amount, and
 * each later position p shows items[p - 1]. Click handlers are attached once per item holder in
 * onCreateViewHolder. At click time they read the holder's current position and pass it, with the
 * matching item, to the listener set through setReceivableReservationHistoryItemListener.
 * onBindViewHolder fills the card, pay button, service badge, reservation badge and route or
 * cancel sections from one OutStandingItem. items and totalAmount are plain vars, so assigning
 * them does not redraw anything by itself.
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

class NoUse_OutStandingReservationHistoryAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the data rows, with no header entry, so every adapter position is one greater
     * than the index into this list.
     */
    var items = listOf<OutStandingItem>()
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder checks only for HEADER, so
     * any other viewType inflates an item row.
     */
    val HEADER = 1
    val ITEM = 2
    /**
     * Being lateinit, this must be set before any row is clicked, or the click handler throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var receivableReservationHistoryItemListener: ReceivableReservationHistoryItemListener
    /**
     * Read only when the header at position 0 is bound, where it is formatted with
     * ImTools.getPriceString.
     */
    var totalAmount: Int = 0

    fun setReceivableReservationHistoryItemListener(listener: ReceivableReservationHistoryItemListener) {
        receivableReservationHistoryItemListener = listener
    }

    /**
     * Looks up every row view once per inflated layout; each !! makes holder creation throw if the
     * layout lacks that id.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val layout_item = view.findViewById<LinearLayout>(R.id.linearLayout3)!!
        val iv_service = view.findViewById<ImageView>(R.id.iv_service)!!
        val text_date = view.findViewById<TextView>(R.id.tv_date)!!
        val detail_layout = view.findViewById<LinearLayout>(R.id.layout_reservation_desc)!!
        val text_start_address = view.findViewById<TextView>(R.id.text_start_address)!!
        val text_goal_address = view.findViewById<TextView>(R.id.text_goal_address)!!
        val text_card_name = view.findViewById<TextView>(R.id.text_card_name)!!
        val img_card_type = view.findViewById<ImageView>(R.id.img_card_type)!!
        val text_card_number = view.findViewById<TextView>(R.id.text_card_number)!!
        val text_change_card = view.findViewById<TextView>(R.id.text_change_card)!!
        val btn_pay = view.findViewById<TextView>(R.id.btn_pay)!!
        val ll_service = view.findViewById<LinearLayout>(R.id.ll_service)!!
        val tv_service = view.findViewById<TextView>(R.id.tv_service)!!
        val ll_card_info = view.findViewById<LinearLayout>(R.id.ll_card_info)!!
        val tv_select_card = view.findViewById<TextView>(R.id.tv_select_card)!!
        val ll_reservation_airport = view.findViewById<LinearLayout>(R.id.ll_reservation_airport)!!
        val ll_reservation_golf = view.findViewById<LinearLayout>(R.id.ll_reservation_golf)!!
        val ll_reservation_time = view.findViewById<LinearLayout>(R.id.ll_reservation_time)!!
        val ll_reservation_oneway = view.findViewById<LinearLayout>(R.id.ll_reservation_oneway)!!

        val ll_start = view.findViewById<LinearLayout>(R.id.ll_start)!!
        val ll_golf = view.findViewById<LinearLayout>(R.id.ll_golf)!!
        val ll_goal = view.findViewById<LinearLayout>(R.id.ll_goal)!!

        //운행중, 완료
        val layout_driving_time = view.findViewById<LinearLayout>(R.id.layout_driving_time)!!
        val text_driving_time = view.findViewById<TextView>(R.id.text_driving_time)!!

        //콜취소
        val layout_dispatch_complete =
            view.findViewById<LinearLayout>(R.id.layout_dispatch_complete)!!
        val text_dispatch_complete = view.findViewById<TextView>(R.id.text_dispatch_complete)!!
        val layout_call_cancel = view.findViewById<LinearLayout>(R.id.layout_call_cancel)!!
        val text_call_cancel = view.findViewById<TextView>(R.id.text_call_cancel)!!

        val tv_golf = view.findViewById<TextView>(R.id.tv_golf)!!

        /**
         * ll_time uses the same id as ll_reservation_time, so both refer to one view; binding uses
         * ll_reservation_time.
         */
        val reservation_type_text: TextView = view.findViewById(R.id.reservation_type_text)!!
        val ll_time: LinearLayout = view.findViewById(R.id.ll_reservation_time)!!
    }

    /**
     * Wraps the single header TextView that shows the total, or is hidden when there are no items.
     */
    class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val layout_header = view.findViewById<TextView>(R.id.text_account)!!
    }

    /**
     * Listeners are set here rather than in onBindViewHolder, so recycled holders keep one
     * listener each, and the clicked item is found from absoluteAdapterPosition at click time. For
     * example, a click on the row at position 3 reports position 3 and items[2].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder?

        if (viewType == HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_outstanding_header, parent, false)

            holder = HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_outstanding_reservation_history, parent, false)

            holder = ViewHolder(view)
            holder.detail_layout.setOnClickListener {
                // A holder being removed or animated can report NO_POSITION (-1); returning here
                // avoids indexing items with -2.
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                receivableReservationHistoryItemListener.onClickDetailPage(
                    holder.absoluteAdapterPosition,
                    items[holder.absoluteAdapterPosition - 1]
                )
            }
            holder.btn_pay.setOnClickListener {
                receivableReservationHistoryItemListener.onClickPay(
                    holder.absoluteAdapterPosition,
                    items[holder.absoluteAdapterPosition - 1]
                )
            }
            holder.text_change_card.setOnClickListener {
                receivableReservationHistoryItemListener.onClickCardChange(
                    holder.absoluteAdapterPosition,
                    items[holder.absoluteAdapterPosition - 1]
                )
            }
        }

        return holder
    }

    /**
     * The extra 1 is the header row, so an empty list still yields one row, which is the header.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first position is the header; every other position is an item row.
        return if (position == 0) HEADER else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            val header = holder as HeaderViewHolder
            // A count of 1 means items is empty, so the header is hidden instead of showing a
            // total.
            if (itemCount == 1) {
                header.layout_header.visibility = View.GONE
            } else {
                header.layout_header.text = context.resources.getString(
                    R.string.fare_total_amount,
                    ImTools.getPriceString(totalAmount)
                )
                header.layout_header.visibility = View.VISIBLE
            }
        } else {
            val holder = holder as ViewHolder
            // Subtracting 1 skips the header; position 1 binds items[0].
            val item = items[position - 1]

            holder.reservation_type_text.setText(item.reservationTypeName)
            holder.text_date.text = item.regDateTime

            holder.text_start_address.text = item.departureAddress
            holder.text_goal_address.text = item.arrivalAddress

            // A paymentsIdx of 0 is treated like null, meaning no payment method is attached. In
            // that case the card block is hidden, the select-card prompt is shown, and the change
            // button reads "add" instead of "change".
            if (item.paymentsIdx != null && item.paymentsIdx != 0) {
                holder.ll_card_info.visibility = View.VISIBLE
                holder.tv_select_card.visibility = View.GONE

                holder.text_card_name.text = item.cardName
                holder.text_card_number.text = item.cardNo

                holder.text_change_card.text = context.getString(R.string.common_change)

                // Because holders are recycled, each payment branch sets text_card_number's
                // visibility itself. This keeps a hidden number from a previous row from carrying
                // over.
                if (item.paymentMethod == PaymentsMethod.NAVER.type) {
                    holder.text_card_number.visibility = View.GONE
                    holder.img_card_type.setImageResource(R.drawable.ic_card_naver_pay)
                } else if (item.paymentMethod == PaymentsMethod.TOSS.type) {
                    // For this method the name gains the issuer in parentheses; cardName "A" with
                    // cardIssuerName "B" gives "A (B)".
                    holder.text_card_name.text =
                        item.cardName + " " + "(" + item.cardIssuerName + ")"
                    // The number row is shown only when cardNo has text; null and empty both hide
                    // it.
                    if (item.cardNo.isNullOrEmpty()) {
                        holder.text_card_number.visibility = View.GONE
                    } else {
                        holder.text_card_number.visibility = View.VISIBLE
                    }
                    holder.img_card_type.setImageResource(R.drawable.ic_card_toss_pay)
                } else {
                    holder.text_card_number.visibility = View.VISIBLE
                    // For every other payment method, the icon comes from Common.getCardDrawable
                    // using the issuer code.
                    holder.img_card_type.setImageDrawable(
                        Common.getCardDrawable(
                            holder.itemView.context,
                            item.cardIssuerCode
                        )
                    )
                }
            } else {
                holder.ll_card_info.visibility = View.GONE
                holder.tv_select_card.visibility = View.VISIBLE

                holder.text_change_card.text = context.getString(R.string.common_add)
            }

            // Type "2" is the only value that gets the cancellation-fee label; "1" and any other
            // value share the plain pay label. In all three cases amount is converted with toInt
            // before formatting.
            if (item.outstandingType == "1") // 예약
                holder.btn_pay.text = context.getString(
                    R.string.fare_amount_pay_action,
                    ImTools.getPriceString(item.amount!!.toInt())
                )
            else if (item.outstandingType == "2") // 콜 취소
                holder.btn_pay.text = context.getString(
                    R.string.fare_cancellation_fee_amount_pay_action,
                    ImTools.getPriceString(item.amount!!.toInt())
                )
            else
                holder.btn_pay.text = context.getString(
                    R.string.fare_amount_pay_action,
                    ImTools.getPriceString(item.amount!!.toInt())
                )

            // Only business items show the badge; other items hide the whole ll_service, so
            // tv_service and iv_service are set only in this branch.
            if (ACCOUNT_TYPE.BUSINESS == item.serviceType) {
                holder.ll_service.visibility = View.VISIBLE
                holder.tv_service.setText(R.string.common_business)
                holder.tv_service.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.blue_primary
                    )
                )
                holder.iv_service.setImageResource(R.drawable.ic_badge_biz)
            } else {
                holder.ll_service.visibility = View.GONE
            }

            // Values 1 to 4 each show exactly one of the four type badges. The other three use
            // INVISIBLE, not GONE, so they keep their space in the layout. Any other value sets
            // nothing here, and the badges keep the state left by the holder's previous binding.
            when (item.reservationType) {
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
                    // The golf address is written only for type 3, the only case where the golf
                    // badge is visible.
                    holder.tv_golf.text = item.golfAddress
                }
                4 -> {
                    holder.ll_reservation_airport.visibility = View.INVISIBLE
                    holder.ll_reservation_time.visibility = View.INVISIBLE
                    holder.ll_reservation_golf.visibility = View.INVISIBLE
                    holder.ll_reservation_oneway.visibility = View.VISIBLE
                }
            }

            // Type "1" shows the route and driving-time block, while type "2" hides the route and
            // shows dispatch and cancel times. Any other value changes none of these views, which
            // then keep their previous state.
            when (item.outstandingType) {
                "1" ->               // 예약, 운행 중, 운행 완료
                {
                    holder.ll_start.visibility = View.VISIBLE
                    // The golf stop row in the route appears only for reservation type 3, matching
                    // the golf badge chosen above.
                    holder.ll_golf.visibility =
                        if (item.reservationType == 3) View.VISIBLE else View.GONE
                    holder.ll_goal.visibility = View.VISIBLE

                    // The dispatch and cancel sections are hidden explicitly here because a
                    // recycled holder may last have shown a type "2" item.
                    holder.layout_driving_time.visibility = View.VISIBLE
                    holder.layout_dispatch_complete.visibility = View.GONE
                    holder.layout_call_cancel.visibility = View.GONE

                    holder.text_start_address.text = item.departureAddress
                    holder.text_goal_address.text = item.arrivalAddress

                    // The time range is written only when both ends are present, so a half-filled
                    // range is never shown; otherwise the field is cleared.
                    if (!item.departureTime.isNullOrEmpty() && !item.arrivalTime.isNullOrEmpty())
                        holder.text_driving_time.text =
                            item.departureTime + " - " + item.arrivalTime
                    else
                        holder.text_driving_time.text = ""
                }
                "2" ->               // 콜 취소
                {
                    holder.ll_start.visibility = View.GONE
                    holder.ll_golf.visibility = View.GONE

                    holder.ll_goal.visibility = View.GONE
                    holder.layout_driving_time.visibility = View.GONE

                    // The dispatch and cancel times are written as given, with no formatting or
                    // empty check.
                    holder.layout_dispatch_complete.visibility = View.VISIBLE
                    holder.layout_call_cancel.visibility = View.VISIBLE
                    holder.text_dispatch_complete.text = item.dispatchTime
                    holder.text_call_cancel.text = item.cancelTime
                }
            }
        }
    }

    /**
     * Each callback receives the adapter position, which is one more than the item's list index,
     * together with the item found from that position.
     */
    interface ReceivableReservationHistoryItemListener {
        fun onClickDetailPage(position: Int, list: OutStandingItem)
        fun onClickPay(position: Int, list: OutStandingItem)
        fun onClickCardChange(position: Int, list: OutStandingItem)
    }
}
