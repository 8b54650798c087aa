package com.lorrilia.im.view.main

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.model.BannerInfoModel
import com.lorrilia.im.data.model.BannerSplashModel
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.FavorPlaceModel
import com.lorrilia.im.data.model.OutStandingPayment
import com.lorrilia.im.data.model.PassengerHistoryModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.im.data.model.map.RouteOption
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.model.ApiResponseMagicChance
import com.lorrilia.im.user.core.remote.model.ApiResponseMagicPass
import com.lorrilia.im.user.core.remote.model.MagicRideInfoModel
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.talrevia.mapsdk.geometry.LatLng
import okhttp3.ResponseBody

class CallMainViewModel(application: Application) :
    BaseViewModel<CallMainNavigator>(application) {

    private lateinit var currentMainStatus: MutableLiveData<String>
    private lateinit var destoryActivity: MutableLiveData<Boolean>
    private var isKeepReservation: Boolean = false

    var isStartedMain = false
    var isStopMagicChance: Boolean = false
    var isNotReturnToForegroundRefresh: Boolean = false
    var isNotStopTimer: Boolean = false

    private var allocationId: Int = 0

    private lateinit var isMomToast: MutableLiveData<Boolean>
    private lateinit var currentUserLocation: MutableLiveData<Location>
    private lateinit var currentLocation: MutableLiveData<LocationModel>
    private lateinit var startLocationModel: MutableLiveData<LocationModel?>
    private lateinit var goalLocationModel: MutableLiveData<LocationModel?>
    private lateinit var wayPointLocationModelAddressLivedata: MutableLiveData<ArrayList<LocationModel>?>
    private lateinit var isReservationCall: MutableLiveData<String>
    private lateinit var reservationType: MutableLiveData<Int?>
    private lateinit var rentalHour: MutableLiveData<Int>
    private lateinit var reservationDate: MutableLiveData<String?>
    private lateinit var reservationTime: MutableLiveData<String?>
    private lateinit var boardingDate: MutableLiveData<Date?>

    private lateinit var driveDirection: MutableLiveData<RouteNormalResponse?>
    private lateinit var routeOption: MutableLiveData<RouteOption?>
    private lateinit var routeFirst: MutableLiveData<Map<Int, Any>?>

    private lateinit var estimated: MutableLiveData<EstimatedAmountResponseModel>
    private lateinit var carModelList: MutableLiveData<List<CarModelModel>>

    private lateinit var carModelSelected: MutableLiveData<CarModelModel?>

    private lateinit var paymentType: MutableLiveData<PaymentsType>

    private lateinit var paymentInfo: MutableStateFlow<PaymentModel>
    private lateinit var prevSelectCoupon: MutableStateFlow<ApiResponseCouponInfo?>

    fun getoutStandingModel(): LiveData<OutStandingPayment?> = outStandingModel

    var isSelectedDirectInCardRegister: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        private set
    var cardPos: MutableLiveData<Int> = MutableLiveData<Int>()
        private set
    var favoritePlaceModel: MutableLiveData<List<FavorPlaceModel>?> =
        MutableLiveData<List<FavorPlaceModel>?>()
        private set
    var boardingUsingModel: MutableLiveData<ArrayList<BoardingHistoryModel>?> =
        MutableLiveData<ArrayList<BoardingHistoryModel>?>()
        private set
    var accountType: MutableLiveData<String> = MutableLiveData<String>()
        private set
    var wasBusinessUser: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        private set
    var wasBusinessDeferredUser: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        private set

    var businessCallReason: MutableLiveData<BusinessReasonModel?> =
        MutableLiveData<BusinessReasonModel?>()
        private set

    var isFirstPoint: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        private set

    private lateinit var isMovingPointGesture: MutableLiveData<Boolean>

    var isSearchingAddress: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        private set

    var isMagicRide: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        private set

    lateinit var isPriorityOnOffClick: String

    private lateinit var isMagicChanceCall: MutableLiveData<String>

    lateinit var magicChanceTimer: MutableLiveData<Int>

    var apiMagicInfoModel: MutableLiveData<ApiMagicInfoModel?> =
        MutableLiveData<ApiMagicInfoModel?>()
        private set
    var isBackMagicChance: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        private set

    var outStanding: MutableLiveData<String> = MutableLiveData<String>()
        private set

    var outStandingModel: MutableLiveData<OutStandingPayment?> =
        MutableLiveData<OutStandingPayment?>()
        private set

    var reservationIsBabyCarSeat: MutableLiveData<String> = MutableLiveData<String>()
        private set

    var reservationIsToddlerCarSeat: MutableLiveData<String> = MutableLiveData<String>()
        private set

    var reservationRequestComment: MutableLiveData<String> = MutableLiveData<String>()
        private set

    var isOverReservationInConfirm: MutableLiveData<String> = MutableLiveData<String>()
        private set

    var isBabyCarSeatError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        private set

    var passengerHistoryModel: MutableLiveData<ArrayList<PassengerHistoryModel>?> =
        MutableLiveData<ArrayList<PassengerHistoryModel>?>()
        private set

    var closeBanner: MutableLiveData<Array<BannerSplashModel>?> =
        MutableLiveData<Array<BannerSplashModel>?>()
        private set

    var bandBanner: MutableLiveData<BannerInfoModel?> = MutableLiveData<BannerInfoModel?>()
        private set

    override fun setError(value: String?) {
        // With no navigator attached, the error is only logged.
        getNavigator()?.onFailServer(value)
        LogUtil.e(value)
    }

    fun onErrorDialog(responseBody: ResponseBody?) {
        // A null body shows no dialog.
        if (responseBody != null) {
            try {
                // bytes() reads the whole body and closes it, so this body cannot be read again
                // afterwards.
                val model = Common.convertInstanceOfObject(
                    String(responseBody.bytes(), Charsets.UTF_8),
                    ResponseModel::class.java
                )
                // A failed conversion makes model null. The !! then throws, and the catch below
                // logs the error instead of showing a dialog.
                getNavigator()?.onErrorDialog(model!!)
            } catch (e: Exception) {
                LogUtil.e(e.message)
            }
        }
    }

    fun setoutStanding(isClear: String) {
        LogUtil.i("isClear : $isClear")
        outStanding.value = isClear
    }

    fun getoutStanding(): String {
        // An unset value reads as "Y".
        return outStanding.value ?: "Y"
    }


    fun setCurrentViewType(type: String) {
        LogUtil.i("type : $type")
        currentMainStatus.value = type
    }

    fun getCurrentViewType(): String {
        // Reads as MainStatus.idle until a view type is set.
        return currentMainStatus.value ?: MainStatus.idle
    }

    fun setDestroy(value: Boolean) {
        destoryActivity.value = value
    }

    fun getDestroy(): Boolean {
        return destoryActivity.value ?: false
    }

    fun setAllocationId(id: Int) {
        allocationId = id
    }

    fun getAllocationId(): Int {
        return allocationId
    }

    fun setCurrentUserLocation(location: Location) {
        currentUserLocation.value = location
    }

    fun getCurrentUserLocation(): Location? {
        return currentUserLocation.value
    }

    fun setCurrentLocation(locationModel: LocationModel) {
        LogUtil.i("setCurrentLocation$locationModel")
        currentLocation.value = locationModel
    }

    fun setCurrentLocation(location: Location) {
        // Writes into the existing model without setting the LiveData, so observers are not
        // notified. If no current location exists yet, nothing happens.
        currentLocation.value?.location = location
    }

    fun getCurrentLocation(): LocationModel {
        // The fallback model is new on every call and is not stored, so changes made to it are
        // lost.
        return currentLocation.value ?: LocationModel()
    }

    fun getCurrentLatLng(): LatLng {
        return LatLng(getCurrentLocation().location.latitude, getCurrentLocation().location.longitude)
    }

    fun setMovingPointGesture(value: Boolean) {
        isMovingPointGesture.value = value
    }

    fun getMovingPointGesture(): Boolean {
        return isMovingPointGesture.value ?: false
    }

    fun isAutoDriving(): Boolean {
        // True only for more than one car model. A null or empty list gives 0 and a single model
        // gives 1, both false; a list of 2 gives true.
        return (carModelList.value?.size ?: 0) > 1
    }

    fun setIsMagicRide(value: Boolean) {
        isMagicRide.value = value
    }

    fun getIsMagicRide(): Boolean {
        return isMagicRide.value ?: false
    }

    fun setIsReservationCall(value: String) {
        isReservationCall.value = value
    }

    fun getIsReservationCall(): String {
        return isReservationCall.value ?: "N"
    }

    fun getMagicChanceTimer(): Int {
        return magicChanceTimer.value ?: 0
    }

    fun setMagicChanceTimer(timer: Int) {
        // postValue lets background threads call this, but the value is set later on the main
        // thread. A getMagicChanceTimer call right after may still return the old number.
        magicChanceTimer.postValue(timer)
    }


    fun setIsMagicChanceCall(value: String) {
        LogUtil.e("")
        isMagicChanceCall.value = value
    }

    fun getIsMagicChanceCall(): String {
        return isMagicChanceCall.value ?: "T"
    }

    fun getMagicChance(): ApiResponseMagicChance? {
        return apiMagicInfoModel.value?.magicChanceInfo ?: null
    }

    fun getMagicRideInfo(): MagicRideInfoModel? {
        return apiMagicInfoModel.value?.magicRideInfo ?: null
    }


    fun getMagicPassInfo(): ApiResponseMagicPass? {
        return apiMagicInfoModel.value?.magicPassInfo ?: null
    }

    fun setWasBusinessUser(value: Boolean) {
        wasBusinessUser.value = value
    }

    fun getWasBusinessUser(): Boolean {
        return wasBusinessUser.value ?: false
    }

    fun setWasBusinessDeferredUser(value: Boolean) {
        wasBusinessDeferredUser.value = value
    }

    fun getWasBusinessDeferredUser(): Boolean {
        return wasBusinessDeferredUser.value ?: false
    }


    fun setSelectCoupon(coupon: ApiResponseCouponInfo?) {
        viewModelScope.launch {
            // StateFlow drops a value equal to the current one, so emitting the same coupon twice
            // notifies collectors once.
            prevSelectCoupon.emit(coupon)
        }
    }

    fun setAddSelectCoupon(coupon: ApiResponseCouponInfo?) {
        viewModelScope.launch {
            // Changes the coupon inside the current PaymentModel in place, so the flow keeps the
            // same value and collectors get no new emission. Only a new PaymentModel, as clearAll
            // assigns, is emitted.
            paymentInfo.value.selectedCoupon = coupon
        }
    }

    /**
     * Every lateinit LiveData and StateFlow touched here must be assigned before the first call;
     * otherwise Kotlin throws UninitializedPropertyAccessException. LiveData setValue also
     * requires the main thread.
     */
    fun clearAll() {
        LogUtil.e("")
        startLocationModel.value = LocationModel()
        goalLocationModel.value = LocationModel()
        wayPointLocationModelAddressLivedata.value = ArrayList<LocationModel>()
        driveDirection.value = null
        // All estimate amounts are zeroed rather than nulled, so observers always get a model.
        estimated.value = EstimatedAmountResponseModel(0, 0, 0, 0, 0, 0f)
        paymentType.value = PaymentsType.DIRECT
        cardPos.value = 0
        businessCallReason.value = null
        isFirstPoint.value = false
        resetAccountType()
        isMovingPointGesture.value = false
        carModelSelected.value = null
        isMagicRide.value = false
        magicChanceTimer.value = 0
        // Also sets magicChanceTimer to 0 and restores the "T" call state, so the magic chance
        // state matches a fresh screen.
        resetMagicChance()
        // Reservation fields survive this reset when isKeepReservation is set.
        clearReservation()
        resetRoute()
        paymentInfo.value = PaymentModel()
        prevSelectCoupon.value = null
        isMomToast.value = false
    }

    private fun clearReservation() {
        // The keep flag is one-shot. It protects the reservation from a single clearAll and is
        // cleared by that same call.
        if (isKeepReservation) {
            isKeepReservation = false
        } else {
            // "N" matches the default that getIsReservationCall returns when no value is set, so a
            // cleared and an unset state read the same.
            isReservationCall.value = "N"
            reservationType.value = null
            rentalHour.value = 0
            reservationDate.value = null
            reservationTime.value = null
            boardingDate.value = null
        }

    }

    fun resetRoute() {
        routeFirst.value = null
        routeOption.value = RouteOption.RECOMMEND_TRACK
    }

    fun resetMagicChance() {
        // "T" matches the fallback in getIsMagicChanceCall.
        isMagicChanceCall.value = "T"
        apiMagicInfoModel.value = null
        magicChanceTimer.value = 0
        isBackMagicChance.value = false
    }

    fun resetAccountType() {
        try {
            // Only the exact string "Y" selects BUSINESS. Any other value, or any exception while
            // reading the stored user, falls back to PRIVATE.
            if (ImPreference.getUserModel().isBusinessUser == "Y") {
                setAccountType(ACCOUNT_TYPE.BUSINESS)
            } else {
                setAccountType(ACCOUNT_TYPE.PRIVATE)
            }
        } catch (e: Exception) {
            setAccountType(ACCOUNT_TYPE.PRIVATE)
        }
    }

    // Falls back to the current location when the start point has no coordinates yet.
    fun getStartLocationModel(): LocationModel {
        // Both coordinates must differ from 0.0; a start point lying on either zero line counts as
        // unset and yields the current location instead.
        return if (startLocationModel.value?.location?.latitude != 0.0 && startLocationModel.value?.location?.longitude != 0.0) {
            startLocationModel.value ?: LocationModel()
        } else {
            currentLocation.value ?: LocationModel()
        }
    }

    fun setStartLocationModel(locationModel: LocationModel?) {
        startLocationModel.value = locationModel
    }


}
