/*
 * Shows a paged list of call history entries in a RecyclerView, mapping each CallHistoryDataModel
 * to one of four row kinds: a header with a filter spinner, an empty row for deleted items, a
 * completed-ride row and a cancelled-ride row. getItemViewType chooses the kind,
 * onCreateViewHolder inflates its layout and wires the click listeners, and onBindViewHolder fills
 * it through normalViewDisplay or cancelViewDisplay. Every click and the header bind go to one
 * CallHistoryMenuItemListener, which has to be set before rows are created or bound. The filter
 * passed to setSelectedSpinner is read only when the header is bound.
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
import com.lorrilia.im.data.model.type.CallType
import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel
import com.lorrilia.im.user.data.taxi.repository.CallHistoryDataModel
import com.lorrilia.im.user.feature.common.common.FilterType

/**
 * PagingDataAdapter that receives pages of CallHistoryDataModel and diffs them with diffCallback.
 * Click positions are resolved at click time, so the adapter's current snapshot decides which item
 * is reported.
 */
class  NoUse_CallHistoryAdapter constructor(
    val context: Context
) : PagingDataAdapter<CallHistoryDataModel, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Receives every row click and the header's bind notification. Because it is lateinit,
     * setCallHistoryMenuItemListener must run before the first view holder is created or the
     * header is bound, otherwise access throws UninitializedPropertyAccessException.
     */
    private lateinit var callHistoryMenuItemListener: CallHistoryMenuItemListener
    /**
     * Filter currently chosen in the header spinner. It defaults to ALL and is read only in the
     * HEADER bind to decide whether the spinner is visible.
     */
    private var boardingType: FilterType = FilterType.ALL

    fun setCallHistoryMenuItemListener(listener: CallHistoryMenuItemListener) {
        this.callHistoryMenuItemListener = listener
    }

    /**
     * Returns the CallHistoryModel at position by casting the row to Item, so the position must
     * hold a loaded Item row; a header row fails the cast.
     */
    fun getModel(position: Int): CallHistoryModel? {
        return (getItem(position) as CallHistoryDataModel.Item).item
    }

    /**
     * View type codes returned by getItemViewType. onCreateViewHolder and onBindViewHolder branch
     * on them, and CANCEL is reached through their else branches.
     */
    private val HEADER = 1
    private val ITEM = 2
    private val CANCEL = 3
    private val DELETE = 4

    /**
     * Only stores the filter and does not notify the adapter, so the header reflects it at its
     * next bind.
     */
    fun setSelectedSpinner(boardingType: FilterType) {
        this.boardingType = boardingType
    }

    /**
     * Creates the view holder for the given view type and attaches its click listeners
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Any view type other than HEADER, DELETE and ITEM, which in practice means CANCEL, falls
        // to the else branch and gets the cancel layout.
        when (viewType) {
            HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_history_list_header, parent, false)
                // Header taps go straight to the listener without a position, since the header
                // carries no CallHistoryModel.
                viewHolder = HeaderViewHolder(view).apply {
                    text_qa.setOnClickListener {
                        callHistoryMenuItemListener.onAutoFailSelect()
                    }
                    spinner_layout.setOnClickListener {
                        callHistoryMenuItemListener.onSpinnerSelect()
                    }
                }
            }
            DELETE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_empty, parent, false)
                viewHolder = EmptyViewHolder(view)
            }
            ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_call_history, parent, false)
                viewHolder = ViewHolder(view).apply {
                    btn_rate.setOnClickListener {
                        // Listeners are set once per holder and look up the position at click
                        // time, because a recycled holder can show a different item. NO_POSITION
                        // means the holder is leaving the list or the data just changed, so the
                        // click is dropped.
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        callHistoryMenuItemListener.onDriverRating(
                            absoluteAdapterPosition,
                            (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item
                        )
                    }
                    layout_item.setOnClickListener {
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        callHistoryMenuItemListener.onItemClick(
                            absoluteAdapterPosition,
                            (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item
                        )
                    }
                    // The service tip area reports the same row item as the other buttons, but
                    // through its own listener method.
                    layout_service_payment.setOnClickListener {
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        callHistoryMenuItemListener.onServiceTipClick(
                            absoluteAdapterPosition,
                            (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item
                        )
                    }
                    img_more.setOnClickListener {
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        val item =
                            (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item
                        callHistoryMenuItemListener.onMoreClick(absoluteAdapterPosition, item)
                    }
                }
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_call_history_cancel, parent, false)
                viewHolder = CancelViewHolder(view).apply {
                    // Cancel rows report only item clicks and the more menu; they have no rating
                    // or tip actions.
                    layout_item.setOnClickListener {
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        val item =
                            (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item
                        callHistoryMenuItemListener.onItemClick(absoluteAdapterPosition, item)
                    }
                    img_more_cancel.setOnClickListener {
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        val item =
                            (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item
                        callHistoryMenuItemListener.onMoreClick(absoluteAdapterPosition, item)
                    }
                }
            }
        }
        return viewHolder
    }

    /**
     * Picks the row kind in a fixed order: headers first, then deleted items, then status 13
     * versus everything else. For example, an Item with isDelete true and boardingStatus 13 still
     * gets DELETE, because the delete test runs first.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is CallHistoryDataModel.Header -> HEADER
            else -> {
                if ((item as CallHistoryDataModel.Item).item.isDelete)
                    DELETE
                else {
                    // Rides with boarding status 13 use the normal layout, all others the cancel layout
                    if (item.item.boardingStatus != null && item.item.boardingStatus == 13)
                        ITEM
                    else
                        CANCEL
                }
            }
        }
    }

    /**
     * This is a method of setting up each item's view according to its view type
     * @param holder view holder of the item
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder's own view type, which getItemViewType set for this position, so
        // each cast below matches the holder class built in onCreateViewHolder.
        when (holder.itemViewType) {
            HEADER -> {
                val headerViewHolder = holder as HeaderViewHolder
                val item = getItem(position) as CallHistoryDataModel.Header
                val title = item.title
                headerViewHolder.spinner_text.text = title
                // itemCount includes the header, so a count of 1 means the list holds only the
                // header. With filter ALL and no rides the spinner is hidden. With any other
                // filter it stays visible even when the list is empty, so the filter can still be
                // changed.
                if (boardingType == FilterType.ALL && itemCount <= 1) {
                    headerViewHolder.spinner_layout.visibility = View.GONE
                } else {
                    headerViewHolder.spinner_layout.visibility = View.VISIBLE
                }
                // Notifies the listener every time the header is bound, including each time it is
                // rebound or scrolled back in.
                callHistoryMenuItemListener.onGetItemCount()
            }
            // Deleted entries keep the empty layout as inflated, and nothing is bound to it.
            DELETE -> {
                /**Do Nothing*/
            }
            ITEM -> {
                val normalViewHolder = holder as ViewHolder
                val item = getItem(position) as CallHistoryDataModel.Item
                normalViewDisplay(normalViewHolder, item.item)
            }
            else -> {
                val cancelViewHolder = holder as CancelViewHolder
                val item = getItem(position) as CallHistoryDataModel.Item
                cancelViewDisplay(cancelViewHolder, item.item)
            }
        }
    }

    class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView) {
        val layout_header: ConstraintLayout = view.findViewById(R.id.layout_header)
        val spinner_layout: ConstraintLayout = view.findViewById(R.id.spinner_layout)
        val spinner_text: TextView = view.findViewById(R.id.spinner_text)
        val text_qa: TextView = view.findViewById(R.id.item_text_qa)
    }

    class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView)

    /**
     * Views of the completed-ride layout. Some ids differ from the field names: layout_item maps
     * to linearLayout3 and layout_payment to layout_detail.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView) {
        val layout_item: LinearLayout = view.findViewById(R.id.linearLayout3)
        val iv_service: ImageView = view.findViewById(R.id.iv_service)
        val text_date: TextView = view.findViewById(R.id.text_date)
        val text_start_address: TextView = view.findViewById(R.id.text_start_address)
        val text_goal_address: TextView = view.findViewById(R.id.text_goal_address)
        val text_driving_time: TextView = view.findViewById(R.id.text_driving_time)
        val text_payment_type: TextView = view.findViewById(R.id.text_payment_type)
        val text_amount: TextView = view.findViewById(R.id.text_amount)
        val text_payment_service: TextView = view.findViewById(R.id.text_payment_service)
        val text_service_tip_amount: TextView = view.findViewById(R.id.text_service_tip_amount)
        val layout_service_payment: ConstraintLayout =
            view.findViewById(R.id.layout_service_payment)
        val btn_rate: TextView = view.findViewById(R.id.btn_rate)
        val img_more: ImageView = view.findViewById(R.id.img_more)
        val ll_service: LinearLayout = view.findViewById(R.id.ll_service)
        val tv_service: TextView = view.findViewById(R.id.tv_service)
        val layout_payment: LinearLayout = view.findViewById(R.id.layout_detail)
        val text_passenger: TextView = view.findViewById(R.id.text_passenger)
    }

    /**
     * Views of the cancelled-ride layout. context is taken from the inflated view and is used for
     * string lookups in cancelViewDisplay.
     */
    class CancelViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView) {
        val context: Context = view.context
        val layout_item: LinearLayout = view.findViewById(R.id.linearLayout4)
        val text_date_cancel: TextView = view.findViewById(R.id.text_date_cancel)
        var text_complete_title: TextView = view.findViewById(R.id.text_complete_title)
        var text_allocation_time: TextView = view.findViewById(R.id.text_allocation_time)
        var text_cancel_time: TextView = view.findViewById(R.id.text_cancel_time)
        var iv_service_cancel: ImageView = view.findViewById(R.id.iv_service_cancel)
        val ll_service_cancel: LinearLayout = view.findViewById(R.id.ll_service_cancel)
        val tv_service_cancel: TextView = view.findViewById(R.id.tv_service_cancel)
        var img_more_cancel: ImageView = view.findViewById(R.id.img_more_cancel)
        var text_cancel_status: TextView = view.findViewById(R.id.text_cancel_status)
        var text_amount_cancel: TextView = view.findViewById(R.id.text_amount_cancel)
        var text_payment_type_cancel: TextView = view.findViewById(R.id.text_payment_type_cancel)
        var ll_start_cancel: LinearLayout = view.findViewById(R.id.ll_start_cancel)
        var ll_goal_cancel: LinearLayout = view.findViewById(R.id.ll_goal_cancel)
        var text_start_address_cancel: TextView = view.findViewById(R.id.text_start_address_cancel)
        var text_goal_address_cancel: TextView = view.findViewById(R.id.text_goal_address_cancel)
        var layout_payment_cancel: View = view.findViewById<ConstraintLayout>(R.id.layout_payment_cancel)
    }

    /**
     * Fills a completed-ride row. Each optional view gets its visibility set in both branches,
     * because a recycled holder keeps whatever state the previous item left.
     */
    private fun normalViewDisplay(
        normalViewHolder: ViewHolder,
        item: CallHistoryModel
    ) {
        normalViewHolder.text_date.text = item.regDate
        normalViewHolder.text_start_address.text = item.departureAddress
        normalViewHolder.text_goal_address.text = item.arrivalAddress
        // Joins the two times with a separator; departureTime "10:00" and arrivalTime "10:40" give
        // "10:00 - 10:40".
        normalViewHolder.text_driving_time.text = item.departureTime.plus(" - ").plus(item.arrivalTime)
        normalViewHolder.text_passenger.text = item.passenger
        normalViewHolder.text_payment_type.setText(R.string.payment_fare_pay)
        // The business badge is shown only when serviceType equals ACCOUNT_TYPE.BUSINESS. Its
        // colour is resolved from the adapter's context rather than the holder's.
        if (ACCOUNT_TYPE.BUSINESS == item.serviceType) {
            normalViewHolder.ll_service.visibility = View.VISIBLE
            normalViewHolder.tv_service.setText(R.string.common_business)
            normalViewHolder.tv_service.setTextColor(
                ContextCompat.getColor(
                    context, R.color.blue_primary
                )
            )
            normalViewHolder.iv_service.setImageResource(R.drawable.ic_badge_biz)
        } else {
            normalViewHolder.ll_service.visibility = View.GONE
        }
        // The rating button appears only when dayAfter is 3 or less and isRating is "N". For
        // example, dayAfter 2 with "N" shows it, while dayAfter 4 or isRating "Y" hides it.
        if (item.dayAfter <= 3 && "N" == item.isRating) {
            normalViewHolder.btn_rate.visibility = View.VISIBLE
        } else {
            normalViewHolder.btn_rate.visibility = View.GONE
        }
        val approvalAmount = item.approvalAmount
        // The approval amount is formatted by Common.getFormattedPrice and inserted into the
        // fare_amount string.
        normalViewHolder.text_amount.text = normalViewHolder.view.context.getString(
            R.string.fare_amount,
            Common.getFormattedPrice(approvalAmount))
        // The tip row appears only for a positive tip amount. A zero or negative amount hides both
        // the row and the amount text.
        if (item.serviceTipAmount > 0) {
            normalViewHolder.layout_service_payment.visibility = View.VISIBLE
            normalViewHolder.text_service_tip_amount.visibility = View.VISIBLE
            normalViewHolder.text_payment_service.setText(R.string.common_service_tips)
            normalViewHolder.text_service_tip_amount.text =
                normalViewHolder.view.context.getString(
                    R.string.fare_amount,
                    Common.getFormattedPrice(item.serviceTipAmount).toString()
                )
        } else {
            normalViewHolder.layout_service_payment.visibility = View.GONE
            normalViewHolder.text_service_tip_amount.visibility = View.GONE
        }
    }

    /**
     * Fills a cancelled or not-boarded row in this order: badge, route, status labels with their
     * times, then the fee or refund line.
     */
    private fun cancelViewDisplay(
        cancelViewHolder: CancelViewHolder,
        item: CallHistoryModel
    ) {
        cancelViewHolder.text_date_cancel.text = item.regDate
        if (ACCOUNT_TYPE.BUSINESS == item.serviceType) {
            cancelViewHolder.ll_service_cancel.visibility = View.VISIBLE
            cancelViewHolder.tv_service_cancel.setText(R.string.common_business)
            cancelViewHolder.tv_service_cancel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.blue_primary
                )
            )
            cancelViewHolder.iv_service_cancel.setImageResource(R.drawable.ic_badge_biz)
        } else {
            cancelViewHolder.ll_service_cancel.visibility = View.GONE
        }
        // Route lines are shown only when both addresses are present. If either one is null or
        // empty, both lines are hidden together.
        if (item.arrivalAddress.isNullOrEmpty() || item.departureAddress.isNullOrEmpty()) {
            cancelViewHolder.ll_start_cancel.visibility = View.GONE
            cancelViewHolder.ll_goal_cancel.visibility = View.GONE
        } else {
            cancelViewHolder.ll_start_cancel.visibility = View.VISIBLE
            cancelViewHolder.ll_goal_cancel.visibility = View.VISIBLE
            cancelViewHolder.text_start_address_cancel.text = item.departureAddress
            cancelViewHolder.text_goal_address_cancel.text = item.arrivalAddress
        }

        // 보딩리포트 -> 배차 완료, 배차 취소 -> 배차 완료
        when (item.boardingStatus) {
            BoardingStatus.BOARDING_REPORT.value -> {
                // For a reservation call the first label shows the scheduled boarding time; for
                // any other call it shows the dispatch time.
                if (CallType.RESERVATION.value == item.callType) {
                    cancelViewHolder.text_complete_title.setText(R.string.call_boarding_scheduled)
                    cancelViewHolder.text_allocation_time.text = item.reservationTime
                } else {
                    cancelViewHolder.text_complete_title.setText(R.string.call_dispatch_complete)
                    cancelViewHolder.text_allocation_time.text = item.dispatchTime
                }
                cancelViewHolder.text_cancel_status.setText(R.string.call_report_no_boarding)
                cancelViewHolder.text_cancel_time.text = item.dispatchCancelTime
            }

            BoardingStatus.DISPATCH_CANCEL.value -> {
                cancelViewHolder.text_complete_title.setText(R.string.call_dispatch_complete)
                cancelViewHolder.text_allocation_time.text = item.dispatchTime
                cancelViewHolder.text_cancel_status.setText(R.string.call_cancel)
                cancelViewHolder.text_cancel_time.text = item.dispatchCancelTime
            }

            // Driver cancellation and driving stop use the same labels and times as a dispatch
            // cancel.
            BoardingStatus.DISPATCH_DRIVER_CANCEL.value, BoardingStatus.DRIVING_STOP.value -> {
                cancelViewHolder.text_complete_title.setText(R.string.call_dispatch_complete)
                cancelViewHolder.text_allocation_time.text = item.dispatchTime
                cancelViewHolder.text_cancel_status.setText(R.string.call_cancel)
                cancelViewHolder.text_cancel_time.text = item.dispatchCancelTime
            }

            else -> {
                // Any other status clears all four texts, so a recycled holder does not show the
                // previous item's labels.
                cancelViewHolder.text_complete_title.text = ""
                cancelViewHolder.text_allocation_time.text = ""
                cancelViewHolder.text_cancel_status.text = ""
                cancelViewHolder.text_cancel_time.text = ""
            }
        }

        // A cancellation fee takes precedence over a refund. The refund line is shown only when
        // there is no positive fee, and the payment area is hidden when neither amount is
        // positive.
        if (item.callCancellationFeeAmount > 0) {
            cancelViewHolder.layout_payment_cancel.visibility = View.VISIBLE
            // Points used toward the fee are subtracted from the shown amount, and a null point
            // value counts as 0. For example, a fee of 3000 with 1000 points shows the formatted
            // 2000, and with null points it shows 3000.
            val cancellationFeeUsePoint = item.callCancellationFeeUsePoint ?: 0
            cancelViewHolder.text_amount_cancel.text = cancelViewHolder.context.getString(
                R.string.fare_amount,
                Common.getFormattedPrice(item.callCancellationFeeAmount - cancellationFeeUsePoint)
            )
            cancelViewHolder.text_payment_type_cancel.text =
                cancelViewHolder.context.getString(R.string.payment_cancellation_fee)
        } else if (item.refundAmount > 0) {
            cancelViewHolder.layout_payment_cancel.visibility = View.VISIBLE
            cancelViewHolder.text_payment_type_cancel.text =
                cancelViewHolder.context.getString(R.string.payment_fare_refund)
            cancelViewHolder.text_amount_cancel.text = cancelViewHolder.context.getString(
                R.string.fare_amount,
                Common.getFormattedPrice(item.refundAmount)
            )
        } else {
            cancelViewHolder.layout_payment_cancel.visibility = View.GONE
        }
    }

    /**
     * Callbacks for row and header interactions. position is the absolute adapter position at
     * click time, and model is the clicked row's CallHistoryModel.
     */
    interface CallHistoryMenuItemListener {
        fun onGetItemCount()
        fun onAutoFailSelect()
        fun onDriverRating(position: Int, model: CallHistoryModel?)
        fun onSpinnerSelect()
        fun onItemClick(position: Int, model: CallHistoryModel?)
        fun onServiceTipClick(position: Int, model: CallHistoryModel?)
        fun onMoreClick(position: Int, model: CallHistoryModel?)
    }

    companion object {
        /**
         * Both checks compare with ==, so an item whose content differs counts as a different item
         * and is removed and inserted instead of being rebound in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CallHistoryDataModel>() {
            override fun areItemsTheSame(
                oldItem: CallHistoryDataModel,
                newItem: CallHistoryDataModel,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: CallHistoryDataModel,
                newItem: CallHistoryDataModel,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
