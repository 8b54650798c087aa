/*
 * Shows a list of BoardingHistoryModel reservations, one row per item, and shows or hides parts of
 * each row by service type, payment type, reservation status and reservation type.
 * onCreateViewHolder attaches the click handlers once per holder. They pass the tapped item's
 * reservationIdx, or its position and model, to the listener. That listener must be set through
 * setReservationHistoryMenuItemListener before any tap, because the field is lateinit.
 * onBindViewHolder reads the item with getItem and writes into the views that ViewHolder looked up
 * once by id.
 */
package com.lorrilia.im.view.history.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.data.model.reservation.ReservationStatus
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.adapter.BaseRecyclerAdapter

/**
 * 예약 내역 Adapter
 * */
class ReservationHistoryAdapter(val context: Activity) :
    BaseRecyclerAdapter<BoardingHistoryModel>() {

    // 예약 내역 아이템 메뉴 클릭 리스너
    private lateinit var reservationHistoryMenuItemListener: ReservationHistoryMenuItemListener

    /**
     * Row callbacks: onItemClick gets only the reservation index, while onIssueReceipt gets both
     * the adapter position and the whole model.
     */
    interface ReservationHistoryMenuItemListener {
        fun onItemClick(reservationIdx: Int)
        fun onIssueReceipt(pos: Int, reservationHistoryModel: BoardingHistoryModel)
    }

    /**
     * Listeners are attached here once per holder, not on every bind. So they read
     * absoluteAdapterPosition at click time to find whichever item the recycled holder now shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.ViewHolder<BoardingHistoryModel> {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reservation_history, parent, false), this
        ).apply {
            layout_reservation_history_item_container.setOnClickListener {
                // NO_POSITION (-1) is reported while the row is being removed or has not been laid
                // out yet. Returning here keeps getItem from being called with -1.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // getItem's result is force-unwrapped. The call throws if the listener was never
                // set, since the field is lateinit.
                reservationHistoryMenuItemListener.onItemClick(
                    getItem(absoluteAdapterPosition)!!.reservationIdx
                )
            }
            img_more.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The position is passed along with the item, so the listener can refer back to
                // that row.
                reservationHistoryMenuItemListener.onIssueReceipt(
                    absoluteAdapterPosition,
                    getItem(absoluteAdapterPosition) as BoardingHistoryModel
                )
            }
        }
    }

    /**
     * Call this before the list can be tapped. Otherwise the first click fails on the
     * uninitialized lateinit field.
     */
    fun setReservationHistoryMenuItemListener(listener: ReservationHistoryMenuItemListener) {
        reservationHistoryMenuItemListener = listener
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder<BoardingHistoryModel>, position: Int) {

        val item = getItem(position)

        // Logs every item each time a row is bound, scrolling included.
        LogUtil.d("item check : $item")

        // If the holder is of another type or the item is null, the row is not touched and keeps
        // what it showed for its previous item.
        if(holder is ViewHolder && item != null){
            // Only the first row shows the top spacer. Both branches set visibility because a
            // holder that was recycled from position 0 would keep its spacer otherwise.
            if (position == 0) {
                holder.view_top_margin.visibility = View.VISIBLE
            }else{
                holder.view_top_margin.visibility = View.GONE
            }
            // For a serviceType other than BUSINESS or PRIVATE, ll_service and tv_service keep the
            // state left by the holder's previous item.
            when (item.serviceType) {
                ACCOUNT_TYPE.BUSINESS -> {
                    holder.ll_service.visibility = View.VISIBLE
                    holder.tv_service.text = context.getString(R.string.business_switch_business)
                }
                ACCOUNT_TYPE.PRIVATE -> {
                    holder.ll_service.visibility = View.GONE
                }
                else -> {
                }
            }

            // paymentType is a String, so the enum value is turned into text before comparing. For
            // a deferred payment the menu icon is hidden with INVISIBLE, which keeps its space so
            // the row layout does not shift.
            if(item.paymentType == PaymentsType.DEFERRED.value.toString()) {
                holder.img_more.visibility = View.INVISIBLE
            } else {
                holder.img_more.visibility = View.VISIBLE
            }

            item.apply {
                // APPLY shows the reservation-complete block and hides the driver and amount
                // views. ALLOT shows the dispatch block with driver name, company and the
                // formatted amount. Any other status leaves all of these views as the recycled
                // holder had them.
                when (reservationStatus) {
                    ReservationStatus.APPLY.type -> {
                        holder.layout_reservation_complete.visibility = View.VISIBLE
                        holder.layout_dispatch_complete.visibility = View.GONE
                        holder.reservation_complete_idx.visibility = View.VISIBLE
                        holder.reservation_complete_idx.text = item.reservationNo
                        holder.ll_driver.visibility = View.GONE
                        holder.driver_info.visibility = View.GONE
                        holder.tv_date.text = item.reservationDateTime
                        holder.reservation_approval_amount.visibility = View.GONE
                    }
                    ReservationStatus.ALLOT.type -> {
                        holder.layout_reservation_complete.visibility = View.GONE
                        holder.layout_dispatch_complete.visibility = View.VISIBLE
                        holder.reservation_dispatch_idx.visibility = View.VISIBLE
                        holder.reservation_dispatch_idx.text = item.reservationNo
                        holder.ll_driver.visibility = View.VISIBLE
                        holder.driver_info.visibility = View.VISIBLE
                        holder.tv_driver_name.text = item.driverName
                        holder.tv_driver_company.text = item.driverCompanyName
                        holder.tv_date.text = item.reservationDateTime
                        holder.reservation_approval_amount.visibility = View.VISIBLE
                        // The R.string.price resource is filled with
                        // ImTools.getPriceString(approvalAmount) as its single format argument.
                        holder.reservation_approval_amount.text = context.getString(R.string.price, ImTools.getPriceString(item.approvalAmount))
                    }
                    else -> {
                    }
                }
                // This runs after the status branch. So a non-null carServiceName makes ll_driver
                // visible even for an APPLY item, which the branch above had just hidden. A null
                // name hides only car_type and leaves ll_driver as the status set it.
                if (item.carServiceName != null) {
                    holder.tv_car_type.text = item.carServiceName
                    holder.car_type.visibility = View.VISIBLE
                    holder.ll_driver.visibility = View.VISIBLE
                } else {
                    holder.car_type.visibility = View.GONE
                }
                // The type label comes straight from the model, separate from the reservationType
                // code checked below.
                holder.reservation_type_text.text = item.reservationTypeName
                // Exactly one of the four type panels is made VISIBLE and the other three
                // INVISIBLE, so they keep their space. A type matching none of the four leaves the
                // panels from the previous bind.
                when (reservationType) {
                    ReservationType.AIRPORT.type -> {
                        holder.ll_reservation_airport.visibility = View.VISIBLE
                        holder.ll_reservation_time.visibility = View.INVISIBLE
                        holder.ll_reservation_golf.visibility = View.INVISIBLE
                        holder.ll_reservation_oneway.visibility = View.INVISIBLE
                    }
                    ReservationType.TIME.type -> {
                        holder.ll_reservation_airport.visibility = View.INVISIBLE
                        holder.ll_reservation_time.visibility = View.VISIBLE
                        holder.ll_reservation_golf.visibility = View.INVISIBLE
                        holder.ll_reservation_oneway.visibility = View.INVISIBLE

                    }
                    ReservationType.GOLF.type -> {
                        holder.ll_reservation_airport.visibility = View.INVISIBLE
                        holder.ll_reservation_time.visibility = View.INVISIBLE
                        holder.ll_reservation_golf.visibility = View.VISIBLE
                        holder.ll_reservation_oneway.visibility = View.INVISIBLE

                    }
                    ReservationType.ONE_WAY.type -> {
                        holder.ll_reservation_airport.visibility = View.INVISIBLE
                        holder.ll_reservation_time.visibility = View.INVISIBLE
                        holder.ll_reservation_golf.visibility = View.INVISIBLE
                        holder.ll_reservation_oneway.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Looks up every child view once when the holder is created, so binding does no findViewById
     * calls. The adapter is passed on to the base holder.
     */
    class ViewHolder(
        val view: View,
        baseRecyclerAdapter: BaseRecyclerAdapter<BoardingHistoryModel>
    ) : BaseRecyclerAdapter.ViewHolder<BoardingHistoryModel>(view, baseRecyclerAdapter) {

        val layout_reservation_history_item_container: LinearLayout =
            view.findViewById(R.id.layout_reservation_history_item_container)
        val ll_service: LinearLayout = view.findViewById(R.id.ll_service)
        val tv_service: TextView = view.findViewById(R.id.tv_service)
        val tv_date: TextView = view.findViewById(R.id.tv_date)
        /**
         * This field is named ll_driver but reads R.id.layout_driver, so search for that id when
         * editing the layout.
         */
        val ll_driver: ConstraintLayout = view.findViewById(R.id.layout_driver)
        val driver_info: ConstraintLayout = view.findViewById(R.id.driver_info)
        val tv_driver_company: TextView = view.findViewById(R.id.tv_driver_company)
        val tv_driver_name: TextView = view.findViewById(R.id.tv_driver_name)
        val car_type: LinearLayout = view.findViewById(R.id.car_type)
        val tv_car_type: TextView = view.findViewById(R.id.tv_car_type)

        /**
         * Shown for APPLY status, and paired with layout_dispatch_complete, which is shown for
         * ALLOT. onBindViewHolder never shows both at once.
         */
        val layout_reservation_complete: ConstraintLayout =
            view.findViewById(R.id.layout_reservation_complete)
        val ll_reservation_airport: LinearLayout = view.findViewById(R.id.ll_reservation_airport)
        val ll_reservation_golf: LinearLayout = view.findViewById(R.id.ll_reservation_golf)
        val ll_reservation_time: LinearLayout = view.findViewById(R.id.ll_reservation_time)
        val ll_reservation_oneway: LinearLayout = view.findViewById(R.id.ll_reservation_oneway)
        val reservation_type_text: TextView = view.findViewById(R.id.reservation_type_text)
        val reservation_approval_amount: TextView = view.findViewById(R.id.reservation_approval_amount)
        val layout_dispatch_complete: ConstraintLayout =
            view.findViewById(R.id.layout_dispatch_complete)
        val reservation_complete_idx: TextView = view.findViewById(R.id.reservation_complete_idx)
        val reservation_dispatch_idx: TextView = view.findViewById(R.id.reservation_dispatch_idx)
        val img_more: ImageView = view.findViewById(R.id.img_more)
        val view_top_margin: View = view.findViewById(R.id.view_top_margin)
    }
}
