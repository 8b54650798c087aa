package com.lorrilia.im.view.main

import android.location.Location
import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.PassengerType
import com.lorrilia.im.data.model.boarding.CallModel
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.RouteOption
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.databinding.ActivityCallMainBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.PeriodUtil
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallBaseMainActivity
import com.lorrilia.im.view.base.main.MainInvMapNavigator
import com.orhanobut.hawk.Hawk

// This file shows part of the class CallMainActivity. This part covers the main-screen flows:
// fetching main, banner and boarding info, sending the call and its address data, and
// handling the call-checked status from the dispatcher.
// Used here, declared in other parts:
//   val viewModel: CallMainViewModel
//   val allocationId: Int
//   fun setMainStatus(status: String)
//   fun mainStatus(): String
//   fun resetAll()
//   fun idle()
//   fun showPointBanner(bannerInfo: ApiResponseBannerInfo)
//   fun gotoDispatchActivity(allocationId: Int, dispatchStatus: String, reason: BusinessReasonModel?, durationValue: Int)
class CallMainActivity : CallBaseMainActivity<ActivityCallMainBinding>(), MainInvMapNavigator, CallMainNavigator {

    /**
     * 메인 상태정보 요청
     *
     * @param lat 위도
     * @param lng 경도
     */
    private fun getCommonMainInfo(
        lat: String = viewModel.currentLocation.location.latitude.toString(),
        lng: String = viewModel.currentLocation.location.longitude.toString(),
        isFromPush: Boolean = false,
        isMagicChance : Boolean = false,
    ) {
        // A magic-chance refresh is dropped unless the main view is idle, so it cannot replace the
        // main info for a screen that is in use.
        if(isMagicChance && viewModel.currentViewType != MainStatus.idle){
            return
        }
        LogUtil.e("")
        // The isMagicChance flag is passed on only when main has started and the app config sets
        // isMainMagicChance to "Y". Otherwise the shorter call is used and the view model's own
        // default applies.
        if(viewModel.isStartedMain && ImPreference.appConfigModel.appConfigGeneral.isMainMagicChance == "Y"){
            viewModel.getMainMagicInfo(lat, lng, isFromPush, isMagicChance)
        }
        else {
            viewModel.getMainMagicInfo(lat, lng, isFromPush)
        }
    }

    private fun getBoardingUsingList(isCheckNetwork: Boolean = true) {
        LogUtil.i("이용중인 탑승 리스트 불러오기")
        viewModel.getBoardingUsingList(isCheckNetwork)
    }

    private fun getPointBanner() {
        LogUtil.i("포인트 배너")
        viewModel.getPointBanner(
            success = { bannerInfo ->
                if (bannerInfo.bannerList.isEmpty()) {
                    getBannerInfo()
                } else {
                    // The banner idx values are collected so PeriodUtil can compare them with the
                    // index and close time stored under the two preference keys.
                    val list: MutableList<Int> = ArrayList()
                    for (banner in bannerInfo.bannerList) {
                        list.add(banner.idx)
                    }

                    // Exactly one banner request follows. The point banner is shown only when this
                    // check passes. An empty list, a failed check or a failed request all fall
                    // back to the general banner.
                    if(PeriodUtil.getOverTimeBanner(list, "PREF_POINT_BANNER_INDEX", "PREF_POINT_BANNER_CLOSETIME")){
                        // The stored close time is removed before the point banner is shown.
                        Hawk.delete("PREF_POINT_BANNER_CLOSETIME")
                        showPointBanner(bannerInfo)
                    } else {
                        getBannerInfo()
                    }
                }
            },
            fail = {
                getBannerInfo()
            }
        )
    }

    private fun getBannerInfo() {
        LogUtil.i("배너")
        viewModel.getBannerInfo()
    }

    private fun getLastBoardingInfo() {
        LogUtil.i("마지막 리뷰 가져오기 --------------------------------------- ")
        viewModel.getLastBoardingInfo()
    }

    /**
     * 좌표로 주소 요청
     */
    private fun sendCoord2Address(lng: Double, lat: Double, isFromSearch: Boolean = false) {
        // This takes lng first but passes lat first to getReverseGeo, so callers must keep the
        // longitude-first order.
        LogUtil.i("lat : $lat / lng : $lng")
        viewModel.getReverseGeo(lat, lng, isFromSearch)
    }

    /**
     * 배차 요청 ([CallModel] 정보 전송)
     */
    private fun sendAllocated() {
        FirebaseUtil.logDev("apiCallRequest")
        viewModel.sendAllocatedInfo(getCallModelInfo())
    }

    private fun getCallModelInfo(): CallModel {
        // Unset values fall back to defaults: payment type 1, indexes and amounts 0. paymentInfo
        // must hold a PaymentModel here, because the casts below throw otherwise.
        var paymentType : Int = viewModel.paymentType.value?.value ?: 1
        var cardIdx: Int = (viewModel.paymentInfo.value as PaymentModel).selectedCardInfo?.paymentsIdx ?: 0
        var couponIdx = (viewModel.paymentInfo.value as PaymentModel).selectedCoupon?.couponIdx ?: 0
        var estimatedAmount =  viewModel.estimated.value?.estimatedAmount ?: 0
        var callFee: Int = viewModel.carModelSelected.value?.callFee ?: 0
        var toll: Int = viewModel.carModelSelected.value?.toll ?: 0
        var callDistance = viewModel.driveDirection.value?.distance ?: 0
        var startLat = viewModel.startLocationModel.location.latitude
        var startLng = viewModel.startLocationModel.location.longitude
        var startAddress = viewModel.startLocationModel.address
        var startAddressDetail = viewModel.startLocationModel.addressDetail
        var goalLat = viewModel.goalLocationModel.location.latitude
        var goalLng = viewModel.goalLocationModel.location.longitude
        var goalAddress = viewModel.goalLocationModel.address
        var goalAddressDetail = viewModel.goalLocationModel.addressDetail
        var currentLat = viewModel.currentLocation.location.latitude
        var currentLng = viewModel.currentLocation.location.longitude
        var businessReason = 0
        var strBusinessReason = ""
        var timeRequired = viewModel.driveDirection.value?.duration ?: 0
        var localPoint = (viewModel.paymentInfo.value as PaymentModel).point.useAmount
        var contactName: String? = null
        var contactPhone: String? = null
        // Without an estimate the fare rate is 1.0, so the fare is unscaled.
        var flexibleFareRate : Float = viewModel.estimated.value?.flexibleFareRate ?: 1.0f
        var carServiceIdx : Int = viewModel.carModelSelected.value?.carServiceIdx ?: CarServiceType.IM.type
        var dispatchType : Int = DispatchType.NORMAL.type
        var roadOption : Int = viewModel.routeOption.value?.type ?: RouteOption.RECOMMEND_TRACK.type
        var isRoundTripCheck: String = viewModel.isRoundTripCheck.value ?: "N"
        var magicPassYN : String = viewModel.carModelSelected.value?.isMagicPassActive ?: "N"
        /**경유지*/
        val wayPointLats = StringBuffer()
        val wayPointLngs = StringBuffer()
        val wayPointAddress = StringBuffer()
        val wayPointAddressDetail = StringBuffer()
        /**예약호출*/
        var isReservationCall: String = viewModel.isReservationCall
        var reservationType: Int? = viewModel.reservationType.value
        // A rental hour is sent only for TIME reservations, and it may be null if none was chosen.
        // Any other type, including a null type, sends 0.
        var rentalHour: Int? = when (viewModel.reservationType.value) {
            ReservationType.TIME.type -> {
                viewModel.rentalHour.value
            }

            else -> {
                0
            }
        }
        var reservationDate: String? = viewModel.reservationDate.value
        var reservationTime: String? = viewModel.reservationTime.value
        var reservationFare = viewModel.carModelSelected.value?.reservationFare ?: 0
        /**베이비시트*/
        var babySeat: String? = null
        /**유아시트*/
        var toddlerSeat: String? = "N"
        /**요청사항*/
        var commnet: String? = null

        // Contact fields stay null when the passenger is the user. Otherwise the name is cut to
        // its first 20 characters and hyphens are stripped from the phone, e.g. "12-34-56" becomes
        // "123456".
        if (viewModel.passengerInfo.type != PassengerType.USERINFO) {
            contactName =
                if (viewModel.passengerInfo.name.length > 20) viewModel.passengerInfo.name.substring(
                    0,
                    20
                ) else viewModel.passengerInfo.name
            contactPhone = viewModel.passengerInfo.phone.replace("-", "")
        }

        /** 법인탑승 시 사용 사유 적용 */
        if (viewModel.accountType == ACCOUNT_TYPE.BUSINESS) {
            // Business accounts send the chosen reason. Every other account sends 0 and an empty
            // string.
            businessReason = viewModel.businessReason?.reasonIdx ?: 0
            strBusinessReason = viewModel.businessReason?.userReason ?: ""
        }

        localPoint = (viewModel.paymentInfo.value as PaymentModel).point.useAmount



        /**경유지*/
        viewModel.wayPointLocationModel.forEachIndexed { i, it ->
            wayPointLats.append(it.location.latitude)
            wayPointLngs.append(it.location.longitude)
            wayPointAddress.append(it.address)
            wayPointAddressDetail.append(it.addressDetail)

            // "|" goes between entries and never after the last one. Two waypoints give latitudes
            // like "37.5|37.6". The four strings stay aligned by index, and with no waypoints all
            // four are empty.
            if (i < viewModel.wayPointLocationModel.size - 1) {
                wayPointLats.append("|")
                wayPointLngs.append("|")
                wayPointAddress.append("|")
                wayPointAddressDetail.append("|")
            }
        }

        // Magic ride takes precedence over magic chance. With neither, the dispatch type stays
        // NORMAL.
        if (viewModel.isMagicRide.value == true) {
            dispatchType = DispatchType.MAGICRIDE.type
        }
        else{
            if(viewModel.isMagicChanceCall == "Y"){
                dispatchType = DispatchType.MAGICCHANCE.type
            }
        }

        /** 예약 호출여부 y/n -> y 일 경우 예약호출 옵션 담기 */
        if (viewModel.isReservationCall == "Y") {
            // Null view model values are sent as null, replacing the defaults above.
            babySeat = viewModel.reservationIsBabyCarSeat.value
            toddlerSeat = viewModel.reservationIsToddlerCarSeat.value
            commnet = viewModel.reservationRequestComment.value
        }

        // Arguments are positional and must follow CallModel's constructor order. Many
        // neighbouring parameters share Int or String types, so a swap still compiles.
        val callModel = CallModel(
            allocationId,
            paymentType,
            cardIdx,
            couponIdx,
            callFee,
            toll,
            estimatedAmount,
            callDistance,
            startLat,
            startLng,
            startAddress,
            startAddressDetail,
            goalLat,
            goalLng,
            goalAddress,
            goalAddressDetail,
            currentLat,
            currentLng,
            viewModel.accountType,
            businessReason,
            strBusinessReason,
            timeRequired,
            localPoint,
            contactName,
            contactPhone,
            flexibleFareRate,
            carServiceIdx,
            dispatchType,
            roadOption,
            wayPointLats.toString(),
            wayPointLngs.toString(),
            wayPointAddress.toString(),
            wayPointAddressDetail.toString(),
            isReservationCall,
            reservationType,
            rentalHour,
            reservationDate,
            reservationTime,
            reservationFare,
            babySeat,
            toddlerSeat,
            commnet,
            isRoundTripCheck,
            magicPassYN
        )

        LogUtil.i("callModel : $callModel")


        return callModel
    }


    /**
     * 배차 정보 요청
     *
     * @param allocationId 배차 고유 번호
     */
    private fun sendBoardingDispatchIdx(allocationId: Int) {
        LogUtil.i("배차 정보 요청")
        viewModel.getBoardingDispatchIdx(allocationId)
    }

    private fun getAvailableArea(
        start: LocationModel = viewModel.startLocationModel,
        goal: LocationModel = viewModel.goalLocationModel,
    ) {
        /** 출/도착지의 가능지역 판별 */
        viewModel.pushBackStackFragment(MainStatus.carModel)
        // The car model screen is pushed on the back stack before the area check result arrives.
        viewModel.checkAvailableArea(
            startRegion1 = start.region_1depth,
            startRegion2 = start.region_2depth,
            startRegion3 = start.region_3depth,
            goalRegion1 = goal.region_1depth,
            goalRegion2 = goal.region_2depth,
            goalRegion3 = goal.region_3depth,
            goalLat = goal.location.latitude.toString(),
            goalLng = goal.location.longitude.toString(),
            startLat = start.location.latitude.toString(),
            startLng = start.location.longitude.toString()
        )
    }

    private fun getAvailableAreaInBoardingLocation() {
        /** 탑승 위치 기준 출/도착지의 가능지역 판별 */
        LogUtil.i(viewModel.startLocationModelAddress.toString())
        LogUtil.i(viewModel.goalLocationModel.toString())
        // Loading is turned on here, and the start point is startLocationModelAddress, not
        // startLocationModel.
        viewModel.setLoading(true)
        viewModel.checkAvailableArea(
            startRegion1 = viewModel.startLocationModelAddress.region_1depth,
            startRegion2 = viewModel.startLocationModelAddress.region_2depth,
            startRegion3 = viewModel.startLocationModelAddress.region_3depth,
            goalRegion1 = viewModel.goalLocationModel.region_1depth,
            goalRegion2 = viewModel.goalLocationModel.region_2depth,
            goalRegion3 = viewModel.goalLocationModel.region_3depth,
            goalLat = viewModel.goalLocationModel.location.latitude.toString(),
            goalLng = viewModel.goalLocationModel.location.longitude.toString(),
            startLat = viewModel.startLocationModelAddress.location.latitude.toString(),
            startLng = viewModel.startLocationModelAddress.location.longitude.toString()
        )
    }


    /**
     * Reservation calls are sent right away. Normal calls first move main to readyCall and refresh
     * the token.
     */
    private fun checkBeforeReadyCall() {
        LogUtil.i("호출 전 체크")
        if (viewModel.isReservationCall == "Y") {
            readyReservation()
        } else {
            readyCall()
        }
    }

    private fun readyCall() {
        LogUtil.i("")
        // getCallModelInfo reads startLocationModel, so the address-based start must be copied in
        // before any call is built.
        viewModel.startLocationModel = viewModel.startLocationModelAddress
        setMainStatus(MainStatus.readyCall)
        viewModel.refreshToken()
    }


    private fun readyReservation() {
        LogUtil.i("")
        // The copy must come before sendAllocated, which builds the CallModel at once.
        viewModel.startLocationModel = viewModel.startLocationModelAddress
        sendAllocated()
    }

    private fun sendCorrectionBoarding(dispatchIdx: Int) {
        LogUtil.e("배차 상태값 보정")
        viewModel.sendCorrectionBoarding(dispatchIdx)
    }


    override fun onConnectedDispatcher() {
        LogUtil.i("allocationId : $allocationId")

        // An allocationId of 0 means there is no call to check, so no request is sent.
        if (allocationId != 0) {
            sendCallCheck(allocationId)
        }
    }

    override fun connectFail() {
        LogUtil.i("")
        showCommDialog(getString(R.string.error_msg_notice_network_later))
    }

    override fun onCallChecked(
        allocationId: Int,
        status: CallApprovalStatus,
        position: Location,
        remainTime: Int,
        remainDistance: Int,
    ) {
        LogUtil.i("콜 배차 여부 체크")
        LogUtil.i("allocationId : $allocationId / status : $status / position : $position / remainTime : $remainTime")

        FirebaseUtil.logDev("dispatchCallStatusResponse") {
            param("allocationId", allocationId.toString())
            param("mainStatus", mainStatus())
            param("status", status.code)
        }

        // An allocationId of 0 resets main whatever status was reported.
        if (allocationId == 0) {
            resetAll()
            return
        }

        when (status) {
            CallApprovalStatus.ONGOING, CallApprovalStatus.ALLOCATION, CallApprovalStatus.ARRIVAL_START, CallApprovalStatus.BOARDING, CallApprovalStatus.STANDBY, CallApprovalStatus.RESTART -> {
                if (allocationId == 0) {
                    resetAll()
                    return
                }

                LogUtil.i("mainStatus : ${mainStatus()}")

                viewModel.allocationId = allocationId
                // While calling, the dispatch screen always opens with the ONGOING code, the
                // business reason and the route duration. From any other state it opens with the
                // reported status and main returns to idle.
                if (mainStatus() == MainStatus.calling) {
                    gotoDispatchActivity(
                        allocationId = viewModel.allocationId,
                        dispatchStatus = CallApprovalStatus.ONGOING.code,
                        reason = viewModel.businessReason,
                        durationValue = viewModel.driveDirection.value?.duration ?: 0
                    )
                } else {
                    gotoDispatchActivity(allocationId = this.allocationId, dispatchStatus = status.code)
                    idle()
                }
            }
            // A cancelled call shows a notice, asks the server to correct the boarding state and
            // resets main.
            CallApprovalStatus.CANCEL -> {
                showCommDialog(getString(R.string.call_msg_notice_unable_verify))
                sendCorrectionBoarding(allocationId)
                resetAll()
            }
            CallApprovalStatus.ARRIVAL_TARGET -> {
                // The correction and the last-boarding fetch run only while main is idle. Loading
                // is cleared in every case.
                if (viewModel.currentViewType == MainStatus.idle) {
                    sendCorrectionBoarding(allocationId)
                    getLastBoardingInfo()
                    resetAll()
                }
                viewModel.setLoading(false)
            }
            else -> {
            }
        }
    }
}
