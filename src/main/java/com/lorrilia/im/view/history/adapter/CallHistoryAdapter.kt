/*
 * Feeds a paged call-history list into a RecyclerView, turning each CallHistoryDataModel into one
 * of four row kinds: a header with a filter spinner, a completed ride, a cancelled or otherwise
 * unfinished ride, or an empty row for a deleted entry. getItemViewType picks the kind from the
 * model, onCreateViewHolder inflates the matching layout and wires its clicks once, and
 * onBindViewHolder fills the views through normalViewDisplay or cancelViewDisplay. All clicks and
 * every header bind go to one CallHistoryMenuItemListener, which must be set before the first row
 * is created or bound. The filter kept by setSelectedSpinner only decides whether the header
 * spinner is shown.
 */
package com.lorrilia.im.view.history.adapter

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
import com.lorrilia.im.data.model.type.CallType
import com.lorrilia.im.view.history.HistoryActivity

/**
 * The constructor context is used to resolve the business badge text colour in both the normal and
 * the cancel row.
 */
class CallHistoryAdapter(
    val context: Context
) : PagingDataAdapter<CallHistoryDataModel, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; they only need to differ from each other.
     */
    private val HEADER = 1
    private val ITEM = 2

    private val CANCEL = 3

    private val DELETE = 4
    /**
     * Read only when the header row is bound, to decide whether the spinner is shown.
     */
    private var boardingType: HistoryActivity.FilterType = HistoryActivity.FilterType.ALL

    /**
     * The position must hold an Item row; a Header there makes the cast throw.
     */
    fun getModel(position: Int): NewCallHistorySimpleModel {
        val item = getItem(position) as CallHistoryDataModel.Item
        return item.item
    }

    /**
     * Only stores the filter and triggers no redraw, so the header reflects it the next time it is
     * bound.
     */
    fun setSelectedSpinner(boardingType: HistoryActivity.FilterType) {
        this.boardingType = boardingType
    }

    interface CallHistoryMenuItemListener {
        fun onAutoFailSelect()
        fun onSpinnerSelect()
        fun onItemClick(position: Int, model: NewCallHistorySimpleModel)
        fun onMoreClick(position: Int, model: NewCallHistorySimpleModel)
        fun onDriverRating(position: Int, model: NewCallHistorySimpleModel)
        fun onGetItemCount()
        fun onServiceTipClick(position: Int, model: NewCallHistorySimpleModel)
    }

    /**
     * Kotlin throws if this is read before setCallHistoryMenuItemListener runs, and every click
     * handler and every header bind reads it.
     */
    private lateinit var callHistoryMenuItemListener: CallHistoryMenuItemListener

    fun setCallHistoryMenuItemListener(listener: CallHistoryMenuItemListener) {
        callHistoryMenuItemListener = listener
    }

    /**
     * Click listeners are attached once per holder here, not on bind, so each handler looks up its
     * row at click time through absoluteAdapterPosition instead of capturing a model.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_history_list_header,
                    parent,
                    false
                )
            ).apply {
                text_qa.setOnClickListener {
                    callHistoryMenuItemListener.onAutoFailSelect()
                }

                spinner_layout.setOnClickListener {
                    callHistoryMenuItemListener.onSpinnerSelect()
                }
            }
            // Deleted entries get a bare layout with no views looked up and no listeners.
            DELETE -> EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(
               R.layout.item_empty,
                    parent,
                    false
                )
            )
            ITEM -> ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_call_history,
                    parent,
                    false
                )
            ).apply {
                // NO_POSITION means the holder is no longer tied to a row, for example while it is
                // being removed, so the click is dropped instead of reading a wrong or missing
                // item; the cast holds because this holder type is only made for Item rows.
                btn_rate.setOnClickListener {
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    callHistoryMenuItemListener.onDriverRating(absoluteAdapterPosition, (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item)
                }

                // Tapping the row body forwards the same position and model pair as the other
                // buttons.
                layout_item.setOnClickListener {
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    callHistoryMenuItemListener.onItemClick(absoluteAdapterPosition, (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item)
                }

                layout_service_payment.setOnClickListener {
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    callHistoryMenuItemListener.onServiceTipClick(absoluteAdapterPosition, (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item)
                }

                img_more.setOnClickListener {
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    callHistoryMenuItemListener.onMoreClick(absoluteAdapterPosition, (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item)
                }
            }
            else -> CancelViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_call_history_cancel,
                    parent,
                    false
                )
            ).apply {
                // Cancelled rows expose only the row tap and the more button; they have no rating
                // or tip action.
                layout_item.setOnClickListener {
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    callHistoryMenuItemListener.onItemClick(absoluteAdapterPosition, (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item)
                }

                img_more_cancel.setOnClickListener {
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    callHistoryMenuItemListener.onMoreClick(absoluteAdapterPosition, (getItem(absoluteAdapterPosition) as CallHistoryDataModel.Item).item)
                }
            }
        }
    }

    /**
     * Trace: a Header gives 1; an Item with isDelete true gives 4 whatever its status; a
     * non-deleted Item with status 13 falls out of the when and gives 2; any other status gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        when (val data = getItem(position)) {
            is CallHistoryDataModel.Header -> return HEADER
            else -> {
                val item = (data as CallHistoryDataModel.Item).item
                when {
                    // The delete check comes before the status check, so a deleted completed ride
                    // still renders as an empty row.
                    item.isDelete -> return DELETE
                    // Only boarding status 13 uses the normal layout, every other status the cancel layout
                    item.boardingStatus != 13 -> return CANCEL
                }
            }
        }

        return ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switching on the holder's own type keeps each cast in line with the layout that
        // onCreateViewHolder inflated for it.
        when (holder.itemViewType) {
            HEADER -> {
                (holder as HeaderViewHolder).apply {
                    spinner_text.text = (getItem(position) as CallHistoryDataModel.Header).title

                    // With filter ALL and at most one row in the adapter, that is only the header,
                    // the spinner is hidden; under any other filter it stays visible even when no
                    // ride rows follow.
                    when (boardingType == HistoryActivity.FilterType.ALL && itemCount <= 1) {
                        true -> {
                            spinner_layout.visibility = View.GONE
                        }
                        else -> {
                            spinner_layout.visibility = View.VISIBLE
                        }
                    }

                    // Runs on every header bind, so the listener is told again each time the
                    // header is rebound, not only once.
                    callHistoryMenuItemListener.onGetItemCount()
                }
            }

            // Nothing to bind; the empty layout carries no data.
            DELETE -> {
                // Deleted entries show an empty row with nothing to bind
            }

            ITEM -> {
                (holder as ViewHolder).apply {
                    // The ITEM type is only given to non-deleted Item rows, so this cast holds.
                    val item = (getItem(position) as CallHistoryDataModel.Item).item

                    normalViewDisplay(holder, item)
                }
            }

            else -> {
                (holder as CancelViewHolder).apply {
                    val item = (getItem(position) as CallHistoryDataModel.Item).item

                    cancelViewDisplay(holder, item)
                }
            }
        }
    }

    /**
     * A freshly inflated view that is not attached has no parent, so rootView is the inflated view
     * itself.
     */
    class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView) {
        val layout_header: ConstraintLayout = view.findViewById(R.id.layout_header)
        val spinner_layout: ConstraintLayout = view.findViewById(R.id.spinner_layout)
        val spinner_text: TextView = view.findViewById(R.id.spinner_text)
        val text_qa: TextView = view.findViewById(R.id.item_text_qa)
    }

    /**
     * Every optional part is set to visible or gone in both branches because holders are recycled,
     * and a setting left from an earlier row would otherwise carry over.
     */
    private fun normalViewDisplay(normalViewHolder: ViewHolder, item: NewCallHistorySimpleModel) {

        normalViewHolder.apply {
            text_date.text = item.regDate
            text_start_address.text = item.departureAddress
            text_goal_address.text = item.arrivalAddress
            // Departure and arrival times are joined with a dash into one range, for example 10:05
            // - 10:40.
            text_driving_time.text = item.departureTime + " - " + item.arrivalTime
            text_passenger.text = item.passenger

            // Completed rows always show the payment-complete label; only the amount below varies.
            text_payment_type.setText(R.string.payments_complete)

            // ACCOUNT_TYPE.BUSINESS is on the left of the comparison, so a null serviceType simply
            // counts as not business.
            if (ACCOUNT_TYPE.BUSINESS == item.serviceType) {
                ll_service.visibility = View.VISIBLE
                tv_service.setText(R.string.business_switch_business)
                tv_service.setTextColor(ContextCompat.getColor(context, R.color.primary_2))
                iv_service.setImageResource(R.drawable.ic_badge_biz)
            } else {
                ll_service.visibility = View.GONE
            }

            // The rate button shows only within three days and only while isRating equals "N"; for
            // example dayAfter 2 with "N" shows it, dayAfter 4 or "Y" hides it, and a null
            // isRating hides it.
            if (item.dayAfter <= 3 && "N" == item.isRating) {
                btn_rate.visibility = View.VISIBLE
            } else {
                btn_rate.visibility = View.GONE
            }

            // The call fee is added only when positive; callFee 3000 with approvalAmount 12000
            // shows 15000, while callFee 0 or below shows 12000.
            val fee = if (item.callFee > 0) { item.callFee.plus(item.approvalAmount) } else {item.approvalAmount}

            normalViewHolder.text_amount.text =
                view.context.getString(
                    R.string.price,
                    Common.getFormattedPrice(fee)
                )

            // The tip section and its amount appear only for a positive tip, and the label is
            // always the auto-tip text.
            if (item.serviceTipAmount > 0) {
                layout_service_payment.visibility = View.VISIBLE
                text_service_tip_amount.visibility = View.VISIBLE
                text_payment_service.setText(R.string.payments_auto_tip)
                text_service_tip_amount.text = view.context.getString(
                    com.lorrilia.im.R.string.service_tip_amount_format,
                    Common.getFormattedPrice(item.serviceTipAmount)
                )
            } else {
                layout_service_payment.visibility = View.GONE
                text_service_tip_amount.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the cancel layout in three passes: the header part (date, badge, addresses), the
     * status texts chosen by boardingStatus, then the single payment line.
     */
    private fun cancelViewDisplay(cancelViewHolder: CancelViewHolder, item: NewCallHistorySimpleModel) {
        cancelViewHolder.apply {
            text_date_cancel.text = item.regDate

            if (ACCOUNT_TYPE.BUSINESS == item.serviceType) {
                ll_service_cancel.visibility = View.VISIBLE
                tv_service_cancel.setText(R.string.business_switch_business)
                // The qualified this@CallHistoryAdapter is needed because the holder also has a
                // field named context.
                tv_service_cancel.setTextColor(ContextCompat.getColor(this@CallHistoryAdapter.context, R.color.primary_2))
                iv_service_cancel.setImageResource(R.drawable.ic_badge_biz)
            } else {
                ll_service_cancel.visibility = View.GONE
            }

            // Both address rows are hidden together when either address is null or empty, so a row
            // never shows one end of the trip without the other.
            if (item.arrivalAddress.isNullOrEmpty() || item.departureAddress.isNullOrEmpty()) {
                ll_start_cancel.visibility = View.GONE
                ll_goal_cancel.visibility = View.GONE
            } else {
                ll_start_cancel.visibility = View.VISIBLE
                ll_goal_cancel.visibility = View.VISIBLE

                text_start_address_cancel.text = item.departureAddress
                text_goal_address_cancel.text = item.arrivalAddress
            }
        }

        // Every status branch writes all four status texts, including the fallback, so nothing
        // from a recycled row survives.
        when (item.boardingStatus) {
            // Driver cancellation and a stopped drive share the same texts: dispatch-complete with
            // the dispatch time, then call-cancel with the cancel time.
            BoardingStatus.DISPATCH_DRIVER_CANCEL.value, BoardingStatus.DRIVING_STOP.value -> {
                cancelViewHolder.apply {
                    text_complete_title.setText(R.string.dispatch_complete)
                    text_allocation_time.text = item.dispatchTime
                    text_cancel_status.setText(R.string.call_cancel)
                    text_cancel_time.text = item.dispatchCancelTime
                }
            }

            // For a no-boarding report, a reservation call shows the expected boarding time, while
            // any other call type shows the dispatch time.
            BoardingStatus.BOARDING_REPORT.value -> {
                cancelViewHolder.apply {
                    if (CallType.RESERVATION.value == item.callType) {
                        text_complete_title.setText(R.string.expect_boarding)
                        text_allocation_time.text = item.reservationTime
                    } else {
                        text_complete_title.setText(R.string.dispatch_complete)
                        text_allocation_time.text = item.dispatchTime
                    }

                    text_cancel_status.setText(R.string.reporting_no_boarding_report)
                    text_cancel_time.text = item.dispatchCancelTime
                }
            }

            // Renders exactly like the driver-cancel branch above.
            BoardingStatus.DISPATCH_CANCEL.value -> {
                cancelViewHolder.apply {
                    text_complete_title.setText(R.string.dispatch_complete)
                    text_allocation_time.text = item.dispatchTime
                    text_cancel_status.setText(R.string.call_cancel)
                    text_cancel_time.text = item.dispatchCancelTime
                }
            }

            else -> {
                // Statuses not listed above blank all four fields.
                cancelViewHolder.apply {
                    text_complete_title.text = ""
                    text_allocation_time.text = ""
                    text_cancel_status.text = ""
                    text_cancel_time.text = ""
                }
            }
        }

        when {
            // Only the first matching branch runs, so the order sets priority: cancellation fee,
            // then call-fee refund, then refund amount; for example a cancellation fee of 2000
            // with a refund of 5000 shows only the 2000 fee.
            item.callCancellationFeeAmount > 0 -> {
                cancelViewHolder.layout_payment_cancel.visibility = View.VISIBLE
                cancelViewHolder.text_amount_cancel.text = cancelViewHolder.context.getString(
                    R.string.price,
                    Common.getFormattedPrice(item.callCancellationFeeAmount)
                )
                cancelViewHolder.text_payment_type_cancel.text =
                    cancelViewHolder.context.getString(R.string.cancel_fee_title)
            }

            // The call fee counts as a refund only when the status is not ARRIVAL_GOAL and the fee
            // is positive; for callFee 3000 the line reads 3000 under the refund title.
            item.boardingStatus != BoardingStatus.ARRIVAL_GOAL.value && item.callFee > 0 -> {
                cancelViewHolder.layout_payment_cancel.visibility = View.VISIBLE
                cancelViewHolder.text_amount_cancel.text = cancelViewHolder.context.getString(
                    R.string.price,
                    Common.getFormattedPrice(item.callFee)
                )
                cancelViewHolder.text_payment_type_cancel.text =
                    cancelViewHolder.context.getString(R.string.title_call_fee_refund)
            }

            // The refund amount appears only when neither earlier branch matched.
            item.refundAmount > 0 -> {
                cancelViewHolder.layout_payment_cancel.visibility = View.VISIBLE
                cancelViewHolder.text_payment_type_cancel.text =
                    cancelViewHolder.context.getString(R.string.payments_refund)
                cancelViewHolder.text_amount_cancel.text = cancelViewHolder.context.getString(
                    R.string.price,
                    Common.getFormattedPrice(item.refundAmount)
                )
            }

            else -> {
                // Hidden when no amount applies; every other branch sets it visible again, which
                // matters for recycled holders.
                cancelViewHolder.layout_payment_cancel.visibility = View.GONE
            }
        }
    }

    /**
     * The lookups here run once per holder; R.id.linearLayout3 is the row body used for the item
     * click.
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
        val layout_service_payment: ConstraintLayout = view.findViewById(R.id.layout_service_payment)
        val btn_rate: TextView = view.findViewById(R.id.btn_rate)
        val img_more: ImageView = view.findViewById(R.id.img_more)

        val ll_service: LinearLayout = view.findViewById(R.id.ll_service)
        val tv_service: TextView = view.findViewById(R.id.tv_service)
        val layout_payment: LinearLayout = view.findViewById(R.id.layout_detail)
        val text_passenger: TextView = view.findViewById(R.id.text_passenger)
    }

    /**
     * Holds the inflated view's context, which the payment-line strings in cancelViewDisplay are
     * read from.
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
     * Has no fields, since deleted rows bind nothing.
     */
    class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView) {
    }

    companion object {
        /**
         * Both checks use the equals of CallHistoryDataModel, so a change to any field that equals
         * covers makes DiffUtil treat the row as removed and reinserted rather than updated in
         * place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CallHistoryDataModel>() {
            override fun areItemsTheSame(
                oldItem: CallHistoryDataModel,
                newItem: CallHistoryDataModel
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: CallHistoryDataModel,
                newItem: CallHistoryDataModel
            ): Boolean =
                oldItem == newItem
        }
    }
}
