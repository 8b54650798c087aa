/*
 * Shows a paged list of reservation call history in which header entries become a filter bar, item
 * entries become detailed ride cards and deleted items become an empty placeholder row.
 * getItemViewType maps each paged entry to one of three view-type codes, onCreateViewHolder builds
 * the matching holder and wires its clicks once, and onBindViewHolder fills it through the private
 * bind extensions. Every click and the header bind are forwarded to one
 * CallReservationHistoryMenuItemListener, so it must be set before the first header is bound or
 * any row is clicked. The chosen filter from setSelectedSpinner is kept only to decide whether the
 * header's filter bar is shown.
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
import com.lorrilia.im.databinding.ItemCallReservationHistoryBinding
import com.lorrilia.im.databinding.ItemHistoryListHeaderBinding
import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel
import com.lorrilia.im.user.core.util.layoutInflater
import com.lorrilia.im.user.data.taxi.repository.CallHistoryDataModel
import com.lorrilia.im.user.feature.common.common.FilterType
import java.text.DecimalFormat

class ReservationCallHistoryAdapter(val context: Context) :
    PagingDataAdapter<CallHistoryDataModel, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Late-initialized with no default: the header bind calls it directly, so binding a header
     * before setCallHistoryMenuItemListener throws.
     */
    private lateinit var callHistoryMenuItemListener: CallReservationHistoryMenuItemListener
    /**
     * View-type codes returned by getItemViewType and compared again in onCreateViewHolder and
     * onBindViewHolder, so the three values must stay distinct.
     */
    val HEADER = 1
    val ITEM = 2
    val DELETE = 3

    /**
     * Only read by the header bind, where ALL together with a header-only list hides the filter
     * bar.
     */
    private var boardingType = FilterType.ALL

    fun setCallHistoryMenuItemListener(listener: CallReservationHistoryMenuItemListener) {
        callHistoryMenuItemListener = listener
    }

    fun getModel(position: Int): CallHistoryModel = (getItem(position) as CallHistoryDataModel.Item).item

    /**
     * Returns null when the position is outside the current list (for example -1 once a holder has
     * left the adapter) or points at a header, letting click handlers ignore taps on stale or
     * non-item rows instead of casting blindly as getModel does.
     */
    private fun itemAt(position: Int): CallHistoryModel? =
        if (position !in 0 until itemCount) null
        else (getItem(position) as? CallHistoryDataModel.Item)?.item

    fun setSelectedSpinner(boardingType: FilterType) {
        this.boardingType = boardingType
    }

    /**
     * Headers map to HEADER; every other entry is treated as an Item, and its isDelete flag picks
     * DELETE, which later binds nothing, or ITEM for a full card.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is CallHistoryDataModel.Header -> HEADER
            else -> {
                if ((item as CallHistoryDataModel.Item).item.isDelete) DELETE else ITEM
            }
        }
    }

    /**
     * Click listeners are attached once per created holder rather than on each bind; they read the
     * position at click time so a recycled holder reports the row it currently shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER) {
            HeaderViewHolder(
                ItemHistoryListHeaderBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            ).apply {
                binding.itemTextQa.setOnClickListener {
                    callHistoryMenuItemListener.onAutoFailSelect()
                }
                binding.spinnerLayout.setOnClickListener {
                    callHistoryMenuItemListener.onSpinnerSelect()
                }
            }
        } else if (viewType == DELETE) {
                EmptyViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_empty, parent, false)
                )
            } else {
                ViewHolder(
                    ItemCallReservationHistoryBinding.inflate(
                        parent.layoutInflater,
                        parent,
                        false
                    )
                ).apply {
                    binding.btnRate.setOnClickListener {
                        // Position is read when the tap happens, not when the holder was created,
                        // so it follows inserts and removals.
                        val position = absoluteAdapterPosition
                        val item = itemAt(position) ?: return@setOnClickListener
                        callHistoryMenuItemListener.onDriverRating(
                            position,
                            item
                        )
                    }
                    binding.layoutServicePayment.setOnClickListener {
                        val position = absoluteAdapterPosition
                        val item = itemAt(position) ?: return@setOnClickListener
                        callHistoryMenuItemListener.onPaymentCheck(
                            position,
                            item,
                            "serviceTip"
                        )
                    }
                    binding.layoutItem.setOnClickListener {
                        val position = absoluteAdapterPosition
                        val item = itemAt(position) ?: return@setOnClickListener
                        callHistoryMenuItemListener.onItemClick(
                            position,
                            item
                        )
                    }
                    binding.imgMore.setOnClickListener {
                        val position = absoluteAdapterPosition
                        val item = itemAt(position) ?: return@setOnClickListener
                        callHistoryMenuItemListener.onMoreClick(position, item)
                    }
                }
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's own view type, which was fixed in getItemViewType for the
        // same position.
        when (holder.itemViewType) {
            HEADER -> (holder as HeaderViewHolder).bind((getItem(position) as CallHistoryDataModel.Header).title)
            DELETE -> { }
            else -> (holder as ViewHolder).bind((getItem(position) as CallHistoryDataModel.Item).item)
        }
    }

    /**
     * Member extension taking a model, so it is chosen over ViewHolder's lambda-taking bind; every
     * branch sets visibility on both sides because holders are recycled and a view left untouched
     * would keep the previous row's state.
     */
    private fun ViewHolder.bind(item: CallHistoryModel?): Unit = with(binding) {
        if (item == null) return
        tvDate.text = item.reservationDate

        // Business-account rides get a visible badge with label, colour and icon; any other
        // service type hides the badge row.
        if (ACCOUNT_TYPE.BUSINESS == item.serviceType) {
            llService.visibility = View.VISIBLE
            tvService.setText(R.string.common_business)
            tvService.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
            ivService.setImageResource(R.drawable.ic_badge_biz)
        } else {
            llService.visibility = View.GONE
        }

        if (item.isServiceTip == "Y") {
            layoutServicePayment.visibility = View.VISIBLE
            val reservationServiceTipAmount = item.serviceTipAmount
            // The pattern groups thousands with commas and appends the suffix literally, so 12000
            // becomes "12,000원".
            val priceFormatter = DecimalFormat("###,###원")
            textServiceTipAmount.text = priceFormatter.format(reservationServiceTipAmount)
            // The payment section is made visible in both branches; only the service-tip line
            // depends on the flag.
            layoutPayment.visibility = View.VISIBLE
        } else {
            layoutServicePayment.visibility = View.GONE
            layoutPayment.visibility = View.VISIBLE
        }

        // 3일 지나면 평가 버튼 없애기
        // 본인이 평가한 적 있는경우 평가 버튼 보이지 않게
        if (item.dayAfter <= 3 && "N" == item.isRating) {
            // Example: dayAfter 2 with isRating "N" shows the button, while dayAfter 4 or isRating
            // "Y" hides it.
            btnRate.visibility = View.VISIBLE
        } else {
            btnRate.visibility = View.GONE
        }

        /*****************************예약 결제정보 표시*************************************************/
        textAmount.text = root.context.getString(
            R.string.fare_amount,
            Common.getFormattedPrice(item.approvalAmount)
        )
        textStartAddress.text = item.departureAddress
        textGoalAddress.text = item.arrivalAddress
        // Each reservation type shows exactly one of the four type markers and keeps the others
        // INVISIBLE, so they still take up space and the row layout does not shift; the golf
        // course line appears only for type 3.
        when (item.reservationType) {
            1 -> {
                llReservationAirport.visibility = View.VISIBLE
                llReservationGolf.visibility = View.INVISIBLE
                llReservationTime.visibility = View.INVISIBLE
                llReservationOneway.visibility = View.INVISIBLE
                llGolf.visibility = View.GONE
            }
            2 -> {
                llReservationAirport.visibility = View.INVISIBLE
                llReservationTime.visibility = View.VISIBLE
                llReservationGolf.visibility = View.INVISIBLE
                llReservationOneway.visibility = View.INVISIBLE
                llGolf.visibility = View.GONE
            }
            3 -> {
                llReservationAirport.visibility = View.INVISIBLE
                llReservationTime.visibility = View.INVISIBLE
                llReservationGolf.visibility = View.VISIBLE
                llReservationOneway.visibility = View.INVISIBLE
                llGolf.visibility = View.VISIBLE
                tvGolf.text = item.golfCourseAddress
            }
            4 -> {
                llReservationAirport.visibility = View.INVISIBLE
                llReservationTime.visibility = View.INVISIBLE
                llReservationGolf.visibility = View.INVISIBLE
                llReservationOneway.visibility = View.VISIBLE
                llGolf.visibility = View.GONE
            }
        }
        reservationTypeText.text = item.reservationTypeName
        // 취소/중지 상태일 경우 취소 수수료 또는 환불 금액 표시
        if (item.boardingStatus == BoardingStatus.RESERVATION_CANCEL.value || item.boardingStatus == BoardingStatus.RESERVATION_CANCEL_NO_SHOW.value || item.boardingStatus == BoardingStatus.DISPATCH_CANCEL.value || item.boardingStatus == BoardingStatus.DRIVING_STOP.value || item.boardingStatus == BoardingStatus.DISPATCH_DRIVER_CANCEL.value) {
            // Cancelled or stopped rides have no driving span, so that row is hidden and the
            // amount set above is replaced.
            layoutDrivingTime.visibility = View.GONE
            // A positive fee is shown net of points, with a null point value counted as zero: fee
            // 5000 with 1000 points displays the formatted 4000.
            if (item.reservationCancellationFee > 0) {
                val usePoint = item.reservationCancellationFeeUsePoint ?: 0
                textPaymentType.text = context.getString(R.string.payment_cancellation_fee)
                textAmount.text = root.context.getString(
                    R.string.fare_amount, Common.getFormattedPrice(
                        (item.reservationCancellationFee - usePoint)
                    )
                )
            } else {
                // With no cancellation fee the refund amount is shown instead of the approved
                // fare.
                textPaymentType.text = context.getString(R.string.payment_fare_refund)
                textAmount.text = root.context.getString(
                    R.string.fare_amount,
                    Common.getFormattedPrice(item.refundAmount)
                )
            }
            // 예약, 배차 결제취소 시간
            if (item.dispatchCancelTime.isNullOrEmpty()) {
                // Cancel and dispatch times each show only when present; a null or empty string
                // hides their row.
                layoutReservationCancel.visibility = View.GONE
            } else {
                layoutReservationCancel.visibility = View.VISIBLE
                textReservationCancel.text = item.dispatchCancelTime
            }
            //배차 시간
            if (item.dispatchTime.isNullOrEmpty()) {
                layoutDispatchTime.visibility = View.GONE
            } else {
                layoutDispatchTime.visibility = View.VISIBLE
                textDispatchTime.text = item.dispatchTime
            }
        } else {
            // For rides not in a cancelled state the approved fare set above stays, and both
            // cancel-only rows are hidden so a recycled card cannot keep them.
            textPaymentType.text = context.getString(R.string.payment_fare_pay)
            layoutReservationCancel.visibility = View.GONE
            layoutDispatchTime.visibility = View.GONE
            if (item.departureTime != null && item.arrivalTime != null) {
                layoutDrivingTime.visibility = View.VISIBLE
                // Shown only when both ends are known, joined as "start - end"; if either is
                // missing the row is hidden.
                textDrivingTime.text = item.departureTime + " - " + item.arrivalTime
            } else {
                layoutDrivingTime.visibility = View.GONE
            }
        }
    }

    private fun HeaderViewHolder.bind(item: String?) = with(binding) {
        spinnerText.text = item
        // itemCount includes this header, so a value of 1 or less under the ALL filter means no
        // rows exist and the filter bar is hidden; any narrower filter keeps it visible so the
        // user can change it.
        if (boardingType == FilterType.ALL && itemCount <= 1) {
            spinnerLayout.visibility = View.GONE
        } else {
            spinnerLayout.visibility = View.VISIBLE
        }
        // Called on every header bind, so the listener is notified each time the header is shown
        // or rebound.
        callHistoryMenuItemListener.onGetItemCount()
    }


    /**
     * Positions passed to these callbacks come from absoluteAdapterPosition at click time;
     * onMoreClick receives a non-null model because callers have already filtered nulls out
     * through itemAt.
     */
    interface CallReservationHistoryMenuItemListener {
        fun onItemClick(position: Int, model: CallHistoryModel?)
        fun onPaymentCheck(position: Int, model: CallHistoryModel?, action: String)
        fun onDriverRating(position: Int, model: CallHistoryModel?)
        fun onAutoFailSelect()
        fun onMoreClick(position: Int, model: CallHistoryModel)
        fun onSpinnerSelect()
        fun onGetItemCount()
    }

    /**
     * Holder for deleted entries; it has no binding and onBindViewHolder leaves it untouched.
     */
    class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view.rootView)

    class ViewHolder(val binding: ItemCallReservationHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs the block with the binding as receiver; the adapter's model-taking extension of the
         * same name is a separate overload.
         */
        inline fun bind(action: ItemCallReservationHistoryBinding.() -> Unit) {
            action(binding)
        }
    }

    class HeaderViewHolder(val binding: ItemHistoryListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        inline fun bind(action: ItemHistoryListHeaderBinding.() -> Unit) {
            action(binding)
        }
    }

    companion object {
        /**
         * Both checks use full equality, so any change to an entry makes DiffUtil treat it as a
         * removed item plus a new one rather than an in-place content update.
         */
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
