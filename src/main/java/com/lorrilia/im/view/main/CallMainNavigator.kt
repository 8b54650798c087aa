/*
 * Declares the callbacks an implementing main screen receives: dialog requests, screen changes,
 * and results of user, magic chance, reservation, route, entry point, call, coupon, banner and
 * vehicle requests. It extends BaseNavigator and adds one mutable property, isCameraMoving, so
 * implementers must keep it as state. Apart from that property, checkNetwork is the only member
 * that returns a value; every other function returns Unit.
 */
package com.lorrilia.im.view.main

import com.talrevia.mapsdk.geometry.LatLng
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.VehicleModel
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.boarding.LastBoardingInfoModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.im.data.model.map.SearchEntryPointResponse
import com.lorrilia.im.data.model.reservation.ReservationFareModel
import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.model.MagicRideInfoModel
import com.lorrilia.im.view.base.navigator.BaseNavigator
import com.lorrilia.im.view.dialog.DialogListener
import java.util.Date

interface CallMainNavigator : BaseNavigator {

    /**
     * The four overloads differ in what is passed: the message alone, a title with it, or button
     * labels with a DialogListener.
     */
    fun onShowDialogFromFragment(msg : String)

    fun onShowDialogFromFragment(title : String, msg : String)

    /**
     * Labels come in negative then positive order, so callers must not swap them.
     */
    fun onShowDialogFromFragment(title : String, cont: String, negative: String, positive: String, listener: DialogListener)

    fun onShowDialogFromFragment(title : String, cont: String, positive: String, listener: DialogListener)

    fun onShowReservation(url : String)

    fun onPassenger()

    fun onPassengerInfo()

    fun onSelectPassengerInfo()

    /**
     * isReservation is a String while the other three flags are Booleans, so callers pass it as
     * text.
     */
    fun onSelectPaymentToolTip(isReservation: String, isPriorityDispatchCall: Boolean, isCallFee: Boolean, isToll: Boolean)

    fun onResponseUserInfoBeforeCall(userInfo: UserModel)

    fun onResponseUserInfo(userInfo: UserModel)

    /**
     * isClear defaults to false, so callers can leave it out.
     */
    fun checkUserAgreeNewService(userInfo: UserModel, isClear: Boolean = false)

    fun onMagicChance()

    fun onCancelMagicChance()

    fun onResponseMagicChance(model: ApiMagicInfoModel)

    fun onStopMagicChanceTimer()

    fun onReservation()

    fun onGotoAddress()

    fun onReplaceIdle()

    fun onCarDescription(carInfo: CarModelModel)

    fun onClickBandBanner()

    fun onReservationList()

    fun onPayment()

    fun onCarModel()

    fun onResponseCardInfo()

    /**
     * waypointChangeIndex picks which waypoint the given location applies to.
     */
    fun onSelectWayPoint(wayPointLocation: LocationModel, waypointChangeIndex: Int)

    fun onReservationInCall()

    fun onFavoriteSetting()

    fun onBoardingLocation()

    fun onSelectBoardingLocation()

    fun onConfirmRoute()

    /**
     * Takes the same reservation fields as setReservationInfo, plus accountType before them and
     * the fare model after them.
     */
    fun onResponseReservationFare(
        accountType: String,
        reservationType: Int,
        reservationDate: String,
        reservationTime: String,
        rentalHour: Int,
        boardingDate: Date,
        reservationFareModel: ReservationFareModel
        )

    fun onStartInRoute(status: String, from: String)

    fun onRouteOption()

    fun onSendReservation()

    fun onSelectGoal()

    fun onSelectStart()

    fun onSelectPoint()

    fun onResponseRecommendDirection(routeDirection: RouteNormalResponse)

    fun onResponseDrivingDirection(routeDirection: RouteNormalResponse)

    /**
     * errorMsg may be null, so implementers must handle a failure that has no message.
     */
    fun onFailRoute(errorMsg: String?)

    /**
     * msg may be null, as in onFailRoute.
     */
    fun onFailReservation(msg: String?)

    fun onConfirmReservation()

    fun onSelectBusinessReason()

    fun onResponseBlackList()

    fun onBackPressedFromFragment()

    //call
    fun onResponseCancelInfo(callCancelInfo: CallCancelInfoModel)
    fun onResponseUserInfoInRoute(userInfo: UserModel)
    fun onResponseRefreshTokenMain()
    /**
     * Returns whether the network can be used, so a caller can branch before a request.
     */
    fun checkNetwork(): Boolean
    fun onFailCallByNetwork()
    fun onOverTimeReservation()
    fun gotoOutStanding()
    fun gotoOutStandingEnableCall()
    fun onResponseSuccessCall()
    fun onFailCall(msg: String?)
    /**
     * isUserInfoRefresh is a nullable Boolean, so it has three states: true, false and not given.
     */
    fun onFailCallNextView(msg: String?, nextView: String, isUserInfoRefresh: Boolean?)
    fun onResponseCancelCallBefore()



    fun onSelectCarModel(carInfo: CarModelModel)

    fun onSelectReservationInCarModel(carInfo: CarModelModel)

    fun onChangeCarListInReservation()

    fun onReservationInCarList()

    fun onAttachedFragment()

    fun onFailMagicRide()

    fun onSelectMagicRide(carInfo: CarModelModel)

    fun onResponseAvailableService(responseModel: ResponseModel)


    fun onSelectCurrent()

    fun onResponseAddress(locationModel: LocationModel, isFromSearch: Boolean)

    fun onResponseGoalEntryPoint()

    /**
     * This overload takes a search response; the overload below takes raw start and end points
     * instead.
     */
    fun onResponseEntryPoint(
        searchEntryModel: SearchEntryPointResponse,
        isEntryPoint: Boolean
    )
    /**
     * Either point may be null, so implementers must handle a missing start or end.
     */
    fun onResponseEntryPoint(
        isEntryPoint: Boolean,
        startLatLng: LatLng?,
        endLatLng: LatLng?
    )

    fun onCheckMomDialog()
    /**
     * Has the same parameter list as onSelectReservation below, so a call can pass the same values
     * to both.
     */
    fun setReservationInfo(
        reservationType: Int,
        reservationDate: String,
        reservationTime: String,
        rentalHour: Int,
        boardingDate: Date
    )

    fun onSelectReservation(
        reservationType: Int,
        reservationDate: String,
        reservationTime: String,
        rentalHour: Int,
        boardingDate: Date
    )

    /**
     * lastInfo may be null when there is no previous boarding information.
     */
    fun onResponseLastBoardingInfo(lastInfo: LastBoardingInfoModel?)

    /**
     * isDefault defaults to false when it is left out.
     */
    fun onGoToDesignatedService(isDefault: Boolean = false)

    fun onResponseCarModel()

    fun onBusinessReservation()

    /**
     * model may be null, so implementers must handle a missing magic ride.
     */
    fun onResponseMagicRide(model: MagicRideInfoModel?)

    /**
     * A null coupon is allowed.
     */
    fun onSelectCoupon(selectedCoupon: ApiResponseCouponInfo?)

    /**
     * Receives the dispatch index together with its boarding details.
     */
    fun onResponseDispatch(dispatchIdx: Int, dispatchInfo: BoardingModel)


    /**
     * A mutable property, so every implementer must store and update it.
     */
    var isCameraMoving: Boolean

    /**
     * toastMsg may be null, meaning there is no message to show with the list.
     */
    fun onResponseVehicle(list: List<VehicleModel>, toastMsg: String?)

    fun onResponseBanner(bannerInfo: ApiResponseBannerInfo)

    fun onResponseGetCardInfoAfterAddCard()

    fun onResponseMainMagicInfo(model: ApiMagicInfoModel)

    fun onResponseFlexibleRateInRoute()

    fun onResponseFlexibleRate()

}
