/*
 * Turns a list of BoardingHistoryModel records into rows inflated from item_boarding_history.
 * onCreateViewHolder inflates a row, caches its child views in ViewHolder and attaches the
 * adapter's single click listener to that row's btn_route. onBindViewHolder then fills the cached
 * views from the item. It also stores the dispatch index and boarding status as tags on btn_route,
 * so the shared listener can tell rows apart. Rows are recycled, so most bind branches set a
 * visibility both on and off, and ViewHolder keeps the layout's own service badge and colour so
 * they can be restored.
 */
package com.lorrilia.im.view.boarding

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.CALL_TYPE
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.adapter.BaseRecyclerAdapter

/**
 * The one listener is shared by every row; the tags written in onBindViewHolder are the only
 * per-row data it can get from the clicked view.
 */
class BoardingHistoryAdapter(val listener: View.OnClickListener) : BaseRecyclerAdapter<BoardingHistoryModel>() {

    /**
     * Runs only when the RecyclerView needs a new row, so the listener is attached once per holder
     * rather than on every bind; attachToRoot is false because the RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.ViewHolder<BoardingHistoryModel> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_boarding_history, parent, false)

        // The ViewHolder constructor does every findViewById lookup once, so binding never
        // searches the view tree.
        val holder = ViewHolder(view, this)
        LogUtil.d("item check")
        holder.btn_route.setOnClickListener(listener)

        return holder
    }

    /**
     * Skips the row when the holder is not this adapter's ViewHolder or getItem returns null; such
     * a row keeps whatever it last showed.
     */
    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder<BoardingHistoryModel>, position: Int) {
        val item = getItem(position)
        if (holder is ViewHolder && item != null) {
            LogUtil.i("${item.boardingStatus}  / ${BoardingStatus.START.value}")

            //-- 상단 마진 -------------------------------------------------------------------------
            if (position == 0) {
                // Only the first row shows the top spacer, for example position 0 is VISIBLE and
                // position 1 is GONE; the else branch is needed because a recycled holder that
                // last showed position 0 would otherwise keep the spacer.
                holder.view_top_margin.visibility = View.VISIBLE
            } else {
                holder.view_top_margin.visibility = View.GONE
            }

            //-- 서비스 소속 -----------------------------------------------------------------------
            when (item.serviceType) {
                // PRIVATE hides the service row. BUSINESS and IMOM show serviceName; BUSINESS
                // restores the layout's badge image and text colour, IMOM sets its own. Any other
                // serviceType leaves the row as last bound.
                ACCOUNT_TYPE.PRIVATE    -> holder.ll_service.visibility = View.GONE
                // The reset matters for recycled rows: a holder last bound to an IMOM item would
                // otherwise keep the mom badge and pink text.
                ACCOUNT_TYPE.BUSINESS   -> {
                    holder.ll_service.visibility = View.VISIBLE
                    holder.tv_service.text  = item.serviceName
                    holder.iv_service.setImageDrawable(holder.default_service_drawable)
                    holder.tv_service.setTextColor(holder.default_service_text_colors)
                }
                ACCOUNT_TYPE.IMOM   -> {
                    holder.ll_service.visibility = View.VISIBLE
                    holder.tv_service.text  = item.serviceName
                    holder.iv_service.setImageResource(R.drawable.ic_badge_mom)
                    // The colour string has six hex digits, so parseColor returns a fully opaque
                    // colour.
                    holder.tv_service.setTextColor(Color.parseColor("#ff3664"))
                }
            }
            //-- 배차 상태 ----------------------------------------------------------------------------
            if (item.boardingStatus == BoardingStatus.START.value.toString()) {
                // boardingStatus is held as a String, so each BoardingStatus value is converted
                // with toString() before comparing; START and START_AFTER_WAIT both show the same
                // boarding text.
                holder.tv_boarding_type.text = holder.view.context.getText(R.string.using_dispatch_boarding)
            } else if (item.boardingStatus == BoardingStatus.START_AFTER_WAIT.value.toString()) {
                holder.tv_boarding_type.text = holder.view.context.getText(R.string.using_dispatch_boarding)
            } else if (item.boardingStatus == BoardingStatus.ARRIVAL_START.value.toString()) {
                holder.tv_boarding_type.text = holder.view.context.getText(R.string.using_dispatch_arrival_to_start)
            } else if (item.boardingStatus == BoardingStatus.WAITING.value.toString()) {
                holder.tv_boarding_type.text = holder.view.context.getText(R.string.using_dispatch_stay)
            } else {
                // Any other status, including null or an unknown string, shows the
                // driving-to-start text.
                holder.tv_boarding_type.text = holder.view.context.getText(R.string.using_dispatch_driving_to_start)
            }
            //-- 예약 정보 -----------------------------------------------------------------
            if (CALL_TYPE.RESERVATION == item.callType) {
                // The reservation block and its type name appear only for CALL_TYPE.RESERVATION;
                // for every other call type the whole block is GONE.
                holder.ll_reservation.visibility = View.VISIBLE
                holder.reservation_type_text.text = item.reservationTypeName
            } else {
                holder.ll_reservation.visibility = View.GONE
            }

            // This check does not depend on callType; in each matched branch exactly one of the
            // four sub-rows is VISIBLE. The others are INVISIBLE rather than GONE, so they keep
            // their layout space.
            if (ReservationType.GOLF.type == item.reservationType) {
                holder.layout_golf.visibility = View.VISIBLE
                holder.ll_reservation_airport.visibility = View.INVISIBLE
                holder.ll_reservation_golf.visibility = View.VISIBLE
                holder.ll_reservation_time.visibility = View.INVISIBLE
                holder.ll_reservation_oneway.visibility = View.INVISIBLE

                // tv_golf is written only here; the other branch hides layout_golf, so text left
                // from an earlier golf item is never on screen.
                holder.tv_golf.text = item.golfCourseAddress
            } else {
                holder.layout_golf.visibility = View.GONE
                // These three checks are independent ifs; a reservationType that matches none of
                // them leaves the four sub-rows as last bound.
                if (ReservationType.TIME.type == item.reservationType) {
                    holder.ll_reservation_airport.visibility = View.INVISIBLE
                    holder.ll_reservation_golf.visibility = View.INVISIBLE
                    holder.ll_reservation_time.visibility = View.VISIBLE
                    holder.ll_reservation_oneway.visibility = View.INVISIBLE
                }
                if (ReservationType.AIRPORT.type == item.reservationType) {
                    holder.ll_reservation_airport.visibility = View.VISIBLE
                    holder.ll_reservation_golf.visibility = View.INVISIBLE
                    holder.ll_reservation_time.visibility = View.INVISIBLE
                    holder.ll_reservation_oneway.visibility = View.INVISIBLE
                }
                if (ReservationType.ONE_WAY.type == item.reservationType) {
                    holder.ll_reservation_airport.visibility = View.INVISIBLE
                    holder.ll_reservation_golf.visibility = View.INVISIBLE
                    holder.ll_reservation_time.visibility = View.INVISIBLE
                    holder.ll_reservation_oneway.visibility = View.VISIBLE
                }
            }

            // Both values are keyed by resource ids so that one view can carry them both; they are
            // rewritten on every bind because the same btn_route moves between items.
            holder.btn_route.setTag(R.id.tag_dispatch_idx, item.dispatchIdx)
            holder.btn_route.setTag(R.id.tag_boarding_status, item.boardingStatus)
            //-- 날짜 -------------------------------------------------------------------------------
            holder.tv_date.text = item.dispatchDateTime
            //-- 기사/차량 정보 ----------------------------------------------------------------------
            holder.tv_car_info.text = item.carNumber
            //-- 차량타입 -----------------------------------------------------------------------------------
            if (item.carServiceName != null) {
                // Only null hides the car type; an empty carServiceName still leaves the view
                // VISIBLE, with no text.
                holder.tv_car_type.visibility = View.VISIBLE
                holder.tv_car_type.text = item.carServiceName
            } else {
                holder.tv_car_type.visibility = View.GONE
            }
            holder.tv_driver_name.text = item.driverName
            //-- 출발지/목적지 ----------------------------------------------------------------------
            holder.tv_start.text = item.departureAddress
            holder.tv_goal.text = item.arrivalAddress
            holder.tv_passenger.text = item.passenger

        }
    }

    /**
     * The count comes from the items list held by BaseRecyclerAdapter.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Holds one row's child views, found once when the row is inflated.
     */
    class ViewHolder(view: View, adapter: BaseRecyclerAdapter<BoardingHistoryModel>) : BaseRecyclerAdapter.ViewHolder<BoardingHistoryModel>(view, adapter) {

        val view_top_margin: View
        val ll_service: View
        val iv_service: ImageView
        val tv_service: TextView
        val ll_reservation: View
        val reservation_type_text: TextView

        val ll_reservation_airport: View
        val ll_reservation_time: View
        val ll_reservation_golf: View
        val ll_reservation_oneway: View
        val tv_boarding_type: TextView
        val tv_car_type: TextView
        val tv_date: TextView
        val tv_car_info: TextView
        val tv_driver_name: TextView
        val tv_start: TextView
        val tv_goal: TextView
        val tv_golf: TextView
        val layout_golf: LinearLayout
        val tv_passenger: TextView
        val btn_route: ConstraintLayout
        val view: View

        init {
            // The qualifier is needed because the constructor parameter has the same name as this
            // property.
            this@ViewHolder.view = view
            view_top_margin   = view.findViewById(R.id.view_top_margin)
            ll_service = view.findViewById<LinearLayout>(R.id.ll_service)
            iv_service = view.findViewById(R.id.iv_service)
            tv_service = view.findViewById(R.id.tv_service)
            ll_reservation = view.findViewById<ConstraintLayout>(R.id.ll_reservation)
            reservation_type_text = view.findViewById(R.id.reservation_type_text)
            ll_reservation_airport = view.findViewById<LinearLayout>(R.id.ll_reservation_airport)
            ll_reservation_time = view.findViewById<LinearLayout>(R.id.ll_reservation_time)
            ll_reservation_golf = view.findViewById<LinearLayout>(R.id.ll_reservation_golf)
            ll_reservation_oneway = view.findViewById<LinearLayout>(R.id.ll_reservation_oneway)
            tv_boarding_type = view.findViewById(R.id.tv_boarding_type)
            tv_car_type = view.findViewById(R.id.tv_car_type)
            tv_date = view.findViewById(R.id.tv_date)
            tv_car_info = view.findViewById(R.id.tv_car_info)
            tv_driver_name = view.findViewById(R.id.tv_driver_name)
            tv_start = view.findViewById(R.id.tv_start)
            tv_goal = view.findViewById(R.id.tv_goal)
            tv_golf = view.findViewById(R.id.tv_golf)
            layout_golf = view.findViewById(R.id.ll_golf)
            tv_passenger = view.findViewById(R.id.tv_passenger)
            btn_route = view.findViewById(R.id.btn_route)
        }

        // The badge image and text colour the layout inflates with.
        val default_service_drawable = iv_service.drawable
        /**
         * Kotlin runs initializers and init blocks in source order. These two must stay below
         * init, because they read iv_service and tv_service after init assigns them. They run
         * before the first bind, so they capture the layout's own badge and colours.
         */
        val default_service_text_colors = tv_service.textColors
    }

}
