/*
 * Fills reservation history rows in a RecyclerView from BoardingHistoryModel items that
 * BaseRecyclerAdapter supplies through getItem. onCreateViewHolder inflates each row and looks up
 * its views once in the nested ViewHolder. It also attaches two click handlers that pass taps on
 * to the listener given through setReservationHistoryMenuItemListener. onBindViewHolder then sets
 * text and visibility in a fixed order: top margin, service type, payment type, reservation
 * status, car service name, then reservation type. A later step can override an earlier one, and a
 * reused row keeps whatever an earlier bind set on any view that the current model's branches
 * leave untouched.
 */
package com.lorrilia.im.view.reservation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.data.model.reservation.ReservationStatus
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.view.base.adapter.BaseRecyclerAdapter

class NoUse_ReservationHistoryAdapter(val context: Activity) : BaseRecyclerAdapter<BoardingHistoryModel>() {

    /**
     * Lateinit with no default, so setReservationHistoryMenuItemListener must be called before any
     * row is tapped; otherwise the click handlers throw UninitializedPropertyAccessException.
     */
    private lateinit var    reservationHistoryMenuItemListener: ReservationHistoryMenuItemListener

    /**
     * onItemClick receives only the row model's reservationIdx, while onIssueReceipt receives the
     * adapter position together with the whole model.
     */
    interface ReservationHistoryMenuItemListener{
        fun onItemClick(reservationIdx: Int)
        fun onIssueReceipt(pos : Int,  reservationHistoryModel : BoardingHistoryModel)
    }

    fun setReservationHistoryMenuItemListener(reservationHistoryMenuItemListener: ReservationHistoryMenuItemListener){
        this.reservationHistoryMenuItemListener = reservationHistoryMenuItemListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.ViewHolder<BoardingHistoryModel> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_reservation_history, parent, false)
        // ViewHolder here resolves to the nested class below, not to
        // BaseRecyclerAdapter.ViewHolder, so onBindViewHolder's type check succeeds for every row
        // created here.
        val viewHolder = ViewHolder(view, this)
        // Handlers are attached once per created holder and read absoluteAdapterPosition when the
        // tap happens, so a recycled holder reports the item it currently shows, not the one it
        // was created for.
        viewHolder.layout_reservation_history_item_container.setOnClickListener { view ->
            val item = getItem(viewHolder.absoluteAdapterPosition)
            // The !! throws if getItem returns null for the position read at click time.
            reservationHistoryMenuItemListener.onItemClick(item!!.reservationIdx)
        }

        // The cast fails with an exception if getItem returns null. The position is read a second
        // time for the callback, so both values describe the same row only while the list does not
        // change between the two reads.
        viewHolder.img_more.setOnClickListener { view ->
            val model = getItem(viewHolder.absoluteAdapterPosition) as BoardingHistoryModel
            reservationHistoryMenuItemListener.onIssueReceipt(viewHolder.absoluteAdapterPosition, model)

        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder<BoardingHistoryModel>, position: Int) {
        // A null model, or a holder of another type, skips the whole bind and leaves the row
        // showing its previous contents.
        val model = getItem(position)
        if (holder is ViewHolder && model != null) {

            //첫번째 항목 상단 마진 처리
            if ( position == 0){
                holder.view_top_margin.visibility =View.VISIBLE
            }else{
                holder.view_top_margin.visibility =View.GONE
            }

            //서비스 분류 표시
            when (model.serviceType) {
                // Only BUSINESS and PRIVATE are handled, so any other serviceType leaves
                // ll_service and tv_service as the last bind set them.
                ACCOUNT_TYPE.BUSINESS -> {
                    holder.ll_service.visibility = View.VISIBLE
                    holder.tv_service.text = context.getString(R.string.common_business)
                }
                ACCOUNT_TYPE.PRIVATE -> {
                    holder.ll_service.visibility = View.GONE
                }
            }

            //후불제일때는 정산서 발행 아이콘을 표시하지 않는다.
            if( model.paymentType == PaymentsType.DEFERRED.value.toString()){
                // paymentType is a String, so the enum's value is turned into a string before the
                // comparison. INVISIBLE, unlike GONE, keeps the icon's space in the row.
                holder.img_more.visibility =View.INVISIBLE
            }else{
                holder.img_more.visibility =View.VISIBLE
            }

            //예약 처리 값에 따른 분기
            when(model.reservationStatus){
                //예약 접수
                ReservationStatus.APPLY.type -> {
                    holder.layout_reservation_complete.visibility = View.VISIBLE //예약접수
                    holder.layout_dispatch_complete.visibility = View.GONE  //배차
                    holder.reservation_complete_idx.visibility = View.VISIBLE
                    holder.reservation_complete_idx.text = model.reservationNo
                    holder.ll_driver.visibility = View.GONE
                    holder.driver_info.visibility = View.GONE
                    holder.tv_date.text = model.reservationDateTime

                    //예약접수 시 예상금액 표시하지 않는다.
                    holder.reservation_approval_amount.visibility = View.GONE
                    // This runs after the payment check and overrides it: an APPLY row hides the
                    // receipt icon even when the payment type is not deferred.
                    holder.img_more.visibility = View.INVISIBLE

                } //배차완료
                // ALLOT does not touch img_more, so the payment-type result stands here. A status
                // matching neither branch changes none of the status-dependent views.
                ReservationStatus.ALLOT.type -> {
                    holder.layout_reservation_complete.visibility = View.GONE
                    holder.layout_dispatch_complete.visibility = View.VISIBLE
                    holder.reservation_dispatch_idx.visibility = View.VISIBLE
                    holder.reservation_dispatch_idx.text = model.reservationNo

                    holder.ll_driver.visibility = View.VISIBLE
                    holder.driver_info.visibility = View.VISIBLE
                    holder.tv_driver_name.text = model.driverName
                    holder.tv_driver_company.text = model.driverCompanyName
                    holder.tv_date.text = model.reservationDateTime

                    //결제승인요청금액
                    holder.reservation_approval_amount.visibility = View.VISIBLE
                    // The approval amount is formatted by ImTools.getPriceString and placed into
                    // the fare_amount string resource.
                    holder.reservation_approval_amount.text = context.getString(R.string.fare_amount, ImTools.getPriceString(model.approvalAmount))
                }

            }

            // This runs after the status branch, so it can undo that branch. For example, an APPLY
            // row with a non-null carServiceName ends with ll_driver VISIBLE, while driver_info
            // stays GONE.
            if (model.carServiceName != null) {
                holder.tv_car_type.text = model.carServiceName
                holder.car_type.visibility = View.VISIBLE
                holder.ll_driver.visibility = View.VISIBLE
            }else{
                // Only car_type is hidden here; ll_driver keeps whatever value the status branch
                // set.
                holder.car_type.visibility = View.GONE
            }

            //예약타입 표시
            //예약구분 표시
            holder.reservation_type_text.text = model.reservationTypeName
            // Each matched branch makes exactly one of the four panels VISIBLE and the other three
            // INVISIBLE, so the row height stays the same. An unmatched reservationType leaves the
            // panels as they were, although reservation_type_text is still updated above.
            when(model.reservationType){
                ReservationType.AIRPORT.type->{
                    holder.ll_reservation_airport.visibility = View.VISIBLE
                    holder.ll_reservation_time.visibility = View.INVISIBLE
                    holder.ll_reservation_golf.visibility = View.INVISIBLE
                    holder.ll_reservation_oneway.visibility = View.INVISIBLE
                }
                ReservationType.TIME.type->{
                    holder.ll_reservation_airport.visibility = View.INVISIBLE
                    holder.ll_reservation_time.visibility = View.VISIBLE
                    holder.ll_reservation_golf.visibility = View.INVISIBLE
                    holder.ll_reservation_oneway.visibility = View.INVISIBLE
                }
                ReservationType.GOLF.type->{
                    holder.ll_reservation_airport.visibility = View.INVISIBLE
                    holder.ll_reservation_time.visibility = View.INVISIBLE
                    holder.ll_reservation_golf.visibility = View.VISIBLE
                    holder.ll_reservation_oneway.visibility = View.INVISIBLE
                }
                ReservationType.ONE_WAY.type->{
                    holder.ll_reservation_airport.visibility = View.INVISIBLE
                    holder.ll_reservation_time.visibility = View.INVISIBLE
                    holder.ll_reservation_golf.visibility = View.INVISIBLE
                    holder.ll_reservation_oneway.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Holds the row's views so that each bind reads fields instead of calling findViewById again.
     * Every field is assigned once, in init.
     */
    class ViewHolder(val view:View, baseRecyclerAdapter: BaseRecyclerAdapter<BoardingHistoryModel>)
        :BaseRecyclerAdapter.ViewHolder<BoardingHistoryModel>(view, baseRecyclerAdapter) {

        val layout_reservation_history_item_container: LinearLayout
        val ll_service: LinearLayout
        val tv_service: TextView
        val tv_date: TextView
        val ll_driver: ConstraintLayout
        val driver_info: ConstraintLayout
        val tv_driver_company : TextView
        val tv_driver_name : TextView
        val car_type : LinearLayout
        val tv_car_type : TextView
        val layout_reservation_complete : ConstraintLayout
        val ll_reservation_airport : LinearLayout
        val ll_reservation_golf : LinearLayout
        val ll_reservation_time : LinearLayout
        val ll_reservation_oneway : LinearLayout
        val reservation_type_text : TextView
        val reservation_approval_amount  : TextView
        val layout_dispatch_complete : ConstraintLayout

        val reservation_complete_idx : TextView
        val reservation_dispatch_idx : TextView

        val img_more : ImageView
        val view_top_margin: View

        init {
            layout_reservation_history_item_container = view.findViewById(R.id.layout_reservation_history_item_container)
            ll_service = view.findViewById(R.id.ll_service)
            tv_service = view.findViewById(R.id.tv_service)
            tv_date = view.findViewById(R.id.tv_date)
            // The field name differs from the layout id: ll_driver holds the view whose id is
            // layout_driver.
            ll_driver = view.findViewById(R.id.layout_driver)
            driver_info = view.findViewById(R.id.driver_info)
            tv_driver_company = view.findViewById(R.id.tv_driver_company)
            tv_driver_name = view.findViewById(R.id.tv_driver_name)
            car_type = view.findViewById(R.id.car_type)
            tv_car_type = view.findViewById(R.id.tv_car_type)
            layout_reservation_complete = view.findViewById(R.id.layout_reservation_complete)
            ll_reservation_airport = view.findViewById(R.id.ll_reservation_airport)
            ll_reservation_golf = view.findViewById(R.id.ll_reservation_golf)
            ll_reservation_time = view.findViewById(R.id.ll_reservation_time)
            ll_reservation_oneway = view.findViewById(R.id.ll_reservation_oneway)
            reservation_type_text = view.findViewById(R.id.reservation_type_text)
            reservation_approval_amount = view.findViewById(R.id.reservation_approval_amount)
            layout_dispatch_complete = view.findViewById(R.id.layout_dispatch_complete)
            reservation_complete_idx = view.findViewById(R.id.reservation_complete_idx)
            reservation_dispatch_idx = view.findViewById(R.id.reservation_dispatch_idx)
            img_more = view.findViewById(R.id.img_more)
            // A lookup finds nothing when an id is missing from item_reservation_history. This
            // then fails as soon as the non-null field is assigned or first used, not at compile
            // time.
            view_top_margin = view.findViewById(R.id.view_top_margin)

        }

    }
}
