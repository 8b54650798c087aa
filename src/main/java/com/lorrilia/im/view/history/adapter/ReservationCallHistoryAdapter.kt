/*
 * Shows a paged reservation call history list with three row kinds: a header, a blank row for
 * deleted entries, and a detail row. getItemViewType picks the kind for each CallHistoryDataModel.
 * onCreateViewHolder inflates the matching layout and wires click handlers that look up the
 * position when clicked and pass the wrapped NewCallHistorySimpleModel to the listener.
 * onBindViewHolder fills the rows, and defaultView sets each detail view from the service type,
 * tip, rating window, reservation type and boarding status. The listener must be set before any
 * holder is created or bound, and setSelectedSpinner stores the filter that the header binding
 * reads.
 */
package com.lorrilia.im.view.history.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.model.call.CallHistoryDataModel
import com.lorrilia.im.data.model.call.NewCallHistorySimpleModel
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.view.history.HistoryActivity

import java.text.DecimalFormat

/**
 * Paging adapter whose list holds Header and Item entries of CallHistoryDataModel, compared by
 * diffCallback.
 */
class ReservationCallHistoryAdapter(val context: Context) :
    PagingDataAdapter<CallHistoryDataModel, RecyclerView.ViewHolder>(
        diffCallback
    ) {

    /**
     * Read in click handlers and in header binding, so a list shown before
     * setCallHistoryMenuItemListener is called throws an uninitialized-property exception.
     */
    private lateinit var callHistoryMenuItemListener: CallReservationHistoryMenuItemListener

    /**
     * getItemViewType returns these codes and onCreateViewHolder and onBindViewHolder branch on
     * them, so the three values must stay distinct.
     */
    val HEADER = 1
    val ITEM = 2
    val DELETE = 3

    /**
     * Read only when a header is bound, so a new value from setSelectedSpinner shows only after
     * the header row is bound again.
     */
    private var boardingType = HistoryActivity.FilterType.ALL

    fun setCallHistoryMenuItemListener(listener: CallReservationHistoryMenuItemListener) {
        callHistoryMenuItemListener = listener
    }

    /**
     * Casts the entry to Item, so calling this for a header position, or for an unloaded null
     * entry, makes the cast fail instead of returning null.
     */
    fun getModel(position: Int): NewCallHistorySimpleModel? {
        val item = getItem(position)
        return (item as CallHistoryDataModel.Item).item
    }

    fun setSelectedSpinner(boardingType: HistoryActivity.FilterType) {
        this.boardingType = boardingType
    }

    /**
     * Every entry that is not a Header is cast to Item, and Items flagged isDelete get their own
     * blank row type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is CallHistoryDataModel.Header -> HEADER
            else -> {
                if ((item as CallHistoryDataModel.Item).item.isDelete) {
                    DELETE
                } else {
                    ITEM
                }
            }
        }
    }

    /**
     * Header clicks carry no position or model. Item handlers are set once per holder and read the
     * position at click time, because one holder is rebound to many positions.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER) {
            val decorView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_history_list_header, parent, false)
            val holder = HeaderViewHolder(decorView)

            holder.text_qa.setOnClickListener {
                callHistoryMenuItemListener.onAutoFailSelect()
            }

            holder.spinner_layout.setOnClickListener {
                callHistoryMenuItemListener.onSpinnerSelect()
            }

            return holder
        } else if (viewType == DELETE) {
            val decorView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
            return EmptyViewHolder(decorView)
        } else {
            val decorView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_call_reservation_history, parent, false)
            val viewHolder = ViewHolder(decorView)

            viewHolder.btn_rate.setOnClickListener {
                // NO_POSITION means the holder is being removed or laid out, so the click is
                // dropped rather than passing an invalid index to getItem.
                val position = viewHolder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(viewHolder.absoluteAdapterPosition)
                callHistoryMenuItemListener.onDriverRating(position, (item as CallHistoryDataModel.Item).item)
            }

            viewHolder.layout_service_payment.setOnClickListener {
                val position = viewHolder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(viewHolder.absoluteAdapterPosition)
                // The fixed "serviceTip" action string tells the listener the click came from the
                // tip payment block.
                callHistoryMenuItemListener.onPaymentCheck(position, (item as CallHistoryDataModel.Item).item, "serviceTip")
            }

            viewHolder.layout_item.setOnClickListener {
                val position = viewHolder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(viewHolder.absoluteAdapterPosition)
                callHistoryMenuItemListener.onItemClick(position, (item as CallHistoryDataModel.Item).item)
            }

            viewHolder.img_more.setOnClickListener {
                // Same guard as the other item handlers. The position is read again for both the
                // lookup and the callback.
                if (viewHolder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(viewHolder.absoluteAdapterPosition)
                val model = (item as CallHistoryDataModel.Item).item
                callHistoryMenuItemListener.onMoreClick(viewHolder.absoluteAdapterPosition, model)
            }

            return viewHolder
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            HEADER -> {
                val headerHolder = holder as HeaderViewHolder
                val header = getItem(position)

                val title = (header as CallHistoryDataModel.Header).title
                headerHolder.spinner_text.text = title

                // itemCount includes the header, so a count of 1 under the ALL filter means no
                // entries, and the spinner is hidden. Under any other filter it stays visible even
                // with no entries, so the user can still switch back.
                if (boardingType == HistoryActivity.FilterType.ALL && itemCount <= 1) {
                    headerHolder.spinner_layout.visibility = View.GONE
                } else {
                    headerHolder.spinner_layout.visibility = View.VISIBLE
                }

                // Called each time a header is bound, letting the listener react to the current
                // itemCount.
                callHistoryMenuItemListener.onGetItemCount()
            }
            DELETE -> {
                // deleted entries show an empty row
            }
            else -> {
                // Reached for ITEM rows. DELETE rows are handled above, so the cast to Item
                // matches what getItemViewType decided.
                val item = getItem(position)
                val model = (item as CallHistoryDataModel.Item).item
                defaultView(holder as ViewHolder, model)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun defaultView(holder: RecyclerView.ViewHolder, item: NewCallHistorySimpleModel?) {
        val viewHolder = holder as ViewHolder
        if (item == null) return
        viewHolder.tv_date.text = item.reservationDate


        // BUSINESS shows a fixed label, IMOM shows the item's own serviceName, and any other
        // service type hides the badge row.
        if (ACCOUNT_TYPE.BUSINESS == item.serviceType) {
            viewHolder.ll_service.visibility = View.VISIBLE
            viewHolder.tv_service.setText(R.string.business_switch_business)
            viewHolder.tv_service.setTextColor(ContextCompat.getColor(context, R.color.primary_2))
            viewHolder.iv_service.setImageResource(R.drawable.ic_badge_biz)
        } else if (ACCOUNT_TYPE.IMOM == item.serviceType) {
            viewHolder.ll_service.visibility = View.VISIBLE
            viewHolder.tv_service.text = item.serviceName
            viewHolder.tv_service.setTextColor(ContextCompat.getColor(context, R.color.reddish_pink))
            viewHolder.iv_service.setImageResource(R.drawable.ic_badge_mom)
        } else {
            viewHolder.ll_service.visibility = View.GONE
        }

        //팁 결제 정보
        if (item.isServiceTip == "Y") {
            viewHolder.layout_service_payment.visibility = View.VISIBLE
            // The pattern groups by thousands and appends the currency suffix, e.g. 12500 becomes
            // "12,500원". The payment amount block is made visible in both branches.
            val formatter = DecimalFormat("###,###원")
            viewHolder.text_service_tip_amount.text = formatter.format(item.serviceTipAmount)
            viewHolder.layout_payment_amount.visibility = View.VISIBLE
        } else {
            viewHolder.layout_service_payment.visibility = View.GONE
            viewHolder.layout_payment_amount.visibility = View.VISIBLE
        }

        //리뷰 버튼

        if (item.dayAfter <= 3 && "N" == item.isRating) {
            viewHolder.btn_rate.visibility = View.VISIBLE
        } else {
            viewHolder.btn_rate.visibility = View.GONE
        }

        // The approved amount is set for every row. The cancellation branch below overwrites it
        // with the fee or refund.
        viewHolder.text_amount.text = viewHolder.view.context.getString(R.string.price, Common.getFormattedPrice(item.approvalAmount))


        viewHolder.text_start_address.text = item.departureAddress

        viewHolder.text_goal_address.text = item.arrivalAddress
        // Codes 1 to 4 each make one of the four reservation badges visible. Only code 3 shows the
        // golf row and fills it with the course address. Other codes leave these rows unchanged.
        when (item.reservationType) {
            1 -> {
                viewHolder.ll_reservation_airport.visibility = View.VISIBLE
                viewHolder.ll_reservation_golf.visibility = View.INVISIBLE
                viewHolder.ll_reservation_time.visibility = View.INVISIBLE
                viewHolder.ll_reservation_oneway.visibility = View.INVISIBLE
                viewHolder.ll_golf.visibility = View.GONE
            }
            2 -> {
                viewHolder.ll_reservation_airport.visibility = View.INVISIBLE
                viewHolder.ll_reservation_time.visibility = View.VISIBLE
                viewHolder.ll_reservation_golf.visibility = View.INVISIBLE
                viewHolder.ll_reservation_oneway.visibility = View.INVISIBLE
                viewHolder.ll_golf.visibility = View.GONE
            }
            3 -> {
                viewHolder.ll_reservation_airport.visibility = View.INVISIBLE
                viewHolder.ll_reservation_time.visibility = View.INVISIBLE
                viewHolder.ll_reservation_golf.visibility = View.VISIBLE
                viewHolder.ll_reservation_oneway.visibility = View.INVISIBLE
                viewHolder.ll_golf.visibility = View.VISIBLE
                viewHolder.tv_golf.text = item.golfCourseAddress
            }
            4 -> {
                viewHolder.ll_reservation_airport.visibility = View.INVISIBLE
                viewHolder.ll_reservation_time.visibility = View.INVISIBLE
                viewHolder.ll_reservation_golf.visibility = View.INVISIBLE
                viewHolder.ll_reservation_oneway.visibility = View.VISIBLE
                viewHolder.ll_golf.visibility = View.GONE
            }
        }
        viewHolder.reservation_type_text.text = item.reservationTypeName

        // These five cancellation or stop statuses hide the driving time and show a cancellation
        // amount instead of the completed payment.
        if (item.boardingStatus == BoardingStatus.RESERVATION_CANCEL.value || item.boardingStatus == BoardingStatus.RESERVATION_CANCEL_NO_SHOW.value || item.boardingStatus == BoardingStatus.DISPATCH_CANCEL.value
                || item.boardingStatus == BoardingStatus.DRIVING_STOP.value || item.boardingStatus == BoardingStatus.DISPATCH_DRIVER_CANCEL.value) {
            // 예약 취소, 배차 취소
            viewHolder.layout_driving_time.visibility = View.GONE

            // A positive fee, e.g. 5000, shows the cancel-fee label with that fee. A fee of 0 or
            // less shows the refund label with refundAmount.
            if (item.reservationCancellationFee > 0) {
                viewHolder.text_payment_type.text = context.getString(R.string.cancel_fee_title)
                viewHolder.text_amount.text = ImTools.getPriceString(item.reservationCancellationFee)


            } else {
                viewHolder.text_payment_type.text = context.getString(R.string.payments_refund)
                viewHolder.text_amount.text = ImTools.getPriceString(item.refundAmount)
            }

            // Null or empty cancel time hides the row, so no label appears with a blank value.
            val dispatchCancelTime = item.dispatchCancelTime
            if (!dispatchCancelTime.isNullOrEmpty()) {
                viewHolder.layout_reservation_cancel.visibility = View.VISIBLE
                viewHolder.text_reservation_cancel.text = item.dispatchCancelTime
            } else {
                viewHolder.layout_reservation_cancel.visibility = View.GONE
            }

            // The dispatch time row follows the same rule: shown only for a non-empty value.
            val dispatchTime = item.dispatchTime
            if (!dispatchTime.isNullOrEmpty()) {
                viewHolder.layout_dispatch_time.visibility = View.VISIBLE
                viewHolder.text_dispatch_time.text = item.dispatchTime
            } else {
                viewHolder.layout_dispatch_time.visibility = View.GONE
            }

        } else {
            //정상 운행
            viewHolder.text_payment_type.text = context.getString(R.string.payments_complete)
            // Rides that were not cancelled hide both cancellation rows. The driving time shows
            // only when both times are non-null, e.g. "10:00 - 11:30", and an empty string still
            // counts as present.
            viewHolder.layout_reservation_cancel.visibility = View.GONE
            viewHolder.layout_dispatch_time.visibility = View.GONE
            if (item.departureTime != null && item.arrivalTime != null) {
                viewHolder.layout_driving_time.visibility = View.VISIBLE
                viewHolder.text_driving_time.text =
                    "${item.departureTime} - ${item.arrivalTime}"
            } else {
                viewHolder.layout_driving_time.visibility = View.GONE
            }

        }
    }

    /**
     * Callbacks for row and header clicks, plus onGetItemCount, which the header binding calls.
     */
    interface CallReservationHistoryMenuItemListener {
        fun onDriverRating(position: Int, data: NewCallHistorySimpleModel)
        fun onMoreClick(position: Int, data: NewCallHistorySimpleModel)
        fun onItemClick(position: Int, data: NewCallHistorySimpleModel)
        fun onPaymentCheck(position: Int, data: NewCallHistorySimpleModel, action: String)
        fun onAutoFailSelect()
        fun onSpinnerSelect()
        fun onGetItemCount()
    }

    /**
     * Every subview is looked up once when the holder is created, and the handlers and defaultView
     * reuse these fields. The inflated view is not attached to the parent, so rootView is the view
     * itself.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView) {
        val layout_item: LinearLayout = view.findViewById(R.id.layout_item)
        val ll_service: LinearLayout = view.findViewById(R.id.ll_service)
        val tv_service: TextView = view.findViewById(R.id.tv_service)
        val iv_service: ImageView = view.findViewById(R.id.iv_service)
        /**
         * The field name differs from its layout id, layout_payment.
         */
        val layout_payment_amount: ConstraintLayout = view.findViewById(R.id.layout_payment)
        val tv_date: TextView = view.findViewById(R.id.tv_date)
        val ll_reservation_airport: LinearLayout = view.findViewById(R.id.ll_reservation_airport)
        val ll_reservation_golf: LinearLayout = view.findViewById(R.id.ll_reservation_golf)
        val ll_reservation_time: LinearLayout = view.findViewById(R.id.ll_reservation_time)
        val ll_reservation_oneway: LinearLayout = view.findViewById(R.id.ll_reservation_oneway)
        val reservation_type_text: TextView = view.findViewById(R.id.reservation_type_text)

        val layout_driving_time: LinearLayout = view.findViewById(R.id.layout_driving_time)
        val text_driving_time: TextView = view.findViewById(R.id.text_driving_time)
        val layout_dispatch_time: LinearLayout = view.findViewById(R.id.layout_dispatch_time)
        val text_dispatch_time: TextView = view.findViewById(R.id.text_dispatch_time)
        val layout_reservation_cancel: LinearLayout = view.findViewById(R.id.layout_reservation_cancel)
        val text_reservation_cancel: TextView = view.findViewById(R.id.text_reservation_cancel)

        val btn_rate: TextView = view.findViewById(R.id.btn_rate)
        val img_more: ImageView = view.findViewById(R.id.img_more)

        val text_start_address: TextView = view.findViewById(R.id.text_start_address)
        val ll_golf: LinearLayout = view.findViewById(R.id.ll_golf)
        val tv_golf: TextView = view.findViewById(R.id.tv_golf)
        val text_goal_address: TextView = view.findViewById(R.id.text_goal_address)

        val text_payment_type: TextView = view.findViewById(R.id.text_payment_type)
        val text_amount: TextView = view.findViewById(R.id.text_amount)
        val layout_service_payment: ConstraintLayout = view.findViewById(R.id.layout_service_payment)
        val text_service_tip_amount: TextView = view.findViewById(R.id.text_service_tip_amount)


    }

    class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView) {
        val layout_header: ConstraintLayout = view.findViewById(R.id.layout_header)
        val spinner_layout: ConstraintLayout = view.findViewById(R.id.spinner_layout)
        val spinner_text: TextView = view.findViewById(R.id.spinner_text)
        /**
         * The field name differs from its layout id, item_text_qa.
         */
        val text_qa: TextView = view.findViewById(R.id.item_text_qa)

    }

    /**
     * Holds the blank layout used for deleted entries. Binding does nothing for it.
     */
    class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView) {

    }

    companion object {
        //갱신 체크
        private val diffCallback = object : DiffUtil.ItemCallback<CallHistoryDataModel>() {
            override fun areItemsTheSame(
                oldItem: CallHistoryDataModel,
                newItem: CallHistoryDataModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: CallHistoryDataModel,
                newItem: CallHistoryDataModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
