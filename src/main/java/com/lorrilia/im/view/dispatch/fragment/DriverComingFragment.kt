/*
 * Shows the screen where the rider waits for the driver, with a collapsible bottom panel of
 * driver, car, payment and route details and buttons to cancel, call the driver or toggle the
 * panel. initialize sets the panel's first state and wires the click and swipe handlers, which
 * forward requests to viewModel.navigator. observable binds three LiveData streams from the shared
 * viewModel into the layout. The panel is never shown or hidden here after the first step:
 * handlers only ask the navigator, choosing open or close from the panel's current visibility.
 * Each non-null dispatchModel emission clears and rebuilds the route rows through addDirection.
 */
package com.lorrilia.im.view.dispatch.fragment

import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorrilia.im.R
import com.lorrilia.im.common.CALL_TYPE
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentDriverComingBinding
import com.lorrilia.im.databinding.ItemDepartureBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.OnSwipeTouchListener
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.base.main.DispatchBaseDaggerFragment
import com.lorrilia.im.view.main.MainStatus

class DriverComingFragment: DispatchBaseDaggerFragment<FragmentDriverComingBinding>(FragmentDriverComingBinding::inflate) {

    //region Initialize
    override fun initialize() {
        FirebaseUtil.logScreen(requireContext(), "waitCar")
        observable()
        // The starting panel state comes from isOpenInfo, and a null value counts as closed.
        if(viewModel.isOpenInfo.value == true){
            binding.layoutBottom.setVisibility(View.VISIBLE)
        } else{
            binding.layoutBottom.setVisibility(View.GONE)
        }

        binding.btnCancelCall.setOnClickListener {
            // Only an explicit false stops the click; with a null navigator the comparison is null
            // == false, which is false, so the code goes on to the null-safe calls.
            if (viewModel.navigator?.checkNetwork() == false)
                return@setOnClickListener

                // While the button is disabled for 1000 ms, any extra tap is ignored; the delayed
                // runnable turns it back on.
                binding.btnCancelCall.setEnabled(false)
                binding.btnCancelCall.postDelayed({
                    binding.btnCancelCall.setEnabled(true)
                }, 1000)

            // Reservations cancel through onCancelReservation, and every other call type uses
            // onCancelCallingAfterCalled.
            if(viewModel.getDispatchCallType() == CALL_TYPE.RESERVATION){
                viewModel.navigator?.onCancelReservation()
            } else{
                viewModel.navigator?.onCancelCallingAfterCalled()
            }
        }

        binding.btnCallDriver.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false)
                return@setOnClickListener
            viewModel.navigator?.onCallWithDriver()
            // The same button logs a different event name depending on whether the current view
            // type is driverComing.
            if(viewModel.getCurrentViewType() == MainStatus.driverComing) FirebaseUtil.logAction(context, "waitCarCallDriver") else FirebaseUtil.logAction(context, "waitBoardingCallDriver")
        }

        binding.layoutTopBtn.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false)
                return@setOnClickListener
            // The request is the opposite of what is on screen now: VISIBLE asks to close, while
            // GONE or INVISIBLE asks to open.
            if(binding.layoutBottom.visibility == View.VISIBLE){
                viewModel.navigator?.onOpenInfoInDriveComing(false)
            } else {
                viewModel.navigator?.onOpenInfoInDriveComing(true)
            }
        }

        binding.swipeLayout.setOnTouchListener(object: OnSwipeTouchListener(requireContext()){
            override fun onSwipeTop() {
                // Swiping up can only open and swiping down can only close; the visibility check
                // stops a repeated swipe from sending the same request again.
                if (binding.layoutBottom.visibility != View.VISIBLE)
                    viewModel.navigator?.onOpenInfoInDriveComing(true)
            }

            override fun onSwipeBottom() {
                if (binding.layoutBottom.visibility == View.VISIBLE)
                    viewModel.navigator?.onOpenInfoInDriveComing(false)
            }
        })
    }
    //endregion


    //region Binding 체크
    private fun observable(){
        viewModel.dispatchModel.observe(viewLifecycleOwner){
            // A null emission changes nothing, so the views keep what the last model put there.
            if(it == null) return@observe
            // 콜타입
            if(it.callType == CALL_TYPE.RESERVATION){
                binding.cancelCallText.setText(getString(R.string.reservation_cancel))
                // For a TIME reservation with rentalHour 3, the label is call_reservation followed
                // by "(3" plus date_hour and ")". Calls that are not reservations leave tvCallType
                // as it is.
                if(it.reservationType == ReservationType.TIME.type){
                    binding.tvCallType.setText("${getString(R.string.call_reservation)}(${it.rentalHour}${getString(R.string.date_hour)})")
                } else{
                    binding.tvCallType.setText("${getString(R.string.call_reservation)}")
                }
            } else{
                binding.cancelCallText.setText(getString(R.string.call_cancel))
            }

            // 결제수단
            if(it.paymentType ==  PaymentsType.DEFERRED.value){
                // The payment label is picked in this order: deferred, then direct, then the
                // isFixedFare flag, where only "Y" counts as fixed.
                binding.paymentIcon.setImageResource(R.drawable.ic_badge_bz_small)
                binding.tvPaymentType.setText(getString(R.string.payment_deferred_completion))
            } else if(it.paymentType ==  PaymentsType.DIRECT.value){
                binding.tvPaymentType.setText(getString(R.string.payment_after_arrival_direct_payment))
            } else {
                if(it.isFixedFare == "Y"){
                    binding.tvPaymentType.setText(getString(R.string.payment_auto_payment_completion))
                } else{
                    binding.tvPaymentType.setText(getString(R.string.payment_after_arrival_auto_payment))
                }
            }

            // 탑승자이름
            if(it.isCallBoarding == "Y"){
                // The passenger name is written only when isCallBoarding is "Y"; otherwise the
                // earlier text stays.
                binding.tvPassenger.setText(it.passenger)
            }
            // 차량번호
            binding.tvCarNumber.setText(it.carNumber)
            // 드라이버 이름
            if(!ImTools.isNull(it.driverName))
                binding.tvDriverName.setText(getString(R.string.common_driver_with_name, it.driverName))

            // 차종구분
            binding.tvCarType.setText(if(it.carServiceName.length > 0) it.carServiceName +" · " else getString(R.string.app_name) + " · ")
            // 차종
            if(!ImTools.isNull(it.carModelName)){
                // Every occurrence of the keyword resource is removed, and then the surrounding
                // spaces are trimmed.
                val keyword = getString(R.string.etc_car_model_name_trim_keyword)
                val carModelName = it.carModelName.replace(keyword, "").trim()
                binding.tvCarModel.setText(carModelName)
            }

            // With direct payment and a totalFare of 0, the text is set but the view is INVISIBLE,
            // so it still takes up space. Otherwise the fixed fare shows totalFare + callFee, for
            // example 15000 + 1000 gives getPriceString(16000).
            if(it.paymentType ==  PaymentsType.DIRECT.value){
                if(it.totalFare == 0){
                    binding.tvPayment.setVisibility(View.INVISIBLE)
                    binding.tvPayment.setText(getString(R.string.payment_direct_payment_to_driver))
                } else{
                    binding.tvPayment.setVisibility(View.VISIBLE)
                    binding.tvPaymentType.setText(getString(R.string.payment_after_arrival_direct_payment))
                    binding.tvPayment.setText("${getString(R.string.fare_fixed)} ${getString(R.string.fare_amount, ImTools.getPriceString(it.totalFare + it.callFee))}")
                }
            } else if(it.isFixedFare == "Y"){
                binding.tvPayment.setText("${getString(R.string.fare_fixed)} ${getString(R.string.fare_amount, ImTools.getPriceString(it.totalFare + it.callFee))}")
            } else{
                // This branch writes nothing when cardName is null. Naver and Toss show their own
                // badge and hide the card icon.
                it.cardName?.let{ cardName ->
                    binding.tvPayment.setText(cardName)
                    if(it.paymentMethod == PaymentsMethod.NAVER.type){
                        binding.imgNaverPay.setVisibility(View.VISIBLE)
                        binding.imgCardType.setVisibility(View.GONE)
                    } else if(it.paymentMethod == PaymentsMethod.TOSS.type){
                        binding.imgTossPay.setVisibility(View.VISIBLE)
                        binding.imgCardType.setVisibility(View.GONE)
                    } else{
                        binding.imgNaverPay.setVisibility(View.GONE)
                        binding.imgCardType.setVisibility(View.VISIBLE)
                    }
                }
            }

            // Clearing first stops rows from piling up when dispatchModel emits more than once.
            binding.llPosWaypoint.removeAllViews()
            // GOLF reservations list only the departure and skip any waypoints. Other types add
            // the departure, then each waypoint in order marked NONE. The arrival always goes to
            // the separate goal row.
            if(it.reservationType == ReservationType.GOLF.type){
                addDirection(binding.llPosWaypoint, it.departureAddress, DepartureFragment.PassType.ING)
                binding.tvPosGoal.setText(it.arrivalAddress)
                binding.ivPosGoal.setImageResource(R.drawable.ic_route_none)
            } else {
                addDirection(binding.llPosWaypoint, it.departureAddress, DepartureFragment.PassType.ING)
                it.waypoints?.let{
                    for(point in it){
                        addDirection(binding.llPosWaypoint, point.address, DepartureFragment.PassType.NONE)
                    }
                }

                binding.tvPosGoal.setText(it.arrivalAddress)
                binding.ivPosGoal.setImageResource(R.drawable.ic_route_none)
            }

            // Without a context, for example when the fragment is not attached, the profile image
            // is not loaded.
            context?.let{ context ->
                Glide.with(context)
                        .load(it.driverProfileImgUrl)
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.imgDriver)
            }

            val greetingMsg = it.driverGreetingMsg
            // A null or empty greeting hides layoutGenieGreeting. Otherwise the message is wrapped
            // in double quotes.
            if(greetingMsg != null && greetingMsg.length > 0){
                val driverGreetingMsg = "\"${greetingMsg}\""
                binding.tvDriverGreetingMsg.setVisibility(true)
                val span_text_narong_stand = SpannableString(driverGreetingMsg)
                // LeadingMarginSpan.Standard(0, 14) gives a first-line indent of 0 and an indent
                // of 14 px for the following lines.
                span_text_narong_stand.setSpan(LeadingMarginSpan.Standard(0,14),0,0,0);
                binding.tvDriverGreetingMsg.setText(span_text_narong_stand)
            }else {
                binding.layoutGenieGreeting.setVisibility(View.GONE)
            }

        }

        viewModel.boardingTitle.observe(viewLifecycleOwner){
            // boardingTitle carries a string resource id, and the !! throws if it emits null.
            binding.textTitle.setText(resources.getString(it!!))
        }
        viewModel.riderDirectionBefore.observe(viewLifecycleOwner){ res ->
            val duration = res?.duration
            duration?.let {
                // A duration under 1 shows the arrival-soon notice, and 1 or more shows the moving
                // notice, but only while the view type is driverComing. This observer writes to
                // the same textTitle as boardingTitle, so the stream that emits last sets the
                // title. A null response or duration leaves it unchanged.
                if (it < 1 && viewModel.getCurrentViewType() == MainStatus.driverComing)
                    binding.textTitle.text = getString(R.string.driving_msg_notice_driver_arrival_soon)
                else if (it >= 1 && viewModel.getCurrentViewType() == MainStatus.driverComing) {
                    binding.textTitle.text = getString(R.string.driving_msg_notice_driver_moving_departure)
                }
            }
        }
    }
    //endregion

    //region 내부 비지니스 로직
    private fun addDirection(layout: LinearLayout, address: String?, type: DepartureFragment.PassType) {
        // With attachToRoot set to true, each call adds one more row at the end of layout.
        // PassType picks the row icon, though this fragment passes only ING and NONE.
        val addView = ItemDepartureBinding.inflate(layoutInflater, layout, true)
        addView.tvPoint.setText(address)
        when(type){
            DepartureFragment.PassType.NONE -> addView.ivPoint.setImageResource(R.drawable.ic_route_none)
            DepartureFragment.PassType.ING -> addView.ivPoint.setImageResource(R.drawable.ic_route_ing)
            DepartureFragment.PassType.PASS -> addView.ivPoint.setImageResource(R.drawable.ic_route_end)
        }
    }
    //endregion
}
