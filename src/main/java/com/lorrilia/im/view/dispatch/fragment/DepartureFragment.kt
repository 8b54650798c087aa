/*
 * Shows an active ride: it observes riderDirectionAfter, dispatchModel and couponList on the view
 * model and keeps the remaining distance and time, route list, payment rows and coupon label in
 * step with them, while click and swipe handlers pass user actions to the navigator after a
 * network check. The dispatchModel observer builds the route list in llPosWaypoint and sets
 * initDirectionList; setDirectionStatus does nothing until then, and afterwards rebuilds the
 * passed-stop list in llPosWaypointPass and repaints route icons by child index through
 * setChangeDirection. Coupon state is kept in currentCouponType: it is derived from the dispatch
 * model, adjusted by the coupon list observer, and drawn by settingCouponStatus. The last applied
 * direction status and the highest meter fare seen are also kept between observer calls.
 */
package com.lorrilia.im.view.dispatch.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.lorrilia.dispatcher.model.DirectionStatus
import com.lorrilia.im.R
import com.lorrilia.im.common.CALL_TYPE
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentDepartureBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.DistanceFormatter
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.OnSwipeTouchListener
import com.lorrilia.im.view.base.main.DispatchBaseDaggerFragment

class DepartureFragment:DispatchBaseDaggerFragment<FragmentDepartureBinding>(FragmentDepartureBinding::inflate){
    /**
     * Highest meter fare seen so far; it only ever grows, so a smaller later value is ignored.
     */
    private var miterFare =0
    /**
     * Stays false until the dispatchModel observer has built the route list; setDirectionStatus
     * returns at once while it is false, because it repaints that list's children by index.
     */
    private var initDirectionList=false
    /**
     * Holds one of the couponType string constants and decides both the coupon label and what a
     * tap on it does.
     */
    private var currentCouponType = couponType.NO_COUPON
    /**
     * Last direction status drawn; the route list rebuild resets it to STOP so the next status is
     * applied again even if it did not change.
     */
    private var currentDirectionStatus = DirectionStatus.STOP

    /**
     * Route point marker state: PASS draws ic_route_end, ING draws ic_route_ing and NONE draws
     * ic_route_none.
     */
    enum class PassType {
        PASS,
        ING,
        NONE
    }
    /**
     * Registers the observers first, then sets the starting panel state and the click and swipe
     * handlers.
     */
    override fun initialize() {
        FirebaseUtil.logScreen(context, "moving")
        observable()
        binding.apply {
           // The bottom panel starts visible only when isOpenInfo is exactly true; a null value
           // hides it.
           if(viewModel.isOpenInfo.value==true){
               layoutBottom.visibility = View.VISIBLE
           }else{
               layoutBottom.visibility = View.GONE
           }

            layoutTopBtn.setOnClickListener {
                // checkNetwork()==false is false when navigator is null, so the handler goes on,
                // but every following navigator?. call is then skipped.
                if(viewModel.navigator?.checkNetwork()==false)return@setOnClickListener

                // The fragment does not change layoutBottom here; it asks the navigator for the
                // opposite of the current visibility.
                if(layoutBottom.visibility==View.VISIBLE){
                    viewModel.navigator?.onOpenInfoInDeparture(false)
                }else{
                    viewModel.navigator?.onOpenInfoInDeparture(true)
                }            }

            swipeLayout.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
                // Swiping up asks to open the info panel only while it is hidden.
                override fun onSwipeTop() {
                   if(layoutBottom.visibility==View.VISIBLE) return
                    viewModel.navigator?.onOpenInfoInDriveComing(true)
                }

                // Swiping down asks to close the info panel only while it is visible.
                override fun onSwipeBottom() {
                    if(layoutBottom.visibility!=View.VISIBLE) return
                    viewModel.navigator?.onOpenInfoInDriveComing(false)
                }
            })
            btnGenieCall.setOnClickListener {
                if(viewModel.navigator?.checkNetwork()==false)return@setOnClickListener
                viewModel.navigator?.onCallWithDriver()
            }
            btnReport.setOnClickListener {
                if(viewModel.navigator?.checkNetwork()==false)return@setOnClickListener

                FirebaseUtil.logAction(context, "report")
                viewModel.navigator?.onGotoReport()
            }

            // The direct payment, reservation and fixed fare checks run before the coupon state,
            // so those rides always get their own notice, whatever currentCouponType holds.
            tvCoupon.setOnClickListener {

                LogUtil.i("dispatchModel" +  viewModel.dispatchModel.value)
                if(viewModel.navigator?.checkNetwork()==false)return@setOnClickListener
                //직접 결제
                if(viewModel.dispatchModel.value?.paymentType==PaymentsType.DIRECT.value){

                     viewModel.navigator?.onShowDialogFromFragment(getString(R.string.discount_msg_notice_cannot_apply_coupon_direct_payment))
                     return@setOnClickListener
                }

                //예약타입 건들여 쓰지 못함
                if(viewModel.dispatchModel.value?.isReservation=="Y"){
                     viewModel.navigator?.onShowDialogFromFragment(getString(R.string.discount_msg_notice_cannot_change_coupon_reservation))
                     return@setOnClickListener
                }

                if(viewModel.dispatchModel.value?.isFixedFare=="Y"){
                     viewModel.navigator?.onShowDialogFromFragment(getString(R.string.discount_msg_notice_cannot_change_coupon_fixed_fare))
                     return@setOnClickListener
                }


                // HAVE and USING both open the coupon list; DISENABLE shows the direct payment
                // notice; NO_COUPON only logs.
                when(currentCouponType){
                    couponType.HAVE_COUPON,
                    couponType.USING_COUPON ->{
                        LogUtil.i("쿠폰함으로 이동")
                        viewModel.navigator?.onGotoCouponList()
                    }
                    couponType.DISENABLE_COUPON ->{
                        viewModel.navigator?.onShowDialogFromFragment(getString(R.string.discount_msg_notice_cannot_apply_coupon_direct_payment))
                    }
                    couponType.NO_COUPON ->{
                        LogUtil.i("쿠폰 없음")
                    }
                }
            }


            btnOverTimeTooltip.setOnClickListener {
                if(viewModel.navigator?.checkNetwork()==false)return@setOnClickListener
                // Uses the configured description text and falls back to the built-in string when
                // it is null or empty.
                var msg = ImPreference.appConfigModel.appConfigText.rentalAdditionalAmountIncurredDescription
                if (msg.isNullOrEmpty()) {
                    msg = getString(R.string.payment_msg_notice_additional_fee)
                }
                viewModel.navigator?.onShowDialogFromFragment("",msg)
            }

        }
    }
    private fun observable(){
        binding.apply {
            // Updates distance, time, route progress, the overtime row and the meter fare on each
            // new direction.
            viewModel.riderDirectionAfter.observe(viewLifecycleOwner) {
                it?.let {

                    // A negative duration shows sflSample1 in place of the top row; any value of
                    // zero or more shows the top row.
                    if (it.duration < 0) {
                        sflSample1.visibility =View.VISIBLE
                        layoutTop.visibility= View.INVISIBLE
                    } else {
                        sflSample1.visibility= View.INVISIBLE
                        layoutTop.visibility= View.VISIBLE
                    }
                    val distanceFormatted = DistanceFormatter.format(
                        it.distance,
                        false,
                        DistanceFormatter.DistanceUnits.KILOMETERS
                    )

                    tvDistance.text=distanceFormatted
                    val remainTimeStr = Common.getRemainTimeMinutes(context, it.duration)
                    tvTime.text=remainTimeStr


                    // Has no effect until the route list exists; see initDirectionList.
                    setDirectionStatus(it.directionStatus)
                    //초과요금  정보 ==>예약이면서 시간제인 경우
                    if (viewModel.getDispatchInfo()?.reservationType == ReservationType.TIME.type && it.additionalFare != 0) {
                        // Shown for time-based reservations with a non-zero additional fare;
                        // nothing in this class hides llOverTime again.
                        llOverTime.visibility= View.VISIBLE
                    }

                    // 콜배차, 일반배차
                    if (viewModel.getDispatchInfo()?.callType == CALL_TYPE.DIRECT) {
                        if (viewModel.getDispatchInfo()?.dispatchType == DispatchType.NORMAL.type) {
                            // Only direct calls of normal dispatch type track the meter fare; e.g.
                            // values 4800 then 4600 keep 4800 and publish nothing for the second.
                            if (miterFare < it.miterFare) {
                                LogUtil.i("miterFare : ${it.miterFare}")
                                miterFare = it.miterFare
                                viewModel.miterFare.value = miterFare
                            }
                        }
                    }
                }
            }

            // Rebuilds every ride-dependent view on each new dispatch model, including the route
            // list and the coupon state.
            viewModel.dispatchModel.observe(viewLifecycleOwner) {
                it?.let {bmodel->
                    tvPassenger.text = bmodel.passenger


                    if (bmodel.isCallBoarding == "Y") {
                        btnGenieCall.visibility= View.VISIBLE
                    }else{
                        btnGenieCall.visibility= View.GONE
                    }

                    //예약
                    if (bmodel.isReservation == "Y") {
                        // A time-based reservation adds the rental hours in brackets after the
                        // reservation label; other reservations show only the label.
                        if(bmodel.reservationType == ReservationType.TIME.type){
                            tvCallStatus.text=getString(R.string.call_reservation)+ "(" + bmodel.rentalHour + getString(R.string.date_hour) + ")"
                        }else{
                            tvCallStatus.text=getString(R.string.call_reservation)
                        }
                    }



                    //결제 관련 세팅
                    //고정요금, 후불 => 결제내용 탑
                    //그외는 결제내용 바텀
                    if (bmodel.isFixedFare == "Y" || bmodel.paymentType == PaymentsType.DEFERRED.value) {
                        // Fixed fare or deferred rides show the payment in the top row with no
                        // coupon row; all other rides use the bottom row with the coupon row.
                        settingPaymentLayout(bmodel, false)
                    } else {
                        settingPaymentLayout(bmodel, true)
                    }


                    //주소 출발지 도착지
                    tvStart.text=bmodel.departureAddress
                    tvGoal.text=bmodel.arrivalAddress




                    // The list is rebuilt from scratch, and resetting the status forces the next
                    // setDirectionStatus call to repaint it.
                    llPosWaypoint.removeAllViews()
                    currentDirectionStatus = DirectionStatus.STOP

                    //출발
                    addDirection(llPosWaypoint, bmodel.departureAddress, PassType.ING)
                    //경유지
                    bmodel.waypoints?.let {
                        // Waypoints are added after the departure, so child 0 is the departure and
                        // child i+1 is waypoint i; setChangeDirection depends on this order.
                        for (way in it) {
                            addDirection(llPosWaypoint, way.address, PassType.NONE)
                        }
                    }
                    //목적지
                    tvPosGoal.text=(bmodel.arrivalAddress)
                    // The goal marker starts in the not-reached state.
                    ivPosGoal.setImageResource(R.drawable.ic_route_none)

                    //예약
                    llReservation.visibility= View.VISIBLE
                    // From here on setDirectionStatus may repaint the list.
                    initDirectionList = true


                    //현재 위치 설정하기
                    viewModel.riderDirectionAfter.value?.let {
                        // Applies the last known direction at once, so a status that came in
                        // before the dispatch model is not lost.
                        it.directionStatus?.let { d -> setDirectionStatus(d) }
                    }



                    tvDriverName.text = getString(R.string.common_driver_with_name,bmodel.driverName)
                    tvDriverNumber.text =bmodel.carNumber

                    tvCarType.text=bmodel.carServiceName +" · "



                    //차량 모델명
                    if (!ImTools.isNull(bmodel.carModelName)) {
                        // Removes the keyword string from the model name and trims it; a null or
                        // blank model name leaves tvCarModel unchanged.
                        val replaceWord = getString(R.string.etc_car_model_name_trim_keyword)
                        val carModelName = bmodel.carModelName.replace(replaceWord, "").trim()
                        tvCarModel.text=carModelName
                    }


                    //쿠폰사용중
                    //쿠폰사용가능
                    //쿠폰없음
                    //쿠폰미등록 (후불, 직접, 예약 중 할인액 0인경우)
                    if(bmodel.couponIdx >0){
                        // An applied coupon index wins first; otherwise an empty or null coupon
                        // list gives NO_COUPON.
                        currentCouponType =couponType.USING_COUPON
                    }else{
                        if( viewModel.couponList.value?.size?:0 >0){
                            currentCouponType =couponType.HAVE_COUPON
                        }else{
                            currentCouponType =couponType.NO_COUPON
                        }
                    }

                    //결제 타입 1은 쿠폰 사용 불가
                    if(bmodel.paymentType == 1 ){
                        // Payment type 1 overrides any earlier state with DISENABLE_COUPON.
                        currentCouponType =couponType.DISENABLE_COUPON
                    }

                    //예약이지만 할인액이 0인 경우
                    if(bmodel.callType == CALL_TYPE.RESERVATION && viewModel.dispatchModel.value?.discountAmount ?: 0 ==0 ){
                        // A reservation call whose discount is 0, or missing, counts as not
                        // applicable, even when a coupon index is set.
                        currentCouponType =couponType.DISENABLE_COUPON
                    }

                    //정액제
                    if(viewModel.dispatchModel.value?.isFixedFare =="Y"
                        ){
                        // A fixed fare ride with no discount is not applicable either; with a
                        // discount it keeps the earlier state.
                        if(viewModel.dispatchModel.value?.discountAmount?:0 ==0){
                            currentCouponType =couponType.DISENABLE_COUPON
                        }
                    }

                    // Draws the label for the state settled above.
                    settingCouponStatus()

                    // Also shows the overtime row when the model says extra charges were incurred.
                    if(bmodel.isAdditionalAmountIncurred=="Y"){
                        llOverTime.visibility= View.VISIBLE

                    }

                }
            }



            // Recomputes the coupon state when the coupon list changes, but never overrides an
            // applied or not applicable coupon.
            viewModel.couponList.observe(viewLifecycleOwner) {
                //쿠폰 적용 중--> 건들지 않음
                //쿠폰 적용 불가 --> 건들지 않음
               if(viewModel.dispatchModel.value?.couponIdx?:0 >0 && viewModel.dispatchModel.value?.callType != CALL_TYPE.RESERVATION){
                    // An applied coupon on a non-reservation call is left as it is; a reservation
                    // with a coupon index still goes on.
                    return@observe
               }


                it?.let {
                    // USING and DISENABLE are kept; only HAVE and NO follow whether the list is
                    // empty.
                    if( currentCouponType == couponType.USING_COUPON
                        || currentCouponType == couponType.DISENABLE_COUPON) {

                    }else{
                        if( it.isNotEmpty()) {
                            currentCouponType =couponType.HAVE_COUPON
                        }else{
                            currentCouponType =couponType.NO_COUPON
                        }
                    }


                    // Redrawn even when the state is kept, since the USING label may look up its
                    // amount in this list.
                    settingCouponStatus()
                }
            }
        }




    }

    /**
     * Inflates one route row, sets its address text and marker icon, and adds it to the end of the
     * given layout.
     */
    private fun addDirection(layout: LinearLayout, address: String, type: PassType){
        val view = LayoutInflater.from(context).inflate(R.layout.item_departure, null) as ConstraintLayout
        view.findViewById<TextView>(R.id.tv_point).text= address
        when (type) {
            PassType.PASS -> view.findViewById<ImageView>(R.id.iv_point).setImageResource(R.drawable.ic_route_end)
            PassType.ING -> view.findViewById<ImageView>(R.id.iv_point).setImageResource(R.drawable.ic_route_ing)
            PassType.NONE ->view.findViewById<ImageView>(R.id.iv_point).setImageResource(R.drawable.ic_route_none)
        }
        layout.addView(view)
    }


    /**
     * Moves passed stops into llPosWaypointPass and repaints the markers in llPosWaypoint, where
     * child 0 is the departure and child n is waypoint n-1.
     */
    private fun setDirectionStatus(directionStatus: DirectionStatus) {
        val layout = binding.llPosWaypointPass
        if (!initDirectionList) return
        // A repeated status is ignored, so observer updates with an unchanged status do not
        // rebuild the lists.
        if (currentDirectionStatus == directionStatus) return
        // Stored before the rebuild, so if a branch below returns early, the same status arriving
        // again is skipped as well.
        currentDirectionStatus = directionStatus
        try {
            when (directionStatus) {
                DirectionStatus.STOP -> {
                }

                // Every stop is passed: the departure and all waypoints go into the passed list
                // and get the end marker, and the goal becomes current. A null waypoint list
                // leaves everything unchanged.
                DirectionStatus.DESTINATION -> {
                    viewModel.dispatchModel.value?.waypoints?.let {
                        layout.removeAllViews()
                        resetDirection()
                        addStartDirection()
                        setChangeDirection(0, PassType.PASS)
                        for (i in it.indices) {
                            addDirection(layout, it[i].address, PassType.PASS)
                            setChangeDirection(i + 1, PassType.PASS)
                        }
                        binding.ivPosGoal.setImageResource(R.drawable.ic_route_ing)
                    }
                }

                // Heading to the first waypoint: only the departure is listed as passed, and child
                // 1 gets the current marker.
                DirectionStatus.LAYOVER1 -> {
                    layout.removeAllViews()
                    resetDirection()
                    addStartDirection()
                    setChangeDirection(0, PassType.PASS)
                    setChangeDirection(1, PassType.ING)
                }

                // Heading to the second waypoint: the departure and waypoint 0 are passed, and
                // child 2 (waypoint 1) is current.
                DirectionStatus.LAYOVER2 -> {
                    viewModel.dispatchModel.value?.waypoints?.let {
                        // This return leaves setDirectionStatus, since let is inlined.
                        if (it.isEmpty()) return

                        layout.removeAllViews()
                        resetDirection()
                        addStartDirection()
                        addDirection(layout, it[0].address, PassType.NONE)
                        setChangeDirection(0, PassType.PASS)
                        setChangeDirection(1, PassType.PASS)
                        setChangeDirection(2, PassType.ING)
                    }
                }

                // E.g. three waypoints: the passed list gets the departure plus waypoints 0 and 1;
                // children 0, 1 and 2 get the end marker and child 3 (waypoint 2) is current.
                DirectionStatus.LAYOVER3 -> {
                    viewModel.dispatchModel.value?.waypoints?.let {
                        // Needs at least two waypoints, because it reads indexes 0 and 1.
                        if (it.size <= 1) return

                        layout.removeAllViews()
                        resetDirection()
                        addStartDirection()


                        for (i in 0..1) {
                            addDirection(layout, it[i].address, PassType.NONE)
                            setChangeDirection(i, PassType.PASS)
                        }
                        // Child 2 is waypoint 1, the last stop passed.
                        setChangeDirection(2, PassType.PASS)
                        setChangeDirection(3, PassType.ING)

                    }
                }

                // Needs at least three waypoints; children 0 to 3 are passed and child 4 (waypoint
                // 3) is current.
                DirectionStatus.LAYOVER4 -> {
                    viewModel.dispatchModel.value?.waypoints?.let {

                        if (it.size <= 2) return

                        layout.removeAllViews()
                        resetDirection()
                        addStartDirection()
                        for (i in 0..2) {
                            addDirection(layout, it[i].address, PassType.NONE)
                            setChangeDirection(i, PassType.PASS)
                        }
                        setChangeDirection(3, PassType.PASS)
                        setChangeDirection(4, PassType.ING)
                    }
                }

                // Needs at least four waypoints; these rows use the PASS icon, and child 5
                // (waypoint 4) becomes current.
                DirectionStatus.LAYOVER5 -> {

                    viewModel.dispatchModel.value?.waypoints?.let {
                        if (it.size <= 3) return

                        layout.removeAllViews()
                        resetDirection()
                        addStartDirection()
                        for (i in 0..3) {
                            addDirection(layout, it[i].address, PassType.PASS)
                            setChangeDirection(i, PassType.PASS)
                        }
                        setChangeDirection(4, PassType.PASS)
                        setChangeDirection(5, PassType.ING)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Puts the departure address first in the passed list; nothing is added if the model or its
     * address is null.
     */
    private fun addStartDirection() {
        viewModel.dispatchModel.value?.departureAddress?.let {
            addDirection(binding.llPosWaypointPass, it, PassType.NONE)
        }
    }

    /**
     * Repaints the marker of the route row at pos in llPosWaypoint. An index past the last child
     * makes getChildAt return null, the lookup throws, and the catch leaves the icons as they
     * were.
     */
    private fun setChangeDirection(pos: Int, type: PassType) {
        try {
            val view = binding.llPosWaypoint.getChildAt(pos)
            when (type) {
                PassType.PASS -> view.findViewById<ImageView>(R.id.iv_point).setImageResource(R.drawable.ic_route_end)
                PassType.ING -> view.findViewById<ImageView>(R.id.iv_point).setImageResource(R.drawable.ic_route_ing)
                PassType.NONE -> view.findViewById<ImageView>(R.id.iv_point).setImageResource(R.drawable.ic_route_none)
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Sets the goal and every route row marker to not reached, so each status branch paints from a
     * clean state.
     */
    private fun resetDirection() {
        binding.ivPosGoal.setImageResource(R.drawable.ic_route_none)
        for (view in binding.llPosWaypoint.children) {
            view.findViewById<ImageView>(R.id.iv_point).setImageResource(R.drawable.ic_route_none)
        }
    }





    //결제내용 set
    private fun settingPaymentLayout(boardingInfo: BoardingModel, isCouponVisible: Boolean){


        // These start as the bottom row views and are switched to the top row views when the
        // coupon row is hidden, so the code below writes into the visible row.
        var ivPaymentIcon = binding.ivPaymentIcon
        var tvPayment = binding.tvPayment
        var tvPaymentName = binding.tvPaymentName
        if (!isCouponVisible) {
            binding.apply {
                llPaymentTop.visibility = View.VISIBLE
                llPaymentBottom.visibility = View.GONE
                llCoupon.visibility = View.GONE
                ivPaymentIcon = ivPaymentIconTop
                tvPayment = tvPaymentTop
                tvPaymentName = tvPaymentNameTop
            }
        } else {
            binding.apply {
                llPaymentTop.visibility = View.GONE
                llPaymentBottom.visibility = View.VISIBLE
                llCoupon.visibility = View.VISIBLE
                val params = llPaymentBottom.layoutParams as LinearLayout.LayoutParams
                // The bottom row gets a 60dp top margin, converted to pixels, when it sits under
                // the coupon row.
                params.setMargins(0, 60.DpToPx(), 0, 0)
                llPaymentBottom.layoutParams = params
            }
        }

        binding.apply {
            // The first match wins, in this order: deferred, direct, fixed fare, then automatic
            // payment after arrival.
            if (boardingInfo.paymentType == PaymentsType.DEFERRED.value) {
                ivPaymentIcon.setImageResource(R.drawable.ic_badge_biz)   //후불 아이콘
                tvPayment.text = getString(R.string.payment_deferred_completion)
            } else if (boardingInfo.paymentType == PaymentsType.DIRECT.value) {
                tvPayment.text = getString(R.string.payment_after_arrival_direct_payment) //후불-직접 결제
            } else if (boardingInfo.isFixedFare == "Y") {
                tvPayment.text = getString(R.string.payment_auto_payment_completion) //결제완료(정액제)
            } else {
                tvPayment.text = getString(R.string.payment_after_arrival_auto_payment) //도착 후 결제(자동결제)
            }


            // The second line is visible by default; only a direct payment with a total fare of 0
            // hides it.
            tvPaymentName.visibility = View.VISIBLE
            if (boardingInfo.paymentType == PaymentsType.DIRECT.value) { //직접 결제
                // The text is still set while hidden, so the view keeps a value if it is shown
                // later.
                if (boardingInfo.totalFare == 0) {//직접 결제
                    tvPaymentName.visibility = View.INVISIBLE
                    tvPaymentName.text = getString(R.string.payment_direct_payment_to_driver) //*결제는 차량에서 진행
                } else { // 직접 결제 -- 정액제(금액 표시)
                    tvPayment.text = getString(R.string.payment_after_arrival_direct_payment) //도착 후 결제(직접 결제)

                    // The shown amount is the total fare plus the call fee, e.g. 15000 + 1000 is
                    // shown as the price of 16000.
                    tvPaymentName.text = getString(R.string.fare_fixed) + " " + getString(R.string.fare_amount,ImTools.getPriceString(boardingInfo.totalFare + boardingInfo.callFee))
                }
            } else if (boardingInfo.isFixedFare == "Y") {//정액제(금액 표시)
                tvPaymentName.text = getString(R.string.fare_fixed) + " " + getString(R.string.fare_amount,ImTools.getPriceString(boardingInfo.totalFare + boardingInfo.callFee))
            } else {
                // Any other payment shows the card name from the model.
                tvPaymentName.text = boardingInfo.cardName //결제카드 정보
            }
        }
    }


    /**
     * Draws tvCoupon from currentCouponType: gray text for every state except an applied coupon,
     * which is black.
     */
    private fun settingCouponStatus(){
        binding.apply {
            when(currentCouponType){
                couponType.DISENABLE_COUPON ->{
                    tvCoupon.text = resources.getString(R.string.common_not_applicable)
                    tvCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                }
                couponType.NO_COUPON ->{
                    tvCoupon.text = resources.getString(R.string.common_none)
                    tvCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                }
                couponType.HAVE_COUPON ->{
                    // The available count is the size of the current coupon list, 0 if it is null.
                    tvCoupon.text = resources.getString(R.string.discount_coupon_available_count,(viewModel.couponList.value?.size ?: 0).toString())
                    tvCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                }
                couponType.USING_COUPON ->{

                    //콜 쿠폰 적용시
                    if((viewModel.dispatchModel.value?.discountAmount?:0) >0){
                        // A positive discount on the dispatch model is shown directly as a minus
                        // amount.
                        tvCoupon.text = "- " + resources.getString(R.string.fare_amount,ImTools.getPriceString(viewModel.dispatchModel.value?.discountAmount?:0))
                        tvCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    }else{
                        val couponIdx = viewModel.dispatchModel.value?.couponIdx ?:0
                        // Otherwise the discount is looked up in the coupon list by couponIdx,
                        // e.g. index 12 with a 3000 coupon shows minus 3000; if none is found it
                        // shows 0.
                        val amount = viewModel.couponList.value?.find { it.couponIdx == couponIdx }?.discountAmount ?:0
                        tvCoupon.text = "- " + resources.getString(R.string.fare_amount,ImTools.getPriceString(amount))
                        tvCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    }
                }
            }
        }
    }



    /**
     * String constants for currentCouponType; values are compared with ==, so each code must stay
     * distinct.
     */
    object couponType{
        val USING_COUPON="1"
        val HAVE_COUPON="2"
        val NO_COUPON ="3"
        val DISENABLE_COUPON="4"
    }

}
