/*
 * Shows a paged list of reservation call history with one header row, history rows, and blank rows
 * for entries flagged as deleted. getItemViewType picks the row kind from the CallHistoryDataModel
 * subtype and the isDelete flag. onCreateViewHolder inflates the matching layout and wires its
 * taps once. onBindViewHolder then fills the header, or fills a history row through defaultView.
 * Taps and header binds call the listener stored by setCallHistoryMenuItemListener, so it must be
 * set before the first header bind or tap. The filter stored by setSelectedSpinner is read only
 * when the header is bound.
 */
package com.lorrilia.im.view.history.taxi.adapter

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
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel
import com.lorrilia.im.user.data.taxi.repository.CallHistoryDataModel
import com.lorrilia.im.user.feature.common.common.FilterType

import java.text.DecimalFormat

/**
 * The Context passed in is used for color and string lookups in defaultView, and rows are compared
 * by diffCallback when new paging data arrives.
 */
class NoUse_ReservationCallHistoryAdapter(
    val context: Context
) : PagingDataAdapter<CallHistoryDataModel, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use full equality, so when any field of an entry changes, DiffUtil treats it
         * as a removal plus an insertion rather than the same row with new content. For example, a
         * row whose isRating goes from "N" to "Y" is not rebound in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CallHistoryDataModel>() {
            override fun areItemsTheSame(oldItem: CallHistoryDataModel, newItem: CallHistoryDataModel) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: CallHistoryDataModel, newItem: CallHistoryDataModel) =
                oldItem == newItem
        }
    }

    /**
     * Row callbacks receive the adapter position at tap time and the CallHistoryModel of that row,
     * and onGetItemCount takes no argument and fires on each header bind.
     */
    interface CallReservationHistoryMenuItemListener {
        fun onAutoFailSelect()
        fun onDriverRating(position: Int, model: CallHistoryModel)
        fun onPaymentCheck(position: Int, model: CallHistoryModel, action: String)
        fun onItemClick(position: Int, model: CallHistoryModel)
        fun onMoreClick(position: Int, model: CallHistoryModel)
        fun onGetItemCount()
        fun onSpinnerSelect()
    }

    /**
     * This is lateinit, so any tap or header bind before setCallHistoryMenuItemListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callHistoryMenuItemListener: CallReservationHistoryMenuItemListener

    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder, so the three values must stay distinct.
     */
    val HEADER = 1
    val ITEM = 2
    val DELETE = 3

    /**
     * Holds the last filter from setSelectedSpinner, and only the header branch of
     * onBindViewHolder reads it.
     */
    private var boardingType = FilterType.ALL

    /**
     * The position must hold an Item, because a Header there fails the cast with
     * ClassCastException.
     */
    fun getModel(position: Int): CallHistoryModel {
        val item = getItem(position)
        return (item as CallHistoryDataModel.Item).item
    }

    fun setCallHistoryMenuItemListener(listener: CallReservationHistoryMenuItemListener) {
        callHistoryMenuItemListener = listener
    }

    /**
     * Only stores the value, so the header shows the new filter state only after it is bound
     * again.
     */
    fun setSelectedSpinner(boardingType: FilterType) {
        this.boardingType = boardingType
    }

    /**
     * A Header gives HEADER; any other entry is cast to Item, where isDelete equal to true gives
     * DELETE and false or null gives ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is CallHistoryDataModel.Header -> HEADER
            else -> {
                if((item as CallHistoryDataModel.Item).item.isDelete == true) {
                    DELETE
                } else ITEM
            }
        }
    }

    /**
     * Listeners are attached once per holder rather than per bind, and they read
     * absoluteAdapterPosition when tapped, so a recycled holder acts on the entry it shows at that
     * moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_history_list_header, parent, false)).apply {
                    text_qa.setOnClickListener{
                        callHistoryMenuItemListener.onAutoFailSelect()
                    }
                    spinner_layout.setOnClickListener {
                        callHistoryMenuItemListener.onSpinnerSelect()
                    }
                }
            // Deleted entries get the empty layout with no listeners, and onBindViewHolder leaves
            // them untouched.
            DELETE -> EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false))
            else -> ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_call_reservation_history, parent, false)).apply {
                btn_rate.setOnClickListener {
                    callHistoryMenuItemListener.onDriverRating(
                        absoluteAdapterPosition,
                        (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item)
                }
                layout_service_payment.setOnClickListener {
                    // Payment taps always pass the action string "serviceTip".
                    callHistoryMenuItemListener.onPaymentCheck(
                        absoluteAdapterPosition,
                        (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item, "serviceTip")
                }

                layout_item.setOnClickListener {
                    callHistoryMenuItemListener.onItemClick(absoluteAdapterPosition, (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item)
                }


                img_more.setOnClickListener {
                    val model = (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item
                    callHistoryMenuItemListener.onMoreClick(
                        absoluteAdapterPosition,
                        model
                    )
                }
            }
        }
    }

    /**
     * Switches on holder.itemViewType, which was set from getItemViewType when the holder was
     * created, so each cast below matches the holder's class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            HEADER -> {
                val headerViewHolder = holder as HeaderViewHolder

                val header = (getItem(position) as CallHistoryDataModel.Header).title
                headerViewHolder.spinner_text.text = header

                // Hides the spinner only when no filter is set and the list holds at most the
                // header. Example: ALL with itemCount 1 hides it, while any other filter with
                // itemCount 1 keeps it visible so the filter can still be changed.
                if(boardingType == FilterType.ALL && this.itemCount <=1 ) {
                    headerViewHolder.spinner_layout.visibility = View.GONE
                } else {
                    headerViewHolder.spinner_layout.visibility = View.VISIBLE
                }
                // Fires on every header bind, including rebinds of the same header.
                callHistoryMenuItemListener.onGetItemCount()
            }
            DELETE -> {
            }
            else -> {
                val viewHolder = holder as ViewHolder

                defaultView(
                    viewHolder,
                    (getItem(position) as CallHistoryDataModel.Item).item
                )
            }

        }
    }

    /**
     * Fills one history row, and a null item leaves every view as the previous bind left it.
     */
    private fun defaultView(
        holder: RecyclerView.ViewHolder,
        item: CallHistoryModel?
    ) {
        val viewHolder = holder as ViewHolder
        item?.run {
            viewHolder.tv_date.text = reservationDate

            // 비즈니스
            if (ACCOUNT_TYPE.BUSINESS == serviceType) {
                viewHolder.ll_service.visibility = View.VISIBLE
                viewHolder.tv_service.setText(R.string.common_business)
                // The color is resolved through the adapter's own context rather than the
                // holder's.
                viewHolder.tv_service.setTextColor(ContextCompat.getColor(this@NoUse_ReservationCallHistoryAdapter.context, R.color.blue_primary))
                viewHolder.iv_service.setImageResource(R.drawable.ic_badge_biz)
            } else {
                viewHolder.ll_service.visibility = View.GONE
            }

            // Only "Y" shows the tip row, formatted with the literal suffix 원, so a
            // serviceTipAmount of 12000 shows "12,000원". Any other value, including null, hides
            // the tip row, and the payment row stays visible in both branches.
            if ("Y" == isServiceTip) {
                viewHolder.layout_service_payment.visibility = View.VISIBLE
                viewHolder.text_service_tip_amount.text = DecimalFormat("###,###원").format(serviceTipAmount)
                viewHolder.layout_payment_amount.visibility = View.VISIBLE
            } else {
                viewHolder.layout_service_payment.visibility = View.GONE
                viewHolder.layout_payment_amount.visibility = View.VISIBLE
            }

            // The rating button shows only when dayAfter is 3 or less and isRating is exactly "N".
            // For example, dayAfter 2 with "N" shows it, while dayAfter 4 or isRating "Y" hides
            // it.
            if (dayAfter <= 3 && "N" == isRating) {
                viewHolder.btn_rate.visibility = View.VISIBLE
            } else {
                viewHolder.btn_rate.visibility = View.GONE
            }

            // approvalAmount is the default amount, and the cancel branch below overwrites it.
            viewHolder.text_amount.text = viewHolder.view.context.getString(
                R.string.fare_amount,
                Common.getFormattedPrice(approvalAmount)
            )

            viewHolder.text_start_address.text = departureAddress
            viewHolder.text_goal_address.text = arrivalAddress

            // Each type shows one of the four badges. INVISIBLE keeps the hidden badges' space so
            // the row does not shift, while ll_golf uses GONE and appears only for type 3, filled
            // with golfCourseAddress. Values other than 1 to 4 change none of these views.
            when (reservationType) {
                1 -> {
                    viewHolder.ll_reservation_airport.visibility = View.VISIBLE
                    viewHolder.ll_reservation_golf.visibility = View.INVISIBLE
                    viewHolder.ll_reservation_time.visibility = View.INVISIBLE
                    viewHolder.ll_reservation_oneway.visibility = View.INVISIBLE
                    viewHolder.ll_golf.visibility = View.GONE
                }
                2 -> {
                    viewHolder.ll_reservation_airport.visibility = View.INVISIBLE
                    viewHolder.ll_reservation_golf.visibility = View.INVISIBLE
                    viewHolder.ll_reservation_time.visibility = View.VISIBLE
                    viewHolder.ll_reservation_oneway.visibility = View.INVISIBLE
                    viewHolder.ll_golf.visibility = View.GONE
                }
                3 -> {
                    viewHolder.ll_reservation_airport.visibility = View.INVISIBLE
                    viewHolder.ll_reservation_golf.visibility = View.VISIBLE
                    viewHolder.ll_reservation_time.visibility = View.INVISIBLE
                    viewHolder.ll_reservation_oneway.visibility = View.INVISIBLE
                    viewHolder.ll_golf.visibility = View.VISIBLE
                    viewHolder.tv_golf.text = golfCourseAddress
                }
                4 -> {
                    viewHolder.ll_reservation_airport.visibility = View.INVISIBLE
                    viewHolder.ll_reservation_time.visibility = View.INVISIBLE
                    viewHolder.ll_reservation_golf.visibility = View.INVISIBLE
                    viewHolder.ll_reservation_oneway.visibility = View.VISIBLE
                    viewHolder.ll_golf.visibility = View.GONE
                }
            }

            viewHolder.reservation_type_text.text = reservationTypeName

            // The five cancel and stop states share one layout: the driving time is hidden, and
            // the amount shows either the cancellation fee or the refund.
            when ( boardingStatus ) {
                BoardingStatus.RESERVATION_CANCEL.value,
                BoardingStatus.RESERVATION_CANCEL_NO_SHOW.value,
                BoardingStatus.DISPATCH_CANCEL.value,
                BoardingStatus.DRIVING_STOP.value,
                BoardingStatus.DISPATCH_DRIVER_CANCEL.value -> {
                    viewHolder.layout_driving_time.visibility = View.GONE

                    // The charged amount is the fee minus points, with null points counted as 0.
                    // Example: a fee of 5000 with 2000 points shows the formatted 3000, and with
                    // null points it shows 5000. A fee of 0 or less shows refundAmount under the
                    // refund label instead.
                    if(reservationCancellationFee > 0) {
                        val reservationCancellationFeeUsePoint = reservationCancellationFeeUsePoint
                            ?: 0
                        viewHolder.text_payment_type.text = this@NoUse_ReservationCallHistoryAdapter.context.getString(R.string.payment_cancellation_fee)
                        viewHolder.text_amount.text =  viewHolder.view.context.getString(
                            R.string.fare_amount,
                            Common.getFormattedPrice(reservationCancellationFee - reservationCancellationFeeUsePoint)
                        )
                    } else {
                        viewHolder.text_payment_type.text = this@NoUse_ReservationCallHistoryAdapter.context.getString(R.string.payment_fare_refund)
                        viewHolder.text_amount.text =  viewHolder.view.context.getString(
                            R.string.fare_amount,
                            Common.getFormattedPrice(refundAmount)
                        )
                    }
                    // Null or empty times hide their rows, so a recycled holder does not keep the
                    // time from a row it showed earlier.
                    if(dispatchCancelTime.isNullOrEmpty()) {
                        viewHolder.layout_reservation_cancel.visibility = View.GONE
                    } else {
                        viewHolder.layout_reservation_cancel.visibility = View.VISIBLE
                        viewHolder.text_reservation_cancel.text = dispatchCancelTime
                    }
                    if(dispatchTime.isNullOrEmpty()) {
                        viewHolder.layout_dispatch_time.visibility = View.GONE
                    } else {
                        viewHolder.layout_dispatch_time.visibility = View.VISIBLE
                        viewHolder.text_dispatch_time.text = dispatchTime
                    }
                }
                else -> {
                    // Statuses other than cancel or stop keep approvalAmount as the amount and
                    // hide both cancel-only rows.
                    viewHolder.text_payment_type.text = this@NoUse_ReservationCallHistoryAdapter.context.getString(R.string.payment_fare_pay)
                    viewHolder.layout_reservation_cancel.visibility = View.GONE
                    viewHolder.layout_dispatch_time.visibility = View.GONE

                    // Both times need only be non-null, since empty strings are not checked; the
                    // row then shows them joined as "departure - arrival".
                    if(departureTime != null && arrivalTime != null) {
                        viewHolder.layout_driving_time.visibility = View.VISIBLE
                        viewHolder.text_driving_time.text = "$departureTime - $arrivalTime"
                    } else {
                        viewHolder.layout_driving_time.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * super receives view.rootView, which for a freshly inflated view with no parent is the view
     * itself, so itemView is the inflated layout.
     */
    class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView) {
        val layout_header : ConstraintLayout = view.findViewById(R.id.layout_header)
        val spinner_layout: ConstraintLayout = view.findViewById(R.id.spinner_layout)
        val spinner_text: TextView = view.findViewById(R.id.spinner_text)
        val text_qa: TextView = view.findViewById(R.id.item_text_qa)
    }

    /**
     * Holds no views and binds nothing, serving only the empty layout for deleted entries.
     */
    class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView) {

    }

    /**
     * Every row view is looked up once at creation. A missing ID in item_call_reservation_history
     * makes findViewById return null, and the non-null field then throws. Note that
     * layout_payment_amount is bound to R.id.layout_payment.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView) {
        val layout_item: LinearLayout = view.findViewById(R.id.layout_item)
        val ll_service: LinearLayout = view.findViewById(R.id.ll_service)
        val tv_service: TextView = view.findViewById(R.id.tv_service)
        val iv_service: ImageView = view.findViewById(R.id.iv_service)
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

        /**
         * Declared as a TextView but used as a tappable button whose visibility defaultView sets
         * on each bind.
         */
        val btn_rate : TextView = view.findViewById(R.id.btn_rate)
        val img_more : ImageView = view.findViewById(R.id.img_more)

        val text_start_address: TextView = view.findViewById(R.id.text_start_address)
        val ll_golf: LinearLayout = view.findViewById(R.id.ll_golf)
        val tv_golf: TextView = view.findViewById(R.id.tv_golf)
        val text_goal_address: TextView = view.findViewById(R.id.text_goal_address)

        val text_payment_type: TextView = view.findViewById(R.id.text_payment_type)
        val text_amount: TextView = view.findViewById(R.id.text_amount)
        val layout_service_payment: ConstraintLayout = view.findViewById(R.id.layout_service_payment)
        val text_service_tip_amount: TextView = view.findViewById(R.id.text_service_tip_amount)
    }
}
