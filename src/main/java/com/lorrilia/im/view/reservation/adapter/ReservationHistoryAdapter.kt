/*
 * Renders each reserved ride of a history list as a card and sends row taps back to the screen
 * through a listener. onCreateViewHolder inflates the card and attaches its two click handlers
 * once per holder. onBindViewHolder passes each non-null item to the private bind extension, which
 * shows or hides sections based on service type, payment type, reservation status, car service and
 * reservation type. The listener is a lateinit field, so setReservationHistoryMenuItemListener
 * must be called before any card is tapped.
 */
package com.lorrilia.im.view.reservation.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.data.model.reservation.ReservationStatus
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.ItemReservationHistoryBinding
import com.lorrilia.im.user.core.util.layoutInflater
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.view.base.adapter.BaseRecyclerAdapter

class ReservationHistoryAdapter(val context: Activity) :
  BaseRecyclerAdapter<BoardingHistoryModel>() {
  /**
   * Set only through setReservationHistoryMenuItemListener; reading it before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var reservationHistoryMenuItemListener: ReservationHistoryMenuItemListener

  /**
   * Callbacks from a card: onItemClick receives the row's reservationIdx, and onIssueReceipt
   * receives the adapter position and the whole model.
   */
  interface ReservationHistoryMenuItemListener {
    fun onItemClick(reservationIdx: Int)
    fun onIssueReceipt(
      pos: Int,
      reservationHistoryModel: BoardingHistoryModel
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.ViewHolder<BoardingHistoryModel> {
    val binding = ItemReservationHistoryBinding.inflate(parent.layoutInflater, parent, false)
    return ViewHolder(binding, this).apply {
      // The item is looked up when the click happens, not when the handler is created, so a
      // recycled holder reports whichever row it currently shows.
      binding.layoutReservationHistoryItemContainer.setOnClickListener {
        val item = getItem(absoluteAdapterPosition)
        reservationHistoryMenuItemListener.onItemClick(item!!.reservationIdx)
      }
      binding.imgMore.setOnClickListener {
        val item = getItem(absoluteAdapterPosition) as BoardingHistoryModel
        reservationHistoryMenuItemListener.onIssueReceipt(absoluteAdapterPosition, item)
      }
    }
  }

  fun setReservationHistoryMenuItemListener(listener: ReservationHistoryMenuItemListener) {
    reservationHistoryMenuItemListener = listener
  }

  override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder<BoardingHistoryModel>, position: Int) {
    val item = getItem(position)
    // A foreign holder type or a null item skips binding, leaving the view as it was last bound.
    if (holder is ViewHolder && item != null) {
      holder.bind(item, position)
    }
  }

  private fun ViewHolder.bind(item: BoardingHistoryModel, position: Int) {
    // Only the first row shows the top spacer view.
    if (position == 0) {
      binding.viewTopMargin.visibility = View.VISIBLE
    } else {
      binding.viewTopMargin.visibility = View.GONE
    }

    // Service type values other than these two leave llService unchanged from the holder's
    // previous binding.
    when (item.serviceType) {
      ACCOUNT_TYPE.BUSINESS -> {
        binding.llService.visibility = View.VISIBLE
        binding.tvService.text = context.getString(R.string.common_business)
      }
      ACCOUNT_TYPE.PRIVATE -> {
        binding.llService.visibility = View.GONE
      }
    }

    //결제타입이 적격이면 영수증보내기 텍스트 보이지않음
    if (item.paymentType == PaymentsType.DEFERRED.value.toString()) {
      binding.imgMore.visibility = View.INVISIBLE
    } else {
      binding.imgMore.visibility = View.VISIBLE
    }

    //예약신청
    if (item.reservationStatus == ReservationStatus.APPLY.type) {
      // APPLY forces imgMore INVISIBLE after the payment-type check above, so a pending
      // reservation never shows the receipt button, whatever its payment type.
      binding.layoutReservationComplete.visibility = View.VISIBLE
      binding.layoutDispatchComplete.visibility = View.GONE
      binding.reservationCompleteIdx.visibility = View.VISIBLE
      binding.reservationCompleteIdx.text = item.reservationNo
      binding.layoutDriver.visibility = View.GONE
      binding.driverInfo.visibility = View.GONE
      binding.tvDate.text = item.reservationDateTime
      binding.reservationApprovalAmount.visibility = View.GONE
      binding.imgMore.visibility = View.INVISIBLE
    }
    //예약배차
    else if (item.reservationStatus == ReservationStatus.ALLOT.type) {
      // ALLOT keeps the imgMore visibility chosen from the payment type and fills in the driver
      // and the fare. The fare is formatted by ImTools.getPriceString and placed into the
      // fare_amount string. Statuses other than APPLY and ALLOT run neither block.
      binding.layoutReservationComplete.visibility = View.GONE
      binding.layoutDispatchComplete.visibility = View.VISIBLE
      binding.reservationDispatchIdx.visibility = View.VISIBLE
      binding.reservationDispatchIdx.text = item.reservationNo
      binding.layoutDriver.visibility = View.VISIBLE
      binding.driverInfo.visibility = View.VISIBLE
      binding.tvDriverName.text = item.driverName
      binding.tvDriverCompany.text = item.driverCompanyName
      binding.tvDate.text = item.reservationDateTime
      binding.reservationApprovalAmount.visibility = View.VISIBLE
      binding.reservationApprovalAmount.text = context.getString(
        R.string.fare_amount, ImTools.getPriceString(item.approvalAmount)
      )
    }

    // This check runs after the status block, so a non-null carServiceName makes layoutDriver
    // visible again even on an APPLY row that hid it above.
    if (item.carServiceName != null) {
      binding.tvCarType.text = item.carServiceName
      binding.carType.visibility = View.VISIBLE
      binding.layoutDriver.visibility = View.VISIBLE
    } else {
      binding.carType.visibility = View.GONE
    }

    binding.reservationTypeText.text = item.reservationTypeName
    // Exactly one of the four type sections becomes VISIBLE. The others are INVISIBLE rather than
    // GONE, so they still take up space. An unknown type changes none of them.
    when (item.reservationType) {
      ReservationType.AIRPORT.type -> {
        binding.llReservationAirport.visibility = View.VISIBLE
        binding.llReservationTime.visibility = View.INVISIBLE
        binding.llReservationGolf.visibility = View.INVISIBLE
        binding.llReservationOneway.visibility = View.INVISIBLE
      }
      ReservationType.TIME.type -> {
        binding.llReservationAirport.visibility = View.INVISIBLE
        binding.llReservationTime.visibility = View.VISIBLE
        binding.llReservationGolf.visibility = View.INVISIBLE
        binding.llReservationOneway.visibility = View.INVISIBLE
      }
      ReservationType.GOLF.type -> {
        binding.llReservationAirport.visibility = View.INVISIBLE
        binding.llReservationTime.visibility = View.INVISIBLE
        binding.llReservationGolf.visibility = View.VISIBLE
        binding.llReservationOneway.visibility = View.INVISIBLE
      }
      ReservationType.ONE_WAY.type -> {
        binding.llReservationAirport.visibility = View.INVISIBLE
        binding.llReservationTime.visibility = View.INVISIBLE
        binding.llReservationGolf.visibility = View.INVISIBLE
        binding.llReservationOneway.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Gives bind code access to the inflated binding. The adapter's private bind(item, position) is
   * a separate extension overload that writes to this binding.
   */
  class ViewHolder(
    val binding: ItemReservationHistoryBinding, baseRecyclerAdapter: BaseRecyclerAdapter<BoardingHistoryModel>
  ) : BaseRecyclerAdapter.ViewHolder<BoardingHistoryModel>(binding.root, baseRecyclerAdapter) {
    /**
     * Runs the block with the binding as its receiver.
     */
    fun bind(action: ItemReservationHistoryBinding.() -> Unit) {
      binding.action()
    }
  }
}
