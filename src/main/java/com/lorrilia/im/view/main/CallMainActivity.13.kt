package com.lorrilia.im.view.main

import android.app.Dialog
import android.content.Intent
import com.lorrilia.dispatcher.network.SocketConnectState
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.common.USER_INFO_TYPE
import com.lorrilia.im.data.model.CarListCallType
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.MainInvMapFragment
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.dialog.MagicRideDialog
import com.lorrilia.im.view.dialog.PaymentTooltipDialog
import java.util.Date

/**
 * Main call screen. Most transitions push the status to return to onto the view model's back
 * stack, then switch the main status.
 */
class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(), MainInvMapNavigator, CallMainNavigator {

    private lateinit var mapFragment: MainInvMapFragment
    var paymentTooltipDialg: PaymentTooltipDialog? = null
    var magicRiderDialog: MagicRideDialog? = null

    override fun checkNetwork(): Boolean = checkNetworkDialog()

    override fun onAttachedFragment() {
        setViewModeMainStatus()
    }

    override fun onBackPressedFromFragment() {
        onGoBackView()
    }

    override fun onSelectCurrent() {
        viewModeSearchLocation(MainStatus.idle, MainStatus.ADDRESS_TYPE.START)
    }


    override fun onSelectStart() {
        LogUtil.i("")
        viewModel.setLoading(true)

        LogUtil.i("select type : ${viewModel.getCurrentViewType()}")

        when (viewModel.getCurrentViewType()) {
            MainStatus.idle -> {
                viewModeSearchLocation(MainStatus.idle, MainStatus.ADDRESS_TYPE.GOAL)
            }
            MainStatus.reservation -> {
                viewModeSearchLocation(MainStatus.reservation, MainStatus.ADDRESS_TYPE.GOAL)
            }
            MainStatus.start -> {
                // For a round trip with waypoints, the start location becomes the goal, and the
                // goal search is skipped by going straight to onSelectGoal.
                if (viewModel.getWayPointLocationModel().isNotEmpty() && viewModel.isRoundTripCheck().value == "Y") {
                    viewModel.pushAllBackStackFragment(MainStatus.idle)
                    viewModel.setGoalLocationModel(viewModel.getStartLocationModel_2())
                    onSelectGoal()
                } else {
                    viewModel.pushAllBackStackFragment(MainStatus.idle)
                    viewModeSearchLocation(MainStatus.start, MainStatus.ADDRESS_TYPE.GOAL)
                }

            }

            MainStatus.startInRoute,
            MainStatus.goalInRoute,
            MainStatus.startInCarModel,
            MainStatus.goalInCarModel,
            MainStatus.startInCall,
            MainStatus.goalInCall,
            MainStatus.waypointInRoute,
            MainStatus.waypointInCall -> {
                // Clears the route held for the previous selection. Magic ride info is fetched
                // when the call is not a magic chance call; otherwise the chance is reset and
                // fetched again.
                viewModel.driveDirection.value = null
                if(viewModel.getIsMagicChanceCall() == "N") {
                    getMagicRideInfo()
                } else {
                    resetMagicChance()
                    getMagicChance()
                }
            }
        }
    }

    override fun onFavoriteSetting() {
        IntentHandler.launchNewFavoriteActivity(this, 1015)
    }

    override fun onReservationList() {
        IntentHandler.launchUsingReservationActivity(this, "ReservationHistoryFragment")
    }


    override fun onReservation() {
        viewModel.pushAllBackStackFragment(MainStatus.idle)
        setMainStatus(MainStatus.reservation)
        // Entering reservation stops the magic chance.
        viewModel.setStopMagicChance(true)
    }


    override fun onBusinessReservation() {
        IntentHandler.launchBusinessUserActivity(this, 1021, true)
    }

    override fun onReservationInCarList() {
        viewModel.pushBackStackFragment(MainStatus.carModel)
        setMainStatus(MainStatus.reservationInCarMode)
    }

    override fun onReservationInCall() {
        viewModel.pushBackStackFragment(MainStatus.call)
        setMainStatus(MainStatus.reservationInCall)
    }

    override fun onOverTimeReservation() {
        when(viewModel.getCurrentViewType()) {
            MainStatus.carModel -> {
                viewModel.pushBackStackFragment(MainStatus.carModel)
                setMainStatus(MainStatus.reservationInCarModeChangedTime)
            }
            MainStatus.call -> {
                onReservationInCall()
            }

            MainStatus.boardingLocation -> {
                onGoBackView()
            }

        }
    }

    override fun onChangeCarListInReservation() {
        removeFragmentAnimation {
            viewModel.getNavigator()?.onSelectGoal()
        }
    }

    override fun setReservationInfo(reservationType: Int, reservationDate: String, reservationTime: String, rentalHour: Int, boardingDate : Date) {
        LogUtil.e("reservationType: $reservationType")
        // Marks the call as a reservation before storing its type, date, time, rental hours and
        // boarding date.
        viewModel.isReservationCall().value = "Y"
        viewModel.getReservationType().value = reservationType
        viewModel.getReservationDate().value = reservationDate
        viewModel.getReservationTime().value = reservationTime
        viewModel.getRentalHour().value = rentalHour
        viewModel.getBoardingDate().value = boardingDate
    }

    override fun onSelectGoal() {
        LogUtil.i("")
        viewModel.driveDirection.value = null
        stopTimerMagicChance()
        onResponseGoalEntryPoint()
    }

    override fun onSelectWayPoint(wayPointLocation: LocationModel, waypointChangeIndex: Int) {
        // Edits the waypoint list in place and hands the same list back to the setter. The index
        // must lie within the list, or the write throws.
        viewModel.getWayPointLocationModel()[waypointChangeIndex] = wayPointLocation
        viewModel.setWayPointLocationModel(viewModel.getWayPointLocationModel())
        viewModel.driveDirection.value = null
        stopTimer()
        onCarModel()
    }

    override fun onSelectCarModel(carInfo: CarModelModel) {
        LogUtil.i("")
        setSelectCarInfo(carInfo)
        // Resets the back stack to idle then carModel, so going back from the route returns to the
        // car list.
        viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.carModel)
        // A plain call clears the magic chance flag, its timer and its display before the route is
        // confirmed.
        if(carInfo.isMagicChanceCall() == "N") {
            viewModel.setIsMagicChanceCall("N")
            stopTimer()
            hideMagicChanceTimer()
        }
        onConfirmRoute()
    }

    override fun onSelectMagicRide(carInfo: CarModelModel) {
        hideAddWaypointDialog()
        magicRiderDialog = MagicRideDialog(
            this,
            object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    // The network check comes before dismissing, so the dialog stays open while
                    // offline.
                    if (!checkNetworkDialog()) return

                    dialog.dismiss()

                    // 1 is a normal call, 2 is a magic ride call, and 3 opens the add-waypoint
                    // dialog, but only on the car model screen. Any other result only closes the
                    // dialog.
                    when (result) {
                        1 -> {
                            LogUtil.i("일반 호출")
                            setLoadingStatus(true)
                            onSelectCarModel(carInfo)
                        }
                        2 -> {
                            LogUtil.i("매직라이드 호출")
                            resetMagicChance()
                            setLoadingStatus(true)
                            viewModel.setPriorityOnOffClick("Y")
                            viewModel.setIsMagicRide(true)
                            getMagicRideInfo()
                        }

                        3 -> {
                            if(viewModel.getCurrentMainStatus().value == MainStatus.carModel) {
                                showAddWaypointDialog()
                            }
                        }
                    }
                }
            }
        )
        magicRiderDialog?.show()

    }

    override fun onClickBandBanner() {
        sendBroadCast(Intent("ACTION_FROM_PUSH_CLICK_PUSH"), this)
    }

    override fun onReplaceIdle() {
        mapFragment.setTouchMotionEvent(2)
        replaceFragment(MainStatus.idle)
    }

    override fun onCarDescription(carInfo: CarModelModel) {
        hideAddWaypointDialog()
        if(carInfo.callType == CarListCallType.NEWSERVICE.type) {
            FirebaseUtil.logAction(context, "selectCarRD")
            showDesignatedDescDialog(carInfo)
        } else {
            showDialogCarDescription(carInfo)
        }
    }

    override fun onConfirmRoute() {
        LogUtil.i("경로확인 -> 호출하기")
        // Any live, pending or failed socket connection is dropped before user info for the route
        // is requested. Other states are left as they are.
        when(riderManager.getConnectState()) {
            SocketConnectState.CONNECTED,
            SocketConnectState.CONNECTING,
            SocketConnectState.RECONNECTING,
            SocketConnectState.CONNECT_FAIL -> {
                disconnectSelf()
            }
            else -> {}
        }

        viewModel.getUserInfo(USER_INFO_TYPE.USER_TYPE_ROUTE)
    }

    override fun onRouteOption() {
        LogUtil.i("estimatedAmount : ${viewModel.estimated.value?.estimatedAmount}")
        LogUtil.i("durationValue : ${viewModel.driveDirection.value?.duration}")
        LogUtil.i("tollFare : ${viewModel.driveDirection.value?.toll}")
        viewModel.pushAllBackStackFragment(MainStatus.idle, MainStatus.carModel)
        viewModel.driveDirection.value?.let { onDrawRoute(it) }
        mapFragment.drawWaypointMarker(viewModel.getWayPointLocationModel()) {
            // Every path returns true, including the offline one, so this listener always handles
            // the marker click.
            if (!checkNetworkDialog()) return@drawWaypointMarker true
            val locationModel = it.tag as LocationModel
            waypointInRoute(locationModel)
            true
        }
        mapFragment.drawStartMarker(getString(R.string.location_departure), viewModel.getStartLatLng(), true) {
            if (!checkNetworkDialog()) return@drawStartMarker true
            startInRoute(viewModel.getStartLocationModel_2())
            true
        }

        // With no route loaded, the duration falls back to 0 minutes.
        mapFragment.drawGoalMarker(
            "${DateUtil.minuteToHourString(viewModel.driveDirection.value?.duration ?: 0)} ${
                getString(
                    R.string.fare_estimated
                )
            }",
            viewModel.getGoalLatLng(), false
        ) {
            if (!checkNetworkDialog()) return@drawGoalMarker true
            goalInRoute(viewModel.getGoalLocationModel_2())
            true
        }

    }

    override fun onStartInRoute(status: String, from: String) {
        LogUtil.i("onGotoFromRoute : $status")
        setMainStatus(status)
        viewModeSearchLocation(status, from)
    }

    override fun onBoardingLocation() {
        LogUtil.i("탑승 위치")
        viewModel.pushBackStackFragment(MainStatus.call)
        viewModel.setStartLocationModelAddress(viewModel.getStartLocationModel_2())
        setMainStatus(MainStatus.boardingLocation)
    }



    override fun onConfirmReservation() {
        LogUtil.i("예약 최종 확인")
        showReservationConfirmDialog()
    }

    override fun onSelectPassengerInfo() {
        LogUtil.i("탑승자 정보 확인")
        viewModel.setLoading(false)
        // The popped status picks where to return after the passenger fragments are removed. Only
        // idle and call change the main status.
        val s = viewModel.removeBackStackFragment()
        when(viewModel.getCurrentViewType()) {
            MainStatus.passenger,
            MainStatus.passengerInfo -> {
                // Only the removal animation is wanted here, so the completion block is empty.
                removeFragmentAnimation {
                }
            }
        }
        when(s) {
            MainStatus.idle -> {
                setMainStatus(MainStatus.idle)
            }
            MainStatus.call -> {
                // Coupon and point data are requested again when returning to the call screen.
                viewModel.getCouponAndPoint()
                setMainStatus(MainStatus.call)
            }
        }

    }

    override fun onPassenger() {
        LogUtil.i("탑승자 선택")
        LogUtil.i("current : ${viewModel.getCurrentViewType()}")
        // The back target depends on where passenger selection was opened. Outside the call screen
        // the magic chance is also stopped.
        if (viewModel.getCurrentViewType() == MainStatus.call) {
            viewModel.setPassengerInfoAddress(viewModel.getPassengerInfo_2())
            viewModel.pushBackStackFragment(MainStatus.call)
            setMainStatus(MainStatus.passenger)
        } else {
            viewModel.setStopMagicChance(true)
            viewModel.setPassengerInfoAddress(viewModel.getPassengerInfo_2())
            viewModel.pushBackStackFragment(MainStatus.idle)
            setMainStatus(MainStatus.passenger)
        }
    }

    override fun onCarModel() {
        LogUtil.i("")
        getCarModelList()
    }

    override fun onPassengerInfo() {
        LogUtil.i("탑승자 정보")
        // Skips the push when passenger is already on top, so one back press leaves passenger
        // info.
        if (viewModel.getPopBackStackFragment() != MainStatus.passenger) viewModel.pushBackStackFragment(MainStatus.passenger)
        setMainStatus(MainStatus.passengerInfo)
    }

    override fun onGotoAddress() {
        viewModel.setNotStopTimer(true)
        gotoAddress()
    }

    override fun onPayment() {
        LogUtil.i("결제수단 선택")
        viewModel.pushBackStackFragment(MainStatus.call)
        setMainStatus(MainStatus.payment)
    }

    override
    fun onSelectPaymentToolTip(
        isReservation: String,
        isPriorityDispatchCall: Boolean,
        isCallFee: Boolean, isToll:Boolean
    ) {
        paymentTooltipDialg =
            PaymentTooltipDialog(
                this,
                isReservation,
                isPriorityDispatchCall,
                viewModel.getIsMagicChanceCall() == "Y",
                isCallFee,
                isToll
            )
        paymentTooltipDialg?.show()
    }
}
