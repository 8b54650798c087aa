/*
 * Drives a paged call-history list with four kinds of rows: a header with a filter label, rows
 * that show a fare, rows for cancelled or unboarded calls, and empty rows for deleted entries.
 * getItemViewType picks the kind from each CallHistoryDataModel, onCreateViewHolder inflates the
 * matching layout and wires its clicks, and onBindViewHolder fills it in. Clicks and header events
 * go to the CallHistoryMenuItemListener, which must be set before the first row is bound.
 * setSelectedSpinner stores a filter that only the header binding reads.
 */
package com.lorrilia.im.view.history.taxi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.data.model.type.CallType
import com.lorrilia.im.databinding.ItemCallHistoryBinding
import com.lorrilia.im.databinding.ItemCallHistoryCancelBinding
import com.lorrilia.im.databinding.ItemHistoryListHeaderBinding
import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel
import com.lorrilia.im.user.core.util.layoutInflater
import com.lorrilia.im.user.data.taxi.repository.CallHistoryDataModel
import com.lorrilia.im.user.feature.common.common.FilterType

class CallHistoryAdapter(val context: Context): PagingDataAdapter<CallHistoryDataModel, RecyclerView.ViewHolder>(diffCallback) {


    companion object {
        /**
         * Both checks use CallHistoryDataModel equality, so a row whose fields change is diffed as
         * one item removed and another inserted rather than updated in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CallHistoryDataModel>() {
            override fun areItemsTheSame(
                oldItem: CallHistoryDataModel,
                newItem: CallHistoryDataModel
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: CallHistoryDataModel,
                newItem: CallHistoryDataModel
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * The header fires onAutoFailSelect from itemTextQa, onSpinnerSelect from spinnerLayout and
     * onGetItemCount on every bind. The other callbacks come from row clicks and receive the
     * adapter position plus the row's CallHistoryModel.
     */
    interface CallHistoryMenuItemListener {
        fun onDriverRating(position: Int, model: CallHistoryModel?)
        fun onMoreClick(position: Int, model: CallHistoryModel)
        fun onItemClick(position: Int, model: CallHistoryModel?)
        fun onServiceTipClick(position: Int, model: CallHistoryModel?)
        fun onAutoFailSelect()
        fun onGetItemCount()
        fun onSpinnerSelect()
    }

    fun setCallHistoryMenuItemListener(listener: CallHistoryMenuItemListener) {
        this.callHistoryMenuItemListener = listener
    }

    /**
     * This is lateinit, so reading it before setCallHistoryMenuItemListener throws. Click lambdas
     * read it only when tapped, but the header bind calls onGetItemCount right away.
     */
    private lateinit var callHistoryMenuItemListener: CallHistoryMenuItemListener
    /**
     * Starts as ALL. setSelectedSpinner does not rebind anything, so the header reflects a new
     * value only at its next bind.
     */
    private var boardingType: FilterType = FilterType.ALL

    /**
     * Callers must pass the position of an Item; a header position fails the cast.
     */
    fun getModel(position: Int): CallHistoryModel {
        return (this.getItem(position) as CallHistoryDataModel.Item).item
    }

    fun setSelectedSpinner(boardingType: FilterType) {
        this.boardingType = boardingType
    }

    /**
     * Each bind helper runs the given block with the binding as receiver, so the block can use
     * view fields directly.
     */
    class HeaderViewHolder(
        val binding: ItemHistoryListHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(action: ItemHistoryListHeaderBinding.() -> Unit) {
            action(binding)
        }
    }

    class ViewHolder(
        val binding: ItemCallHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(action: ItemCallHistoryBinding.() -> Unit) {
            action(binding)
        }
    }

    class CancelViewHolder(
        val binding: ItemCallHistoryCancelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(action: ItemCallHistoryCancelBinding.() -> Unit) {
            action(binding)
        }
    }

    /**
     * Holds the inflated item_empty layout and is never bound.
     */
    class EmptyViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view.rootView)

    /**
     * Any view type other than HEADER, DELETE or ITEM falls to the final branch and gets the
     * cancel layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            HeaderViewHolder(ItemHistoryListHeaderBinding.inflate(parent.layoutInflater, parent, false)).apply {
                binding.itemTextQa.setOnClickListener {
                    callHistoryMenuItemListener.onAutoFailSelect()
                }
                binding.spinnerLayout.setOnClickListener {
                    callHistoryMenuItemListener.onSpinnerSelect()
                }
            }
        } else if (viewType == DELETE) {
            // Deleted entries still take up a position, so they get a blank row instead of being
            // dropped. This keeps positions in line with the paged data.
            EmptyViewHolder(view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false))
        } else if (viewType==ITEM) {
            ViewHolder(ItemCallHistoryBinding.inflate(parent.layoutInflater, parent, false)).apply {
                // Listeners are attached once per holder and read the item at
                // bindingAdapterPosition when clicked. A recycled holder therefore always reports
                // the row it currently shows.
                binding.btnRate.setOnClickListener {
                    val position = bindingAdapterPosition
                    // bindingAdapterPosition is NO_POSITION while the holder is detached or its
                    // item was just removed. Calling getItem with it would fail, so the click is
                    // ignored.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    callHistoryMenuItemListener.onDriverRating(
                        position,
                        (getItem(position ) as CallHistoryDataModel.Item).item
                    )
                }
                binding.linearLayout3.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    callHistoryMenuItemListener.onItemClick(
                        position,
                        (getItem(position ) as CallHistoryDataModel.Item).item
                    )
                }
                // layoutServicePayment is only visible when the bound row has a service tip above
                // zero, so this fires only for such rows.
                binding.layoutServicePayment.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    callHistoryMenuItemListener.onServiceTipClick(
                        position,
                        (getItem(position ) as CallHistoryDataModel.Item).item
                    )
                }
                binding.imgMore.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    callHistoryMenuItemListener.onMoreClick(
                        position,
                        ((getItem(position)) as CallHistoryDataModel.Item).item
                    )
                }
            }
        } else {
            // Cancel rows have no rating or tip controls. Their body and more icon forward the
            // same onItemClick and onMoreClick callbacks as fare rows.
            CancelViewHolder(ItemCallHistoryCancelBinding.inflate(parent.layoutInflater, parent, false)).apply {
                this.binding.linearLayout4.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    callHistoryMenuItemListener.onItemClick(
                        position,
                        ((getItem(position)) as CallHistoryDataModel.Item).item
                    )
                }
                this.binding.imgMoreCancel.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    callHistoryMenuItemListener.onMoreClick(
                        position,
                        ((getItem(position)) as CallHistoryDataModel.Item).item
                    )
                }
            }
        }
    }

    /**
     * Order matters: the Header test runs first, so the Item cast below is safe. isDelete is
     * checked before the status, so a deleted entry with status 13 still gets a blank row. For
     * example, an undeleted Item with status 13 returns ITEM (2), and one with status 5 returns
     * CANCEL (3).
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is CallHistoryDataModel.Header -> HEADER
            // delete
            (item as CallHistoryDataModel.Item).item.isDelete -> DELETE
            item.item.boardingStatus == 13 -> ITEM
            else -> CANCEL
        }
    }

    /**
     * These are plain per-instance ints compared by both onCreateViewHolder and onBindViewHolder.
     * CANCEL is never compared directly; it reaches the else branches.
     */
    private val HEADER = 1
    private val ITEM = 2
    private val CANCEL = 3
    private val DELETE = 4

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the holder's own view type rather than recomputing it, so each cast below matches
        // the holder class that onCreateViewHolder built.
        val viewType = holder.itemViewType
        when(viewType) {
            HEADER -> bind(holder as HeaderViewHolder, (getItem(position) as CallHistoryDataModel.Header).title)
            DELETE -> {}
            ITEM -> bind(holder as ViewHolder, (getItem(position) as CallHistoryDataModel.Item).item)
            else -> {
                bind(holder as CancelViewHolder, (getItem(position) as CallHistoryDataModel.Item).item)
            }
        }
    }

    /**
     * The spinner is hidden only when the filter is ALL and the adapter holds at most one item,
     * the header alone. Under ALL with a count of 1 it is GONE. Under any other filter it stays
     * visible even with only the header, so the filter can still be changed.
     */
    private fun bind(viewHolder: HeaderViewHolder, item: String) {
        with(viewHolder.binding) {
            spinnerText.text = item
            if(boardingType == FilterType.ALL && this@CallHistoryAdapter.itemCount <= 1) {
                spinnerLayout.visibility = View.GONE
            } else {
                spinnerLayout.visibility = View.VISIBLE
            }
            callHistoryMenuItemListener.onGetItemCount()
        }
    }

    private fun bind(viewHolder: ViewHolder, item: CallHistoryModel) {
        with(viewHolder.binding) {
            textDate.text = item.regDate
            textStartAddress.text = item.departureAddress
            textGoalAddress.text = item.arrivalAddress
            // Joins the two times with " - ", giving "10:00 - 10:30" for 10:00 and 10:30.
            textDrivingTime.text = "${item.departureTime} - ${item.arrivalTime}"
            textPassenger.text = item.passenger
            textPaymentType.setText(R.string.payment_fare_pay)
            // Both branches set visibility because holders are recycled. Skipping the GONE branch
            // would leave a badge from a previous business row.
            if(ACCOUNT_TYPE.BUSINESS == item.serviceType) {
                llService.visibility = View.VISIBLE
                tvService.setText(R.string.common_business)
                tvService.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
                ivService.setImageResource(R.drawable.ic_badge_biz)
            } else {
                llService.visibility = View.GONE
            }
            // Shown only while dayAfter is at most 3 and isRating is exactly "N". dayAfter 2 with
            // "N" shows it; dayAfter 4, "Y" or null hides it.
            btnRate.visibility = if (item.dayAfter <= 3 && "N" == item.isRating) View.VISIBLE else View.GONE
            val amount = item.approvalAmount
            // The approval amount is formatted by Common.getFormattedPrice and placed into the
            // fare_amount string.
            textAmount.text = root.context.getString(
                R.string.fare_amount,
                Common.getFormattedPrice(amount)
            )
            // The tip layout and its amount appear only for a positive tip. Zero or negative hides
            // both, which also clears any state left from a recycled row.
            if (item.serviceTipAmount > 0) {
                layoutServicePayment.visibility = View.VISIBLE
                textServiceTipAmount.visibility = View.VISIBLE
                textPaymentService.setText(R.string.common_service_tips)
                textServiceTipAmount.text = root.context.getString(
                    R.string.fare_amount,
                    Common.getFormattedPrice(item.serviceTipAmount).toString()
                )
            } else {
                layoutServicePayment.visibility = View.GONE
                textServiceTipAmount.visibility = View.GONE
            }
        }
    }

    /**
     * Fills a cancel row. The title, time and status labels depend on boardingStatus, and the
     * payment block depends on a cancellation fee or refund.
     */
    private fun bind(viewHolder: CancelViewHolder, item: CallHistoryModel) {
        viewHolder.bind {
            // 배차일시
            textDateCancel.text = item.regDate

            // 서비스 구분
            if(ACCOUNT_TYPE.BUSINESS == item.serviceType) {
                llServiceCancel.visibility = View.VISIBLE
                tvServiceCancel.setText(R.string.common_business)
                tvServiceCancel.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
                ivServiceCancel.setImageResource(R.drawable.ic_badge_biz)
            } else {
                llServiceCancel.visibility = View.GONE
            }



            // 출발지, 목적지 정보 공백이 아닐 때 그려줌
            val arrivalAddress = item.arrivalAddress
            val departureAddress = item.departureAddress
            // Both address lines are shown only when both addresses are non-empty. If either is
            // null or empty, both lines are hidden.
            if (arrivalAddress.isNullOrEmpty() || departureAddress.isNullOrEmpty()) {
                llStartCancel.visibility = View.GONE
                llGoalCancel.visibility = View.GONE
            } else {
                llStartCancel.visibility = View.VISIBLE
                llGoalCancel.visibility = View.VISIBLE
                textStartAddressCancel.text = item.departureAddress
                textGoalAddressCancel.text = item.arrivalAddress
            }

            // DISPATCH_DRIVER_CANCEL, DRIVING_STOP and DISPATCH_CANCEL set the same labels and
            // times. BOARDING_REPORT differs: a reservation call shows the scheduled-boarding
            // title with reservationTime, and the status reads as a no-boarding report.
            when (item.boardingStatus) {
                BoardingStatus.DISPATCH_DRIVER_CANCEL.value -> {
                    textCompleteTitle.setText(R.string.call_dispatch_complete)
                    textAllocationTime.text = item.dispatchTime
                    textCancelStatus.setText(R.string.call_cancel)
                    textCancelTime.text = item.dispatchCancelTime
                }

                BoardingStatus.DRIVING_STOP.value -> {
                    textCompleteTitle.setText(R.string.call_dispatch_complete)
                    textAllocationTime.text = item.dispatchTime
                    textCancelStatus.setText(R.string.call_cancel)
                    textCancelTime.text = item.dispatchCancelTime
                }

                BoardingStatus.BOARDING_REPORT.value -> {
                    if (CallType.RESERVATION.value == item.callType) {
                        textCompleteTitle.setText(R.string.call_boarding_scheduled)
                        textAllocationTime.text = item.reservationTime
                    } else {
                        textCompleteTitle.setText(R.string.call_dispatch_complete)
                        textAllocationTime.text = item.dispatchTime
                    }
                    textCancelStatus.setText(R.string.call_report_no_boarding)
                    textCancelTime.text = item.dispatchCancelTime
                }

                BoardingStatus.DISPATCH_CANCEL.value -> {
                    textCompleteTitle.setText(R.string.call_dispatch_complete)
                    textAllocationTime.text = item.dispatchTime
                    textCancelStatus.setText(R.string.call_cancel)
                    textCancelTime.text = item.dispatchCancelTime
                }
            }

            // 결제정보
            if (item.callCancellationFeeAmount > 0) {
                layoutPaymentCancel.visibility = View.VISIBLE
                val amount = item.callCancellationFeeAmount - (item.callCancellationFeeUsePoint ?: 0)
                textAmountCancel.text = root.context.getString(
                    R.string.fare_amount,
                    Common.getFormattedPrice(amount)
                )
                textPaymentTypeCancel.text = root.context.getString(R.string.payment_cancellation_fee)
            } else if (item.refundAmount > 0) {
                layoutPaymentCancel.visibility = View.VISIBLE
                textPaymentTypeCancel.text = root.context.getString(R.string.payment_fare_refund)
                textAmountCancel.text = root.context.getString(
                    R.string.fare_amount,
                    Common.getFormattedPrice(item.refundAmount)
                )
            } else {
                // With neither a fee nor a refund above zero, the whole payment block is hidden.
                layoutPaymentCancel.visibility = View.GONE
            }
        }
    }
}
