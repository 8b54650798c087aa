/*
 * Holds the state of the main call screen in LiveData and StateFlow fields and fills it from many
 * repositories. The state covers the start, goal and waypoint locations, reservation settings,
 * magic flags, the car model list and selection, fare estimates, and payment, coupon and point
 * choices. Rx requests are subscribed with the io and main-thread schedulers, and Flow requests
 * are collected in viewModelScope; results land in those fields or in navigator callbacks. Later
 * requests read what earlier ones stored: getCarModelList_2 sets the car list,
 * getRecommendDriverDirection and setRoute build routeFirst from the selected car, and the payment
 * methods select cards, coupons and points from paymentInfo. clearAll returns the call state to
 * its defaults between calls.
 */
package com.lorrilia.im.view.main

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.IMOM_USER_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.car.CarRepository
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.coupon.call.CouponRepository
import com.lorrilia.im.data.api.map.ImMapRepository
import com.lorrilia.im.data.api.payment.PaymentRepository
import com.lorrilia.im.data.api.place.PlaceRepository
import com.lorrilia.im.data.api.reservation.ReservationRepository
import com.lorrilia.im.data.api.route.RouteRepository
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.Banner
import com.lorrilia.im.data.model.BannerInfoModel
import com.lorrilia.im.data.model.BannerSplashModel
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.FavorPlaceModel
import com.lorrilia.im.data.model.MainMenuListModel
import com.lorrilia.im.data.model.OutStandingPayment
import com.lorrilia.im.data.model.PassengerHistoryModel
import com.lorrilia.im.data.model.PassengerInfoModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.VehicleModel
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.im.data.model.map.RouteOption
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.ui.model.BottomMenuModel
import com.lorrilia.im.user.data.repository.BannerRepository
import com.lorrilia.im.user.data.taxi.repository.TaxiBoardingRepository
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.user.core.remote.model.ApiResponseMagicChance
import com.lorrilia.im.user.core.remote.model.ApiResponseMagicPass
import com.lorrilia.im.user.core.remote.model.MagicRideInfoModel
import com.lorrilia.im.util.LogUtil
import kotlinx.coroutines.launch
import com.talrevia.mapsdk.geometry.LatLng
import okhttp3.ResponseBody
import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.data.model.CommonMainModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.util.DateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import retrofit2.Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrilia.im.data.model.AccessMenu
import com.lorrilia.im.data.model.boarding.DispatchModel
import com.lorrilia.im.data.model.boarding.LastBoardingInfoModel
import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.network.onException as onExceptionResult
import com.lorrilia.im.user.core.remote.network.onError as onErrorResult
import com.lorrilia.im.user.core.remote.network.onSuccess as onSuccessResult
import com.lorrilia.im.common.CallFailNextView
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.RecentSearchModel
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.map.SearchEntryPointResponse
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import com.lorrilia.im.data.model.PassengerType
import com.lorrilia.im.user.core.remote.model.ApiRequestCoupon
import com.lorrilia.im.user.core.remote.model.CouponSelectServiceType
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.data.model.ResponseSendCall
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.boarding.CallModel
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.data.model.BannerRequestModel
import com.lorrilia.im.user.core.remote.model.ApiRequestLocation

/**
 * View model for the main call screen. Each request runs on the io scheduler and delivers its
 * result on the main thread, which is why the callbacks set LiveData with `value` directly. Every
 * subscription is added to `disposable`.
 *
 * Screen model for the main call flow. The reservation, estimate and magic-chance LiveData fields
 * below are read when getCarModelList_2 builds its car service request.
 *
 * ViewModel for the call main screen. It fetches magic info, route and fare estimates, and card
 * and point data, and reports results to the navigator or LiveData.
 *
 * Two different PaymentRepository types are injected: outStandingPaymentRepository uses the older
 * Rx API and paymentRepository the Flow-based one.
 */
class CallMainViewModel @Inject constructor(
    application: Application,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val routeRepository: RouteRepository,
    private val boardingRepository: BoardingRepository,
    private val couponRepository: CouponRepository,
    private val imMapRepository: ImMapRepository,
    private val placeRepository: PlaceRepository,
    private val reservationRepository: ReservationRepository,
    private val carRepository: CarRepository,
    private val outStandingPaymentRepository: PaymentRepository,
    private val paymentRepository: com.lorrilia.im.user.data.repository.PaymentRepository,
    private val taxiBoardingRepository: TaxiBoardingRepository,
    private val bannerRepository: BannerRepository
) : BaseViewModel<com.lorrilia.im.view.main.CallMainNavigator>(application) {

    /**
     * Backs the currentViewType property, which reads a null value as MainStatus.idle.
     */
    val currentMainStatus = MutableLiveData<String>()
    /**
     * The back-stack helpers below change this list in place and never assign a new list, so
     * observers of this LiveData are not notified by push, pop or clear.
     */
    val backStackFragment: MutableLiveData<MutableList<String>> = MutableLiveData(
        mutableListOf<String>()
    )
    val heightFragment = MutableLiveData<Int>(0)
    /**
     * getDestroy reads this flag and treats a null value as false.
     */
    val destoryActivity = MutableLiveData<Boolean>(false)
    val isPermissionNotification = MutableLiveData<Boolean>(false)
    /**
     * Replaced with the server's appMenu by getCommonMainMenu and by the non-push branch of
     * getCommonMainInfo.
     */
    val mainMenuList = MutableLiveData<List<MainMenuListModel>>(ArrayList())
    val menuBannerList = MutableLiveData<List<Banner>>(ArrayList())
    val isNotification = MutableLiveData<Boolean>(false)
    val isUpdate = MutableLiveData<Boolean>(false)
    val isReservation = MutableLiveData<Boolean>(false)
    /**
     * Copied from appConfigText.imomName in the stored app config after each full common-info
     * response.
     */
    val isImomTaxiName = MutableLiveData<String>()
    /**
     * Written by getCommonMainInfo in both branches, by getMainInfo and by getCommonMainMenu, so
     * any of these refreshes the reservation badge count.
     */
    val reservationCount = MutableLiveData<Int>(0)
    /**
     * Rebuilt as a new BottomMenuModel on each common-info response, with null taxi or driver
     * counts turned into 0.
     */
    val bottomMenuState = MutableLiveData<BottomMenuModel>(BottomMenuModel())
    val mainNearByCarToolTipMsg = MutableLiveData<String>("")
    val isShowToast = MutableLiveData<Boolean>(true)
    /**
     * Starts with the name and phone stored in ImPreference; resetPassengerInfo puts those stored
     * values back after another passenger has been chosen.
     */
    val passengerInfo = MutableLiveData<PassengerInfoModel>(PassengerInfoModel(ImPreference.getUserName(), ImPreference.getUserPhone()))
    /**
     * Kept apart from passengerInfo so the address screen can hold its own passenger without
     * changing the one used for the call.
     */
    val passengerInfoFromAddress = MutableLiveData<PassengerInfoModel>(PassengerInfoModel(ImPreference.getUserName(), ImPreference.getUserPhone()))
    /**
     * Set to dispatchIdx from the server's reply in sendAllocatedInfo; it keeps 0 until a call has
     * been sent.
     */
    var allocationId = 0

    val isMomToast = MutableLiveData<Boolean>(false)

    /**
     * Holds the raw device Location, separate from currentLocation, which wraps a Location inside
     * a LocationModel.
     */
    val currentUserLocation = MutableLiveData<Location>()
    /**
     * getStartLocationModel returns this model when the start point has no coordinates. The
     * Location overload of setCurrentLocation changes the model in place, so that call does not
     * notify observers.
     */
    val currentLocation = MutableLiveData<LocationModel>(LocationModel())
    /**
     * Reset to an empty LocationModel by clearAll. Getters treat latitude or longitude 0.0 as "not
     * chosen".
     */
    val startLocationModel = MutableLiveData<LocationModel>(LocationModel())
    /**
     * Unlike the start point, the goal has no fallback: a goal with 0.0 coordinates makes
     * getCarModelList_2 and getRecommendDriverDirection stop with onFailCall(null).
     */
    val goalLocationModel = MutableLiveData<LocationModel>(LocationModel())
    /**
     * Has no initial value, so getPrevStartLocationModelAddress returns null until a previous
     * start address has been set.
     */
    val prevStartLocationModelAddress = MutableLiveData<LocationModel>()
    val prevGoalLocationModelAddress = MutableLiveData<LocationModel>(LocationModel())
    /**
     * Because it starts as a non-null empty model, getStartLocationModelAddress falls back to
     * getStartLocationModel only after someone sets this to null.
     */
    val startLocationModelAddress = MutableLiveData<LocationModel>(LocationModel())
    val goalLocationModelAddress = MutableLiveData<LocationModel>(LocationModel())
    /**
     * A single waypoint address; setWayPointLocationAddressModel ignores null, so this value can
     * be replaced but not cleared that way.
     */
    val wayPointLocationModelAddress = MutableLiveData<LocationModel>(LocationModel())
    /**
     * The ordered waypoint list. Requests join its latitudes and longitudes into "|"-separated
     * strings; getWayPointLocationModel returns an empty list while this is null.
     */
    val wayPointLocationModelAddressLivedata = MutableLiveData<ArrayList<LocationModel>>()

    /**
     * 주변차량
     */
    val aroundVehicles: MutableList<VehicleModel> = ArrayList()

    /**
     * This is also a var. Observers attached to the old instance see nothing after a reassignment.
     *
     * Holds the moment the app last went to the background; it stays null until
     * setAppBackgroundDateTime is called.
     */
    var appBackgroundDateTime = MutableLiveData<Date>()

    /**
     * 예약 호출에 사용 하는 변수
     */
    val isReservationCall = MutableLiveData<String>("N")
    /**
     * A null value counts as ReservationType.ONE_WAY in getCarModelList_2 and getCouponRequest,
     * and getPaymentInfo sets it to ONE_WAY when it is still null.
     */
    val reservationType = MutableLiveData<Int>()
    /**
     * Read with a fallback of 0; clearReservation sets it back to 0 instead of null.
     */
    val rentalHour = MutableLiveData<Int>()
    /**
     * Joined with reservationTime as "date time". isOverReservation parses the result with the
     * pattern yyyy-MM-dd HH:mm, so the date is expected as yyyy-MM-dd.
     */
    val reservationDate = MutableLiveData<String>()
    /**
     * Expected as HH:mm so that the joined reservation string matches the pattern used in
     * isOverReservation.
     */
    val reservationTime = MutableLiveData<String>()
    /**
     * A one-shot flag: when clearAll runs while this is true, clearReservation keeps the
     * reservation fields and only sets this back to false.
     */
    var isKeepReservation = false
    val boardingDate = MutableLiveData<Date>()
    val isRoundTripCheck = MutableLiveData<String>("N")

    /**
     * The last route received by getRecommendDriverDirection; clearAll sets it to null.
     */
    val driveDirection = MutableLiveData<RouteNormalResponse>()
    /**
     * Starts at RECOMMEND_TRACK, and resetRoute restores that value.
     */
    val routeOption = MutableLiveData<RouteOption>(RouteOption.RECOMMEND_TRACK)
    /**
     * Filled by setRoute with key 0 holding the RouteOption, key 1 the RouteNormalResponse and key
     * 2 an EstimatedAmountResponseModel, so readers must cast each entry by its key.
     */
    val routeFirst = MutableLiveData<Map<Int, Any>>()

    /**
     * 차량 옵션에 사용되는 변수
     */
    /** 예상 금액 정보 */
    val estimated = MutableLiveData<EstimatedAmountResponseModel>()
    /**
     * Filled by getCarModelList_2. isAutoDriving is true only when this list holds more than one
     * model.
     */
    val carModelList = MutableLiveData<List<CarModelModel>>(ArrayList())
    //요청정보
    /** 차량 종류 선택 모델 */
    val carModelSelected = MutableLiveData<CarModelModel>()

    /**
     * 결제창에 사용되는 변수
     */
    val cardList = MutableLiveData<List<PaymentMethodListItem>>(ArrayList())
    /**
     * Starts as DIRECT; setCardInfo and setDefaultCardInfo switch it to CARD or DEFERRED based on
     * the loaded payment methods.
     */
    val paymentType = MutableLiveData<PaymentsType>(PaymentsType.DIRECT)
    val cardInfo = MutableLiveData<PaymentMethodListItem>()
    /** 결제 타입 정보 */
    var paymentInfo = MutableStateFlow<PaymentModel>(PaymentModel())
    /**
     * The coupon chosen before the coupon list was reloaded; getAddCouponInfo marks the coupon in
     * the new list with the same couponIdx as selected.
     */
    var prevSelectCoupon = MutableStateFlow<ApiResponseCouponInfo?>(null)

    /**
     * Only the reference is private to set; callers outside can still change the value of this
     * LiveData.
     */
    var isSelectedDirectInCardRegister: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        private set
    /**
     * clearAll sets the value back to 0.
     */
    var cardPos: MutableLiveData<Int> = MutableLiveData<Int>()
        private set
    /**
     * 즐겨찾기 장소
     */
    val favoritePlaceModel = MutableLiveData<List<FavorPlaceModel>>()
    /**
     * 이용이력
     */
    var boardingUsingModel: MutableLiveData<ArrayList<BoardingHistoryModel>?> =
        MutableLiveData<ArrayList<BoardingHistoryModel>?>()
        /**
         * Every path of getBoardingUsingList assigns a value, either the parsed list or an empty
         * list on failure, so observers always get an update after a request.
         */
        private set

    /**
     * Holds an ACCOUNT_TYPE string. Payment requests call toInt() on the account type, so the
     * value must be a whole number in text form, or toInt throws NumberFormatException.
     */
    val accountType = MutableLiveData<String>(ACCOUNT_TYPE.PRIVATE)
    /**
     * Read through getWasBusinessUser with a fallback of false.
     */
    val wasBusinessUser = MutableLiveData<Boolean>(false)
    val wasBusinessDeferredUser = MutableLiveData<Boolean>(false)
    /**
     * Cleared to null by clearAll; getBusinessReason can therefore return null.
     */
    val businessCallReason = MutableLiveData<BusinessReasonModel>()

    /**
     * 지도클릭 활성화 비활성화 값
     */
    val isFirstPoint = MutableLiveData<Boolean>(false)
    /**
     * clearAll sets this back to false along with the other map gesture state.
     */
    val isMovingPointGesture = MutableLiveData<Boolean>(false)
    val isSearchingAddress = MutableLiveData<Boolean>(false)
    /**
     * When true, getCarModelList_2 and getCouponRequest pick the magic-ride type and setRoute
     * prices the route from the selected car's flexibleFare.
     */
    val isMagicRide = MutableLiveData<Boolean>(false)
    /**
     * A plain var, not LiveData; both callbacks of getCarModelList_2 set it back to "N" when the
     * car-service request finishes.
     */
    var isPriorityOnOffClick = "N"
    /**
     * Takes three values: "T" at start and after resetMagicChance, and "Y" or "N" after
     * getCarModelList_2 has checked the car models. Only "Y" selects the magic-chance dispatch and
     * coupon service types.
     */
    val isMagicChanceCall = MutableLiveData<String>("T")
    /**
     * Written with postValue by setMagicChanceTimer, so the new value reaches observers later on
     * the main thread, while clearAll and resetMagicChance set it at once.
     */
    var magicChanceTimer = MutableLiveData<Int>(0)

    var isStartedMain = false
    /**
     * getMagicChance, getMagicRideInfo and getMagicPassInfo read parts of this model and return
     * null while it is unset or after resetMagicChance.
     */
    val apiMagicInfoModel = MutableLiveData<ApiMagicInfoModel>()
    /**
     * A plain flag that the screen reads and writes; nothing in this view model changes it.
     */
    var isNotReturnToForegroundRefresh = false
    var isNotStopTimer: Boolean = false
    val isBackMagicChance = MutableLiveData<Boolean>(false)
    /**
     * A plain flag outside LiveData, so changing it notifies nobody.
     */
    var isStopMagicChance = false
    // 미정산 금액
    val outStanding = MutableLiveData<String>()
    /**
     * Exposed read-only through getoutStandingModel.
     */
    val outStandingModel = MutableLiveData<OutStandingPayment>()
    // 예약데이터
    val reservationIsBabyCarSeat = MutableLiveData<String>()
    /**
     * Starts as "N", while the baby car seat field beside it starts unset.
     */
    val reservationIsToddlerCarSeat = MutableLiveData<String>("N")
    val reservationRequestComment = MutableLiveData<String>()
    /**
     * Has no default; callers that read it must allow for null.
     */
    val isOverReservationInConfirm = MutableLiveData<String>()
    /** just baby car seat error */
    val isBabyCarSeatError = MutableLiveData<Boolean>()

    // 패신저 기록가겨오기
    val passengerHistoryModel = MutableLiveData<ArrayList<PassengerHistoryModel>>()

    // 최상단 배너 갖고오기
    val closeBanner = MutableLiveData<Array<BannerSplashModel>>()
    /**
     * Set with postValue from getBandBanner, so observers see the new banner after the Rx callback
     * has returned.
     */
    val bandBanner = MutableLiveData<BannerInfoModel>()

    /**
     * Exposes the same LiveData instance typed as read-only, so callers can observe it but cannot
     * assign to it through this getter.
     */
    fun getoutStandingModel(): LiveData<OutStandingPayment?> = outStandingModel

    /**
     * Sends the message to the navigator first and logs it afterwards; a null message is passed on
     * unchanged.
     */
    override fun setError(value: String?) {
        navigator?.onFailServer(value)
        LogUtil.e(value)
    }

    /**
     * Reads the error body as UTF-8 and parses it into a ResponseModel for the navigator's dialog.
     * A null body does nothing, and any failure while reading or parsing is only logged, so no
     * dialog is shown.
     */
    fun onErrorDialog(responseBody: ResponseBody?) {
        if (responseBody != null) {
            try {
                // bytes() consumes the OkHttp body, so this body cannot be read again afterwards.
                val model = Common.convertInstanceOfObject(
                    String(responseBody.bytes(), Charsets.UTF_8),
                    ResponseModel::class.java
                )
                navigator?.onErrorDialog(model!!)
            } catch (e: Exception) {
                LogUtil.e(e.message)
            }
        }
    }

    /**
     * Stores the flag as given, so getoutStanding later returns it instead of its default.
     */
    fun setoutStanding(isClear: String) {
        LogUtil.i("isClear : $isClear")
        outStanding.value = isClear
    }

    /**
     * Returns "Y" until setoutStanding has stored a value.
     */
    fun getoutStanding(): String {
        return outStanding.value ?: "Y"
    }


    /**
     * A property over currentMainStatus; its setter uses value, so it must be called on the main
     * thread like the other LiveData setters here.
     */
    var currentViewType: String
        get() = currentMainStatus.value ?: MainStatus.idle
        set(type) {
            LogUtil.i("type : $type")
            currentMainStatus.value = type
        }

    fun setDestroy(value: Boolean) {
        destoryActivity.value = value
    }

    fun getDestroy(): Boolean {
        return destoryActivity.value ?: false
    }

    /**
     * Stores the raw device location only; currentLocation is not changed by this call.
     */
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

    /**
     * Changes the location inside the current model without assigning a new value, so observers of
     * currentLocation are not notified, and nothing happens while the value is null.
     */
    fun setCurrentLocation(location: Location) {
        currentLocation.value?.location = location
    }

    /**
     * Returns an empty LocationModel while unset, so callers get 0.0 coordinates instead of null.
     */
    fun getCurrentLocation(): LocationModel {
        return currentLocation.value ?: LocationModel()
    }

    /**
     * Calls getCurrentLocation twice; both calls read the same LiveData value.
     */
    fun getCurrentLatLng(): LatLng {
        return LatLng(getCurrentLocation().location.latitude, getCurrentLocation().location.longitude)
    }

    fun setMovingPointGesture(value: Boolean) {
        isMovingPointGesture.value = value
    }

    fun getMovingPointGesture(): Boolean {
        return isMovingPointGesture.value ?: false
    }

    /**
     * For example, two car models give true, while one model, an empty list or a null list gives
     * false.
     */
    fun isAutoDriving(): Boolean {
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
        // postValue can be called from any thread, but a get right after it may still return the
        // old value.
        magicChanceTimer.postValue(timer)
    }


    fun setIsMagicChanceCall(value: String) {
        LogUtil.e("")
        isMagicChanceCall.value = value
    }

    fun getIsMagicChanceCall(): String {
        return isMagicChanceCall.value ?: "T"
    }

    /**
     * Returns null both before getMagicInfo has stored a model and after resetMagicChance has
     * cleared it.
     */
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


    /**
     * Emits in viewModelScope. StateFlow keeps only the latest value and skips a value equal to
     * the current one, so collectors see no emission when the same coupon is set again.
     */
    fun setSelectCoupon(coupon: ApiResponseCouponInfo?) {
        viewModelScope.launch {
            prevSelectCoupon.emit(coupon)
        }
    }

    /**
     * Changes the field on the current PaymentModel instead of emitting a new one, so collectors
     * of paymentInfo are not notified of this change.
     */
    fun setAddSelectCoupon(coupon: ApiResponseCouponInfo?) {
        viewModelScope.launch {
            paymentInfo.value.selectedCoupon = coupon
        }
    }

    /**
     * Returns the call flow to its defaults after a call ends or is abandoned: route, locations,
     * estimate, payment, coupon, magic and reservation state. The estimate becomes a zero-filled
     * model instead of null, and paymentInfo gets a new PaymentModel, so its collectors see the
     * reset.
     */
    fun clearAll() {
        LogUtil.e("")
        startLocationModel.value = LocationModel()
        goalLocationModel.value = LocationModel()
        wayPointLocationModelAddressLivedata.value = ArrayList<LocationModel>()
        driveDirection.value = null
        estimated.value = EstimatedAmountResponseModel(0, 0, 0, 0, 0, 0f)
        paymentType.value = PaymentsType.DIRECT
        cardPos.value = 0
        businessCallReason.value = null
        isFirstPoint.value = false
        // Decides the account type again from the stored user model rather than keeping the last
        // type the user chose.
        resetAccountType()
        isMovingPointGesture.value = false
        carModelSelected.value = null
        isMagicRide.value = false
        magicChanceTimer.value = 0
        resetMagicChance()
        // Reservation fields survive this reset when isKeepReservation is set; clearReservation
        // consumes that flag.
        clearReservation()
        resetRoute()
        paymentInfo.value = PaymentModel()
        prevSelectCoupon.value = null
        isMomToast.value = false
    }

    /**
     * When isKeepReservation is set, one clear is skipped and the flag is reset; the next clear
     * then wipes the reservation fields.
     */
    private fun clearReservation() {
        if (isKeepReservation) {
            isKeepReservation = false
        } else {
            isReservationCall.value = "N"
            reservationType.value = null
            rentalHour.value = 0
            reservationDate.value = null
            reservationTime.value = null
            boardingDate.value = null
        }

    }

    /**
     * Clears the stored route map and restores the default route option; driveDirection is left
     * alone.
     */
    fun resetRoute() {
        routeFirst.value = null
        routeOption.value = RouteOption.RECOMMEND_TRACK
    }

    /**
     * Puts the magic flag back to "T", not "N", so getCarModelList_2 has to run again before a
     * magic-chance call can be detected.
     */
    fun resetMagicChance() {
        isMagicChanceCall.value = "T"
        apiMagicInfoModel.value = null
        magicChanceTimer.value = 0
        isBackMagicChance.value = false
    }

    /**
     * Chooses BUSINESS only when the stored user model has isBusinessUser "Y". Any exception while
     * reading the user model falls back to PRIVATE.
     */
    fun resetAccountType() {
        try {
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
        // A null start value gives a null latitude, which is not 0.0, so this returns a new empty
        // model. A start of (37.5, 0.0) fails the longitude check and returns the current location
        // instead.
        return if (startLocationModel.value?.location?.latitude != 0.0 && startLocationModel.value?.location?.longitude != 0.0) {
            startLocationModel.value ?: LocationModel()
        } else {
            currentLocation.value ?: LocationModel()
        }
    }

    fun setStartLocationModel(locationModel: LocationModel?) {
        startLocationModel.value = locationModel
    }

    /**
     * Uses the start model with its current-location fallback, so it never returns the 0.0
     * coordinates of an unchosen start.
     */
    fun getStartLatLng(): LatLng = LatLng(
        getStartLocationModel().location.latitude,
        getStartLocationModel().location.longitude
    )

    fun getStartAddressLatLng(): LatLng = LatLng(
        getStartLocationModelAddress().location.latitude,
        getStartLocationModelAddress().location.longitude
    )

    /**
     * The fallback applies only while the address LiveData holds null, not when it holds an empty
     * model.
     */
    fun getStartLocationModelAddress(): LocationModel =
        startLocationModelAddress.value ?: getStartLocationModel()

    fun setStartLocationModelAddress(startLocation: LocationModel?) {
        startLocationModelAddress.value = startLocation
    }

    fun getPrevStartLocationModelAddress(): LocationModel? =
        prevStartLocationModelAddress.value

    fun setPrevStartLocationModelAddress(startLocation: LocationModel?) {
        prevStartLocationModelAddress.value = startLocation
    }

    /**
     * Returns an empty model with 0.0 coordinates while no goal is set; there is no
     * current-location fallback here.
     */
    fun getGoalLocationModel(): LocationModel =
        goalLocationModel.value ?: LocationModel()

    fun setGoalLocationModel(goal: LocationModel?) {
        goalLocationModel.value = goal
    }

    fun getGoalLatLng(): LatLng = LatLng(
        getGoalLocationModel().location.latitude,
        getGoalLocationModel().location.longitude
    )

    /**
     * Falls back to the goal model when no separate goal address has been stored.
     */
    fun getGoalLocationModelAddress(): LocationModel =
        goalLocationModelAddress.value ?: getGoalLocationModel()

    fun setGoalLocationModelAddress(goal: LocationModel?) {
        goalLocationModelAddress.value = goal
    }

    /**
     * Returns a new empty list while unset, so adding to the result does not change the stored
     * waypoints.
     */
    fun getWayPointLocationModel(): ArrayList<LocationModel> =
        wayPointLocationModelAddressLivedata.value ?: arrayListOf()

    fun setWayPointLocationModel(wayPoint: ArrayList<LocationModel>?) {
        wayPointLocationModelAddressLivedata.value = wayPoint
    }

    /**
     * Uses the goal model as the fallback, so an unset waypoint address gives the goal's
     * coordinates.
     */
    fun getWayPointLocationAddressModel(): LocationModel =
        wayPointLocationModelAddress.value ?: getGoalLocationModel()

    fun getWayPointAddressLatLng(): LatLng = LatLng(
        getWayPointLocationAddressModel().location.latitude,
        getWayPointLocationAddressModel().location.longitude
    )

    fun setWayPointLocationAddressModel(wayPoint: LocationModel?) {
        // A null argument leaves the current waypoint address unchanged.
        wayPoint?.let { wayPointLocationModelAddress.value = it }
    }

    fun getPrevGoalLocationModelAddress(): LocationModel? =
        prevGoalLocationModelAddress.value

    fun setPrevGoalLocationModelAddress(goal: LocationModel?) {
        prevGoalLocationModelAddress.value = goal
    }

    /**
     * Returns PRIVATE while the value is null.
     */
    fun getAccountType(): String =
        accountType.value ?: ACCOUNT_TYPE.PRIVATE

    fun setAccountType(type: String) {
        accountType.value = type
    }

    fun getBusinessReason(): BusinessReasonModel? =
        businessCallReason.value

    fun setBusinessReason(businessReasonModel: BusinessReasonModel) {
        businessCallReason.value = businessReasonModel
    }

    /**
     * Reads the name and phone from ImPreference again, so it picks up any change stored since the
     * view model was created.
     */
    fun resetPassengerInfo() {
        val userName = ImPreference.getUserName()
        val userPhone = ImPreference.getUserPhone()
        setPassengerInfo(PassengerInfoModel(userName, userPhone))
    }

    /**
     * Returns a model with empty name and phone while unset.
     */
    fun getPassengerInfo(): PassengerInfoModel =
        passengerInfo.value ?: PassengerInfoModel("", "")

    fun setPassengerInfo(info: PassengerInfoModel) {
        passengerInfo.value = info
    }

    fun getPassengerInfoAddress(): PassengerInfoModel =
        passengerInfoFromAddress.value ?: PassengerInfoModel("", "")

    fun setPassengerInfoAddress(info: PassengerInfoModel) {
        passengerInfoFromAddress.value = info
    }

    /**
     * Records the current time when the app goes to the background; the screen compares it with
     * the time of its return.
     */
    fun setAppBackgroundDateTime() {
        appBackgroundDateTime.value = Date()
    }

    fun getAppBackgroundDateTime(): Date? {
        return appBackgroundDateTime.value
    }

    /**
     * Clears the list and adds the names in the given order, so the last argument becomes the top.
     * With a null list nothing is stored, and because the list is changed in place observers are
     * not notified.
     */
    fun pushAllBackStackFragment(vararg back: String) {
        backStackFragment.value?.clear()
        back.forEach {
            backStackFragment.value?.add(it)
        }
        LogUtil.i("all BackStack : ${backStackFragment.value.toString()}")
    }

    /**
     * Adds the name to the end of the list, which is the top that the peek and remove methods
     * read.
     */
    fun pushBackStackFragment(fragmentName: String) {
        backStackFragment.value?.add(fragmentName)
        LogUtil.i("push BackStack : ${backStackFragment.value.toString()}")
    }

    /**
     * Returns the last name without removing it, or "" when the list is empty or null.
     */
    fun getPopBackStackFragment(): String {
        backStackFragment.value?.let {
            LogUtil.i("pop back : ${backStackFragment.value.toString()}")
            if (it.isNotEmpty()) return it.last()
        }
        return ""
    }

    /**
     * Removes and returns the last name; with an empty or null list it changes nothing and returns
     * "".
     */
    fun removeBackStackFragment(): String {
        LogUtil.i("remove BackStack : ${backStackFragment.value.toString()}")
        backStackFragment.value?.let {
            if (it.isNotEmpty()) {
                val last = it.last()
                backStackFragment.value?.removeLast()
                return last
            }
            return ""
        }
        return ""
    }

    fun clearBackStackFragment() {
        LogUtil.i("clear all BackStack")
        backStackFragment.value?.clear()
    }

    /**
     * Joins the stored date and time and passes them to DateUtil with the negated
     * reservationAvailableMinTime from app config. Any exception, including a parse failure or
     * missing config, returns false.
     */
    fun isOverReservation(): Boolean {
        return try {
            val reservation: String =
                reservationDate.value.toString() + " " + reservationTime.value

            DateUtil.compareWithTodayWithReservation(
                reservation,
                -ImPreference.getAppConfigModel().appConfigGeneral.reservationAvailableMinTime,
                "yyyy-MM-dd HH:mm"
            )
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Without isMagicChance it only fetches the common main info. Otherwise it fetches magic info
     * in a coroutine and passes the successful result to a MainMagicInfoHandler built with this
     * view model and the same arguments.
     */
    fun getMainMagicInfo(
        lat: String,
        lng: String,
        isFromPush: Boolean,
        isMagicChance: Boolean = false
    ) {
        if (!isMagicChance) {
            getCommonMainInfo(lat, lng, isFromPush)
            return
        }
        viewModelScope.launch {
            // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
            val apiResult = taxiBoardingRepository.getMagicInfo(lat, lng)
            apiResult.onSuccess {
                MainMagicInfoHandler(this@CallMainViewModel, lat, lng, isFromPush)(it)
            }.onError { _, message ->
                setError(message?.message)
            }.onException {
                setError(it.message)
            }
        }
    }

    /**
     * Default coordinates are read from currentLocation at the moment of the call. A push refresh
     * updates only the reservation count and bottom menu; any other call refreshes menus,
     * favourites, banners, nearby cars, flags and the stored app version config.
     */
    fun getCommonMainInfo(
        lat: String = getCurrentLocation().location.latitude.toString(),
        lng: String = getCurrentLocation().location.longitude.toString(),
        isFromPush: Boolean
    ) {
        LogUtil.i("공통 정보 가져오기 ----------------")
        // The request is sent with the fixed first argument 1 and the given coordinates.
        disposable.add(
            commonRepository.commonMainInfo(1, lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(value: Response<ResponseBody>) {
                        // When the response succeeds but has no body, the let block is skipped and
                        // no state changes.
                        if (value.isSuccessful) {// Successful network case
                            try {
                                value.body()?.let {
                                    val converted = Common.convertInstanceOfObject(
                                        String(it.bytes()),
                                        CommonMainModel::class.java
                                    )
                                    // A push refresh changes only the badge counts, leaving menus,
                                    // favourites and version data as they were.
                                    if (isFromPush) {
                                        reservationCount.value = converted.reservationCount
                                        bottomMenuState.value = BottomMenuModel(
                                            converted.usingTaxiCount ?: 0,
                                            converted.usingReplacementDriverCount ?: 0,
                                            converted.isNewEventNotification == "Y",
                                            isNotification = converted.isNotification == "Y"
                                        )
                                    } else {
                                        mainMenuList.value = converted.appMenu
                                        favoritePlaceModel.value = converted.favoritePlaceList
                                        menuBannerList.value = converted.bannerLists
                                        // Nearby cars go straight to the navigator with their
                                        // tooltip text instead of into aroundVehicles.
                                        navigator?.onResponseVehicle(
                                            converted.nearByCarLists,
                                            converted.mainNearByCarToolTip
                                        )

                                        isNotification.value = converted.isNotification == "Y"
                                        isReservation.value = converted.isReservation == "Y"
                                        reservationCount.value = converted.reservationCount

                                        bottomMenuState.value = BottomMenuModel(
                                            converted.usingTaxiCount ?: 0,
                                            converted.usingReplacementDriverCount ?: 0,
                                            converted.isNewEventNotification == "Y",
                                            isNotification = converted.isNotification == "Y"
                                        )

                                        mainNearByCarToolTipMsg.value = converted.mainNearByCarToolTip

                                        // The stored config is read, changed and saved back, so
                                        // later reads of minAppVersion and newAppVersion from
                                        // ImPreference see the server's values.
                                        val appConfig = ImPreference.getAppConfigModel()
                                        appConfig.appConfigGeneral.minAppVersion =
                                            converted.minAppVersion
                                        appConfig.appConfigGeneral.newAppVersion =
                                            converted.newAppVersion
                                        ImPreference.setAppConfigModel(appConfig)
                                        // Compares the fixed version literal with the server's
                                        // newAppVersion through AndroidUtil.checkForUpdate, and
                                        // the result drives isUpdate.
                                        isUpdate.value = AndroidUtil.checkForUpdate(
                                            "2.1.30",
                                            appConfig.appConfigGeneral.newAppVersion
                                        )

                                        isImomTaxiName.value = appConfig.appConfigText.imomName
                                    }
                                }
                            } catch (e: IOException) {
                                LogUtil.i("")
                                e.printStackTrace()
                                // This calls the observer's own onError, which reports the generic
                                // network message and also installs the placeholder favourite
                                // places.
                                onError(
                                    ImApiException(
                                        getApplication<Application>().getString(
                                            R.string.error_msg_notice_network_later
                                        )
                                    )
                                )
                            }
                        } else {// Network error case
                            LogUtil.i("")
                            // Non-2xx responses go to BaseViewModel.errorResponse with the raw
                            // error body.
                            errorResponse(value.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtil.i("")
                        setError(e.message)
                        // After a failed request the placeholder list is installed, so the
                        // favourites area still has its two entries.
                        createFakeFavoritePlaceList()
                    }
                })
        )
    }

    /**
     * A lighter refresh of the same endpoint that updates only the favourite places and the
     * reservation count.
     */
    fun getMainInfo(
        lat: String = getCurrentLocation().location.latitude.toString(),
        lng: String = getCurrentLocation().location.longitude.toString()
    ) {
        LogUtil.i("공통 main 정보 가져오기 ----------------")
        disposable.add(
            commonRepository.commonMainInfo(1, lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(value: Response<ResponseBody>) {
                        if (value.isSuccessful) {// Successful network case
                            try {
                                value.body()?.let {
                                    val converted = Common.convertInstanceOfObject(
                                        String(it.bytes()),
                                        CommonMainModel::class.java
                                    )
                                    // Unlike getCommonMainInfo, this leaves menus, banners,
                                    // notification flags and app config as they were.
                                    favoritePlaceModel.value = converted.favoritePlaceList
                                    reservationCount.value = converted.reservationCount
                                }
                            } catch (e: IOException) {
                                LogUtil.i("")
                                e.printStackTrace()
                                onError(
                                    ImApiException(
                                        getApplication<Application>().getString(
                                            R.string.error_msg_notice_network_later
                                        )
                                    )
                                )
                            }
                        } else {// Network error case
                            LogUtil.i("")
                            errorResponse(value.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtil.i("")
                        setError(e.message)
                        createFakeFavoritePlaceList()
                    }
                })
        )
    }

    /**
     * Refreshes the same fields as the full branch of getCommonMainInfo, except that it does not
     * send nearby cars to the navigator. Its BottomMenuModel passes false for the third and fourth
     * parameters and the notification flag as the fifth.
     */
    fun getCommonMainMenu(lat: String, lng: String, isFromPush: Boolean) {
        disposable.add(
            commonRepository.commonMainInfo(
                1,
                lat,
                lng
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                t.body()?.let { responseBody ->

                                    val response =
                                        Common.convertInstanceOfObject(
                                            String(responseBody.bytes()),
                                            CommonMainModel::class.java
                                        )

                                    mainMenuList.value = response.appMenu
                                    favoritePlaceModel.value = response.favoritePlaceList
                                    menuBannerList.value = response.bannerLists
                                    isNotification.value = response.isNotification == "Y"
                                    isReservation.value = response.isReservation == "Y"
                                    reservationCount.value = response.reservationCount
                                    // The positional arguments here differ from the other two
                                    // builders, which pass isNewEventNotification third and
                                    // isNotification by name.
                                    bottomMenuState.value = BottomMenuModel(
                                        response.usingTaxiCount ?: 0,
                                        response.usingReplacementDriverCount ?: 0,
                                        false,
                                        false,
                                        response.isNotification == "Y"
                                    )
                                    mainNearByCarToolTipMsg.value = response.mainNearByCarToolTip

                                    // The stored config is changed inside also and written back
                                    // before isUpdate and the taxi name are read from it.
                                    ImPreference.getAppConfigModel().also {
                                        it.appConfigGeneral.minAppVersion =
                                            response.minAppVersion
                                        it.appConfigGeneral.newAppVersion =
                                            response.newAppVersion

                                        ImPreference.setAppConfigModel(it)

                                        isUpdate.value = AndroidUtil.checkForUpdate(
                                            "2.1.30",
                                            it.appConfigGeneral.newAppVersion
                                        )

                                        isImomTaxiName.value = it.appConfigText.imomName
                                    }
                                }
                            } catch (e: IOException) {
                                LogUtil.i("")
                                e.printStackTrace()
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }
                        } else {
                            LogUtil.i("")
                            errorResponse(t.errorBody())
                        }
                    }

                    // A network failure reports the message and then installs the placeholder
                    // favourite places.
                    override fun onError(e: Throwable) {
                        LogUtil.i("")
                        setError(e.message)

                        // 즐겨찾기 임시 아이템 생성
                        createFakeFavoritePlaceList()
                    }
                })
        )
    }

    /**
     * Builds two placeholder favourites whose type is 1 or 2 by list position, with idx 0, 0.0
     * coordinates, empty text fields and "N" as the last field. Only typeValue reaches the models;
     * the labels in the first list are not passed to them.
     */
    private fun createFakeFavoritePlaceList() {
        val favoritePlaceType = listOf("집", "회사")
        val typeValue = listOf(1, 2)
        val favoriteList = favoritePlaceType.mapIndexed { index, s ->
            FavorPlaceModel(
                0,
                typeValue[index],
                0.0,
                0.0,
                "",
                "",
                "",
                "",
                "",
                "N"
            )
        }
        favoritePlaceModel.value = favoriteList
    }

    /**
     * Reports to the server that a menu was opened. The reply is parsed but not read, so only
     * failures reach the user, through errorResponse, the observer's own onError or setError.
     */
    fun sendAccessMenu(menuIdx: Int) {
        disposable.add(
            commonRepository.putAccessMenu(AccessMenu(menuIdx))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                t.body()?.let { responseBody ->

                                    val response =
                                        Common.convertInstanceOfObject(
                                            String(responseBody.bytes()),
                                            ResponseModel::class.java
                                        )
                                }
                            } catch (e: IOException) {
                                LogUtil.i("")
                                e.printStackTrace()
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }
                        } else {
                            LogUtil.i("")
                            errorResponse(t.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtil.i("")
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Sends "N" to boardingHistory. isCheckNetworkError turns off messages for parse failures and
     * non-2xx replies; network failures in onError always call setError. Every path sets
     * boardingUsingModel.
     */
    fun getBoardingUsingList(isCheckNetworkError: Boolean = true) {
        disposable.add(boardingRepository.boardingHistory("N")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                override fun onSuccess(t: Response<ResponseBody>) {
                    if (t.isSuccessful) {
                        try {
                            val gson: Gson = Common.getGson()
                            // The whole body is read with string() and parsed by Gson into a list
                            // of BoardingHistoryModel.
                            val boardingList: ArrayList<BoardingHistoryModel> = gson.fromJson(
                                t.body()?.string(),
                                object : TypeToken<ArrayList<BoardingHistoryModel>>() {}.type
                            )

                            boardingUsingModel.value = boardingList
                        } catch (e: Exception) {
                            LogUtil.i("")
                            e.printStackTrace()
                            // A parse failure still clears the list below, whether or not the
                            // message is shown.
                            if (isCheckNetworkError) {
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }

                            boardingUsingModel.value = arrayListOf()
                        }
                    } else {
                        LogUtil.i("")
                        if (isCheckNetworkError) {
                            errorResponse(t.errorBody())
                        }

                        // A non-2xx reply also leaves an empty list, so the screen does not keep a
                        // history from an earlier request.
                        boardingUsingModel.value = arrayListOf()
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtil.i("")
                    setError(e.message)

                    boardingUsingModel.value = arrayListOf()
                }
            })
        )
    }

    /**
     * Loads saved places with the "search" argument and replaces favoritePlaceModel with the
     * parsed list; failures leave the list as it was.
     */
    fun getFavoritePlaceInfo() {
        disposable.add(
            placeRepository.getAll("search")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                val gson: Gson = Common.getGson()
                                // Parsed with the shared Gson from Common into a typed List of
                                // FavorPlaceModel.
                                val favoritePlaceList: List<FavorPlaceModel> = gson.fromJson(
                                    t.body()?.string(),
                                    object : TypeToken<List<FavorPlaceModel>>() {}.type
                                )

                                favoritePlaceModel.value = favoritePlaceList
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }
                        } else {
                            errorResponse(t.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Exactly one callback runs: onSuccess with the first point banner, or onNext when there is none
     * or the request fails. The coroutine is tied to viewModelScope, so it is cancelled when the view
     * model is cleared.
     */
    fun getPointBanner(onSuccess: (ApiResponseBannerInfo) -> Unit, onNext: () -> Unit) {
        viewModelScope.launch {
            // A null error model is replaced with an empty ApiResponseModel before
            // PointBannerRetryHandler gets it.
            bannerRepository.getPointBanner()
                .onSuccessResult { PointBannerHandler(this, onSuccess, onNext)(it) }
                .onErrorResult { code, model -> PointBannerRetryHandler(onNext)(code, model ?: ApiResponseModel()) }
                .onExceptionResult { PointBannerFailureHandler(onNext)(it) }
        }
    }

    /**
     * Sends the parsed banner response to the navigator. This method catches every Exception, not
     * only IOException, and routes it to the generic network message.
     */
    fun getBannerInfo() {
        disposable.add(
            commonRepository.getBanner().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                t.body()?.let { responseBody ->
                                    val response =
                                        Common.convertInstanceOfObject(
                                            String(responseBody.bytes()),
                                            ApiResponseBannerInfo::class.java
                                        )
                                    // A null parse result throws here and is caught below as a
                                    // network error.
                                    navigator?.onResponseBanner(response!!)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }
                        } else {
                            errorResponse(t.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Stores the band banner with postValue, so the update reaches observers after this callback
     * returns.
     */
    fun getBandBanner() {
        disposable.add(
            commonRepository.getBandBanner().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                t.body()?.let { responseBody ->
                                    val response =
                                        Common.convertInstanceOfObject(
                                            String(responseBody.bytes()),
                                            BannerInfoModel::class.java
                                        )
                                    bandBanner.postValue(response)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }
                        } else {
                            errorResponse(t.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * A parsed reply goes to onResponseLastBoardingInfo. A non-2xx reply logs the error body and
     * sends null, so the screen can go on without last-boarding data.
     */
    fun getLastBoardingInfo() {
        disposable.add(boardingRepository.boardingLastInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                override fun onSuccess(t: Response<ResponseBody>) {
                    if (t.isSuccessful) {
                        try {
                            t.body()?.let { responseBody ->
                                val response =
                                    Common.convertInstanceOfObject(
                                        String(responseBody.bytes()),
                                        LastBoardingInfoModel::class.java
                                    )

                                navigator?.onResponseLastBoardingInfo(response)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            onError(
                                ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                            )
                        }
                    } else {
                        // Logs the error body's toString() rather than its content, since the body
                        // is not read here.
                        LogUtil.i(t.errorBody().toString())

                        navigator?.onResponseLastBoardingInfo(null)
                    }
                }

                override fun onError(e: Throwable) {
                    setError(e.message)
                }
            })
        )
    }

    /**
     * Sends the dispatch index for correction. On success it reloads the boarding list with error
     * messages turned on; a non-2xx reply is only logged.
     */
    fun sendCorrectionBoarding(dispatchIdx: Int) {
        disposable.add(
            boardingRepository.boardingCorrection(DispatchModel(dispatchIdx))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                t.body()?.let { responseBody ->
                                    Common.convertInstanceOfObject(
                                        String(responseBody.bytes()),
                                        ResponseModel::class.java
                                    )
                                    // The reload runs only when the success response has a body.
                                    getBoardingUsingList()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }
                        } else {
                            LogUtil.i(t.errorBody().toString())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Skips the request and notifies the navigator at once when a stored token with a non-null
     * expiresIn passes DateUtil.compareWithToday. Otherwise it exchanges the stored refresh token
     * for a new access token.
     */
    fun refreshToken() {
        LogUtil.i("refreshToken")
        if (ImPreference.getAccessTokenModel() != null && ImPreference.getAccessTokenModel().expiresIn != null && DateUtil.compareWithToday(
                ImPreference.getAccessTokenModel().expiresIn
            )
        ) {
            LogUtil.i("refreshToken 기간 남음")

            navigator?.onResponseRefreshTokenMain()
        } else {

            disposable.add(
                commonRepository.accessToken(ImPreference.getRefreshTokenRequestModel())
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                        override fun onSuccess(t: Response<ResponseBody>) {
                            if (t.isSuccessful) {
                                try {
                                    // A null body makes !! throw; the catch below handles it like
                                    // a parse failure.
                                    val response = t.body()!!.bytes()
                                    val requestStr = String(response)
                                    // The parsed token is stored before the navigator is told, so
                                    // code that runs on onResponseRefreshTokenMain reads the new
                                    // token.
                                    ImPreference.updateAccessTokenModel(
                                        Common.convertInstanceOfObject(
                                            requestStr,
                                            ApiResponseAccessToken::class.java
                                        )
                                    )
                                    navigator?.onResponseRefreshTokenMain()
                                    LogUtil.i("accessToken updated")

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // This calls this observer's own onError, so the user sees the
                                    // generic network message rather than the exception's text.
                                    onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                }
                            } else {
                                errorResponse(t.errorBody())
                            }
                        }

                        // The exception's own message is dropped; the user always gets the generic
                        // network text.
                        override fun onError(e: Throwable) {

                            setError(
                                getApplication<Application>().resources.getString(R.string.error_msg_notice_network_later)
                            )
                        }

                    })
            )
        }
    }

    /**
     * @getCheckUserAgreeNewService 사용자 약관 동의 확인
     */
    fun getCheckUserAgreeNewService(isClear: Boolean = false) {
        // Shows loading before fetching the user and clears it on both outcomes of parsing a
        // successful reply; the isClear flag is passed on unchanged to checkUserAgreeNewService.
        setLoading(true)
        disposable.add(
            userRepository.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                val response = t.body()!!.bytes()
                                val requestStr = String(response)
                                val userModel =
                                    Common.convertInstanceOfObject(requestStr, UserModel::class.java)
                                setLoading(false)
                                // A null parse result makes !! throw, and the catch then clears
                                // loading and shows the generic error.
                                navigator?.checkUserAgreeNewService(userModel!!, isClear)

                            } catch (e: Exception) {
                                e.printStackTrace()
                                setLoading(false)
                                setError(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                            }
                        } else {
                            errorResponse(t.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }

                })
        )
    }


    /**
     * Fetches the user and passes the userInfo string to UserInfoObserver, which handles the reply
     * together with this view model.
     */
    fun getUserInfo(userInfo: String) {
        disposable.add(
            userRepository.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(UserInfoObserver(userInfo, this))
        )
    }

    /**
     * This overload passes the target LiveData to ReverseGeoObserver, so a single method can fill
     * the start, goal or any other location field.
     */
    fun getReverseGeo(
        lat: Double,
        lng: Double,
        locationModel: MutableLiveData<LocationModel>,
        isFromSearch: Boolean = false
    ) {
        LogUtil.i("lat : $lat / lng : $lng")
        disposable.add(
            imMapRepository.reverseGeo(lat = lat.toString(), lng = lng.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    ReverseGeoObserver(
                        isFromSearch,
                        locationModel,
                        this
                    )
                )
        )
    }

    /**
     * Looks up the entry point for a coordinate; SearchEntryPointObserver gets the original lat
     * and lng along with the target LiveData.
     */
    fun getSearchEntryPoint(
        lat: Double,
        lng: Double,
        locationModel: MutableLiveData<LocationModel>,
        isFromSearch: Boolean = false
    ) {
        LogUtil.i("lat : $lat / lng : $lng")
        disposable.add(
            imMapRepository.searchEntryPoint(lat = lat.toString(), lng = lng.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    SearchEntryPointObserver(
                        lat,
                        lng,
                        isFromSearch,
                        locationModel,
                        this
                    )
                )
        )
    }

    /**
     * This overload gives the resolved address to navigator.onResponseAddress instead of writing a
     * LiveData; failures go to setError.
     */
    fun getReverseGeo(lat: Double, lng: Double, isFromSearch: Boolean) {
        LogUtil.i("lat : $lat / lng : $lng")
        disposable.add(
            imMapRepository.reverseGeo(lat = lat.toString(), lng = lng.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<LocationModel>() {
                    override fun onSuccess(value: LocationModel) {
                        navigator?.onResponseAddress(value, isFromSearch)
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }

                })
        )
    }

    /**
     * isFromGoal is passed to SearchEntryPointGoalObserver along with the coordinates that were
     * asked for.
     */
    fun getSearchEntryPoint(lat: Double, lng: Double, isFromGoal: Boolean = false) {
        LogUtil.i("lat : $lat / lng : $lng")
        disposable.add(
            imMapRepository.searchEntryPoint(lat = lat.toString(), lng = lng.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    SearchEntryPointGoalObserver(
                        lat,
                        lng,
                        this,
                        isFromGoal
                    )
                )
        )
    }

    /**
     * Converts an entry-point response into a LocationModel. Latitude, longitude and all five
     * address fields must be present: a null latitude or longitude, a null reverseGeoCoding or a
     * null address field throws NullPointerException through !!.
     */
    fun setLocationModel(searchEntryPoint: SearchEntryPointResponse): LocationModel {
        val location = Location("")
        location.latitude = searchEntryPoint.latitude!!.toDouble()
        location.longitude = searchEntryPoint.longitude!!.toDouble()
        val address = searchEntryPoint.reverseGeoCoding?.address!!
        val addressDetail = searchEntryPoint.reverseGeoCoding?.addressDetail!!
        val addressDepth1 = searchEntryPoint.reverseGeoCoding?.addressDepth1!!
        val addressDepth2 = searchEntryPoint.reverseGeoCoding?.addressDepth2!!
        val addressDepth3 = searchEntryPoint.reverseGeoCoding?.addressDepth3!!

        return LocationModel(
            location,
            address,
            addressDetail,
            addressDepth1,
            addressDepth2,
            addressDepth3
        )
    }

    /**
     * Records the location as a recent search, with addressDetail as the name and address as the
     * full address. The request runs without feedback; errors are only logged.
     */
    fun addRecentSearch(location: LocationModel) {
        val recentSearchModel = RecentSearchModel(
            location.addressDetail,
            location.location.latitude,
            location.location.longitude,
            location.address
        )
        disposable.add(
            routeRepository.addRecentSearch(recentSearchModel).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribe(
                    { },
                    { error ->
                        LogUtil.e(error.message.toString())
                    }
                )
        )
    }

    /**
     * Requests the car services for the current trip. Dispatch type: magic-chance "Y" wins over
     * the magic-ride flag, which wins over normal. Reservation fields fall back to rentalHour 0
     * and ONE_WAY.
     */
    fun getCarModelList_2() {
        val startLat = getStartLocationModel().location.latitude.toString()
        val startLng = getStartLocationModel().location.longitude.toString()
        val goalLat = getGoalLocationModel().location.latitude.toString()
        val goalLng = getGoalLocationModel().location.longitude.toString()
        val goalAddressDetail = getGoalLocationModel().addressDetail
        val currentLat = getCurrentLocation().location.latitude.toString()
        val currentLng = getCurrentLocation().location.longitude.toString()
        val estimatedAmount = estimated.value?.estimatedAmount ?: 0
        // For example, isMagicChanceCall "Y" with isMagicRide true still gives MAGICCHANCE, and
        // "T" with isMagicRide false gives NORMAL.
        val dispatchType =
            if (getIsMagicChanceCall() == "Y") DispatchType.MAGICCHANCE.type else if (getIsMagicRide()) DispatchType.MAGICRIDE.type else DispatchType.NORMAL.type

        val isReservationCall = isReservationCall.value
        val rentalHour = rentalHour.value ?: 0
        // When either field is null, Kotlin's template writes the word null into this text.
        val reservationDateTime =
            "${reservationDate.value} ${reservationTime.value}"
        val reservationType = reservationType.value ?: ReservationType.ONE_WAY.type
        val boardingType = getAccountType()
        var waypointLat = ""
        var waypointLng = ""
        // Waypoints are joined with "|" between entries: two waypoints (37.1, 127.1) and (37.2,
        // 127.2) give "37.1|37.2" and "127.1|127.2", one waypoint gives no separator, and none
        // gives "".
        for (i in 0 until getWayPointLocationModel().size) {
            if (getWayPointLocationModel().size > 1 && (getWayPointLocationModel().size - 1) != i) {
                waypointLat += "${getWayPointLocationModel()[i].location.latitude}|"
                waypointLng += "${getWayPointLocationModel()[i].location.longitude}|"
            } else {
                waypointLat += "${getWayPointLocationModel()[i].location.latitude}"
                waypointLng += "${getWayPointLocationModel()[i].location.longitude}"
            }
        }
        // A start or goal without coordinates cannot be requested
        if (getStartLocationModel().location.latitude == 0.0
            || getStartLocationModel().location.longitude == 0.0
            || getGoalLocationModel().location.latitude == 0.0
            || getGoalLocationModel().location.longitude == 0.0
        ) {
            // The navigator gets a null reason, and loading is not cleared on this path.
            navigator?.onFailCall(null)
            return
        }
        LogUtil.i("startLat: $startLat startLng $startLng goalLat $goalLat goalLng $goalLng goalAddressDetail $goalAddressDetail currentLat $currentLat currentLng $currentLng estimatedAmount $estimatedAmount dispatchType $dispatchType waypointLat $waypointLat waypointLng $waypointLng isReservationCall $isReservationCall rentalHour $rentalHour reservationDateTime $reservationDateTime reservationType $reservationType boardingType $boardingType")
        disposable.add(
            carRepository.getCarService(
                startLat,
                startLng,
                goalLat,
                goalLng,
                dispatchType,
                waypointLat,
                waypointLng,
                isReservationCall,
                rentalHour.toInt(),
                reservationDateTime,
                reservationType,
                boardingType
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    // Reset and loading cleared before the response is checked, so both success
                    // and HTTP-error replies leave the flag at "N".
                    isPriorityOnOffClick = "N"
                    setLoading(false)
                    if (response.isSuccessful) {
                        try {
                            val body = response.body()

                            if (body != null) {
                                // CarModelTypeToken supplies the generic list type that Gson needs
                                // to parse into List<CarModelModel>.
                                val carModel = Common.getGson().fromJson<List<CarModelModel>>(
                                    String(body.bytes()),
                                    CarModelTypeToken().type
                                )
                                carModelList.value = carModel
                                // For the IM service model, the route fare settings
                                // inaviUseTaxiFare and inaviExtraRate are written into the object
                                // that getAppConfigModel returns, without a setAppConfigModel
                                // call. getRecommendDriverDirection later reads these values.
                                for (carModelModel: CarModelModel in carModel) {
                                    if (carModelModel.carServiceIdx == CarServiceType.IM.type) {
                                        carModelModel.inaviUseTaxiFare?.let {
                                            ImPreference.getAppConfigModel().appConfigGeneral.inaviUseTaxiFare =
                                                it
                                        }
                                        carModelModel.inaviExtraRate?.let {
                                            ImPreference.getAppConfigModel().appConfigGeneral.inaviExtraRate =
                                                it.toString()
                                        }
                                    }
                                }
                                // An existing selection is replaced with the first model of the
                                // new list; when nothing was selected, the selection stays null.
                                if (carModel.isNotEmpty()) {
                                    if (carModelSelected.value != null) {
                                        carModelSelected.value = carModel[0]
                                    }
                                }
                                if (getIsMagicChanceCall() == "Y") {
                                }
                                // Becomes "Y" when any returned model has isMagicChanceCall "Y"
                                // and "N" otherwise, which also replaces the initial "T".
                                var isMgcCall = "N"
                                carModel.forEach {
                                    if (it.isMagicChanceCall == "Y") {
                                        isMgcCall = "Y"
                                    }
                                }
                                setIsMagicChanceCall(isMgcCall)
                                navigator?.onResponseCarModel()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        // A non-2xx reply parses the server error and sends its message with
                        // CallFailNextView.Idle to the navigator; a null body or parse failure is
                        // only logged.
                        try {
                            val body = response.errorBody()
                            if (body != null) {
                                val errorResponse = Common.convertInstanceOfObject(
                                    String(body.bytes()),
                                    ResponseModel::class.java
                                )
                                navigator?.onFailCallNextView(
                                    errorResponse.error.messageX,
                                    CallFailNextView.Idle.type,
                                    false
                                )
                                LogUtil.e(errorResponse.error.messageX)
                            }
                        } catch (e: java.lang.Exception) {
                            LogUtil.e(e.message)
                        }
                    }
                }

                // A network failure clears loading and the priority flag and is logged; no
                // navigator callback runs on this path.
                override fun onError(e: Throwable) {
                    setLoading(false)
                    isPriorityOnOffClick = "N"
                    LogUtil.e(e.message)
                }
            })
        )
    }

    /**
     * Fetches magic info for the start point and account type. It stores the parsed model in
     * apiMagicInfoModel, then notifies onResponseMagicRide with the ride part or
     * onResponseMagicChance with the whole model, depending on isMagicRide.
     */
    fun getMagicInfo(isMagicRide: Boolean = false) {
        LogUtil.i("")
        if (!isMagicRide) {
            LogUtil.e("")
        }
        val startLat = getStartLocationModel().location.latitude.toString()
        val startLng = getStartLocationModel().location.longitude.toString()
        val goalLat = getGoalLocationModel().location.latitude.toString()
        val goalLng = getGoalLocationModel().location.longitude.toString()

        val latBuffer = StringBuffer()
        val lngBuffer = StringBuffer()
        for ((i, locationModel) in getWayPointLocationModel().withIndex()){
            latBuffer.append(locationModel.location.latitude)
            lngBuffer.append(locationModel.location.longitude)

            if (i < getWayPointLocationModel().size-1) {
                latBuffer.append("|")
                lngBuffer.append("|")
            }
        }


        disposable.add(
            boardingRepository.getMagicInfo(startLat, startLng, getAccountType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(value: Response<ResponseBody>) {
                        if (value.isSuccessful) {
                            try {
                                if (value.body() != null) {
                                    val convertData = Common.convertInstanceOfObject(value.body()?.bytes()?.let { String(it) },
                                        ApiMagicInfoModel::class.java)
                                    // Stored before the navigator call, so the getMagic... getters
                                    // already return the new data inside that callback.
                                    apiMagicInfoModel.value=convertData
                                    if (isMagicRide) {
                                        navigator?.onResponseMagicRide(convertData.magicRideInfo)
                                    } else {
                                        navigator?.onResponseMagicChance(convertData)
                                    }
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // Clears loading and sets the error message; the navigator is
                                // notified once below.
                                setLoading(false)
                                setError(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                if (isMagicRide)
                                    navigator?.onFailMagicRide()
                                else
                                    navigator?.onResponseMagicRide(null)
                            }
                        } else {
                            // Every failure path ends the same way: onFailMagicRide for a
                            // magic-ride request, otherwise onResponseMagicRide(null).
                            errorResponse(value.errorBody())
                            if (isMagicRide)
                                navigator?.onFailMagicRide()
                            else
                                navigator?.onResponseMagicRide(null)
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                        if (isMagicRide)
                            navigator?.onFailMagicRide()
                        else
                            navigator?.onResponseMagicRide(null)
                    }

                })
        )
    }


    /**
     * Requests a recommended route from start to goal with the selected car's fare rate, call fee
     * and toll, which default to 1.0, 0 and 0 when no car is selected. The route option is always
     * RECOMMEND_TRACK here, whatever routeOption holds.
     */
    fun getRecommendDriverDirection(start: Location, goal: Location) {
        val flexibleFareRate = carModelSelected.value?.flexibleFareRate ?: 1.0f
        val callFee = carModelSelected.value?.callFee ?: 0
        val toll = carModelSelected.value?.toll ?: 0
        // Read from the app config object that getCarModelList_2 may have updated from the IM
        // service model.
        val isUseTaxiFare = ImPreference.getAppConfigModel().appConfigGeneral.inaviUseTaxiFare
        val routeOption = RouteOption.RECOMMEND_TRACK

        val latBuffer = StringBuffer()
        val lngBuffer = StringBuffer()
        for ((i, locationModel) in getWayPointLocationModel().withIndex()){
            latBuffer.append(locationModel.location.latitude)
            lngBuffer.append(locationModel.location.longitude)

            if (i < getWayPointLocationModel().size-1) {
                latBuffer.append("|")
                lngBuffer.append("|")
            }
        }

        // The check comes after the waypoint strings have been built; a 0.0 coordinate stops with
        // onFailCall(null) and sends nothing.
        if (start.latitude == 0.0 || start.longitude == 0.0 || goal.latitude == 0.0 || goal.longitude == 0.0) {
            navigator?.onFailCall(null)
            return
        }

        // Null config values are sent as empty strings.
        val extraTime = ImPreference.getAppConfigModel().appConfigGeneral.inaviExtraTime ?: ""
        val extraRate = ImPreference.getAppConfigModel().appConfigGeneral.inaviExtraRate ?: ""

        val singleRoute = imMapRepository.routeNormal(start.latitude.toString(),
            start.longitude.toString(),
            goal.latitude.toString(),
            goal.longitude.toString(),
            flexibleFareRate,
            callFee,
            toll,
            routeOption.type,
            isUseTaxiFare,
            latBuffer.toString(),
            lngBuffer.toString(),
            extraTime,
            extraRate
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<RouteNormalResponse>() {
                override fun onSuccess(response: RouteNormalResponse) {
                    // setRoute runs before driveDirection is set and before the navigator is told,
                    // so routeFirst is ready when onResponseRecommendDirection runs.
                    setRoute(response, routeOption, routeFirst)
                    driveDirection.value=response
                    navigator?.onResponseRecommendDirection(response)
                }

                override fun onError(e: Throwable) {
                    setError(e.message)
                }
            })
        disposable.add(singleRoute)
    }

    /**
     * Builds the route map; key 2's total is always the selected car's flexibleFare + callFee +
     * toll, for example 10000 + 1000 + 500 = 11500. The second fare field comes from the car for
     * magic rides and reservations and from the route estimate otherwise. Toll always comes from
     * the response, and the fifth field is always 0.
     */
    private fun setRoute(response: RouteNormalResponse, routeOption: RouteOption, destMap: MutableLiveData<Map<Int, Any>>) {
        if (getIsMagicRide()) {
            destMap.value = mapOf(
                Pair(0, routeOption),
                Pair(1, response),
                Pair(2,
                    EstimatedAmountResponseModel(
                        (carModelSelected.value?.flexibleFare ?: 0) + (carModelSelected.value?.callFee
                            ?: 0) + (carModelSelected.value?.toll ?: 0),
                        carModelSelected.value?.flexibleFare,
                        carModelSelected.value?.callFee,
                        response.estimatedModel.toll,
                        0,
                        carModelSelected.value?.flexibleFareRate ?: 1.0f
                    ))
            )
        } else {
            // A reservation uses the selected car's reservationFare and reservationFareRate, with
            // the rate falling back to 1.0.
            if (getIsReservationCall() == "Y") {
                destMap.value = mapOf(
                    Pair(0, routeOption),
                    Pair(1, response),
                    Pair(2,
                        EstimatedAmountResponseModel(
                            (carModelSelected.value?.flexibleFare ?: 0) + (carModelSelected.value?.callFee
                                ?: 0) + (carModelSelected.value?.toll ?: 0),
                            carModelSelected.value?.reservationFare,
                            carModelSelected.value?.callFee,
                            response.estimatedModel.toll,
                            0,
                            carModelSelected.value?.reservationFareRate ?: 1.0f
                        ))
                )

            } else {
                // A null rate counts as 1.0. At rate 1.0 the response's estimatedAmount is used;
                // at any other rate, such as 1.2, the response's flexibleFare is used.
                if ((response.estimatedModel?.flexibleFareRate ?: 1.0f) == 1.0f) {
                    // The null amount is replaced with 0 inside the response itself, and that same
                    // object is then stored at key 1 and in driveDirection.
                    if (response.estimatedModel.estimatedAmount == null) {
                        response.estimatedModel.estimatedAmount = 0
                    }
                    destMap.value = mapOf(
                        Pair(0, routeOption),
                        Pair(1, response),
                        Pair(2,
                            EstimatedAmountResponseModel(
                                (carModelSelected.value?.flexibleFare ?: 0) + (carModelSelected.value?.callFee
                                    ?: 0) + (carModelSelected.value?.toll ?: 0),
                                response.estimatedModel.estimatedAmount,
                                response.estimatedModel.callFee,
                                response.estimatedModel.toll,
                                0,
                                response.estimatedModel.flexibleFareRate
                            ))
                    )
                } else {
                    destMap.value = mapOf(
                        Pair(0, routeOption),
                        Pair(1, response),
                        Pair(2,
                            EstimatedAmountResponseModel(
                                (carModelSelected.value?.flexibleFare ?: 0) + (carModelSelected.value?.callFee
                                    ?: 0) + (carModelSelected.value?.toll ?: 0),
                                response.estimatedModel.flexibleFare,
                                response.estimatedModel.callFee,
                                response.estimatedModel.toll,
                                0,
                                response.estimatedModel.flexibleFareRate
                            ))
                    )
                }
            }
        }
    }

    /**
     * Loads the payment methods for the account type and gives each emission to a CardInfoResult
     * collector. collectLatest cancels the handling of an older emission when a newer one arrives.
     */
    fun getCardInfo(accountType: String = getAccountType()) {
        viewModelScope.launch {
            val cards = paymentRepository
                .getPaymentMethodsList(accountType, null)
            cards.collectLatest(CardInfoResult(this@CallMainViewModel, accountType))
        }
    }


    /**
     * Waits for both cards and points: combine emits once each flow has emitted and again whenever
     * either emits, and each pair goes to CardWithPointHandler with the point model passed in.
     */
    fun getCardWithPoint(selectPointModel: ApiResponsePoint?, accountType: String = getAccountType()) {
        viewModelScope.launch {
            val cards = paymentRepository
                .getPaymentMethodsList(accountType, null)
            // toInt() throws NumberFormatException if the account type is not a whole number in
            // text form.
            val point = paymentRepository.getPoint(accountType.toInt())
            combine(cards, point) { cardResult, pointResult -> CardWithPointPairing()(cardResult, pointResult) }
                .collectLatest { CardWithPointHandler(this@CallMainViewModel, selectPointModel, accountType)(it) }
        }
    }

    /**
     * Combines cards, points and coupons into one result for PaymentInfoHandler. The coupon
     * request is built once, from the current trip state, when this method is called.
     */
    fun getPaymentInfo(accountType: String = getAccountType()) {
        viewModelScope.launch {
            combine(
                paymentRepository.getPaymentMethodsList(accountType, null),
                paymentRepository.getPoint(accountType.toInt()),
                paymentRepository.getCouponList(getCouponRequest()),
            ) { cards, point, coupon ->
                PaymentInfoCombiner()(cards, point, coupon)
            }.collectLatest {
                PaymentInfoHandler(this@CallMainViewModel, accountType)(it)

                // Fills reservation type, estimate and car model with defaults after each handled
                // emission, so later fare and coupon code finds non-null values.
                if (reservationType.value == null) {
                    reservationType.value = ReservationType.ONE_WAY.type
                }
                if (estimated.value == null) {
                    estimated.value = EstimatedAmountResponseModel()
                }
                if (carModelSelected.value == null) {
                    carModelSelected.value = CarModelModel()
                }
            }
        }
    }

    /**
     * Matches the stored text against each PaymentsType's value turned into text; an unknown value
     * or a missing login gives null.
     */
    private fun getLastPayment(): PaymentsType? {
        val lastPaymentType = when (getLastPaymentType()) {
            PaymentsType.DIRECT.value.toString() -> PaymentsType.DIRECT
            PaymentsType.CARD.value.toString() -> PaymentsType.CARD
            PaymentsType.DEFERRED.value.toString() -> PaymentsType.DEFERRED
            else -> {
                null
            }
        }
        return lastPaymentType
    }

    /**
     * A business account uses businessLastPaymentType, which may be null; a personal account uses
     * personalLastPaymentType or null. No stored user model returns null.
     */
    private fun getLastPaymentType(): String? {
        var result: String? = null
        // 로그인 여부 확인
        if (ImPreference.userModel == null) {
            return result
        }
        result = if (getAccountType() == ACCOUNT_TYPE.BUSINESS) {
            ImPreference.userModel!!.businessLastPaymentType
        } else if (ImPreference.userModel!!.personalLastPaymentType != null) {
            ImPreference.userModel!!.personalLastPaymentType
        } else {
            null
        }
        return result
    }

    /**
     * Chooses the payment method to show. A business account with deferred payment is first set to
     * DEFERRED with the deferred card model. Then a missing selection, or a selected card with
     * paymentsIdx above 0 that is no longer in the loaded list, falls back to setDefaultCardInfo.
     */
    fun setCardInfo() {
        LogUtil.i("")
        LogUtil.i("LastPayment : ${getLastPayment()}")
        if (ImPreference.userModel?.isBusinessDeferredPayment == "Y" && accountType.value == ACCOUNT_TYPE.BUSINESS) {
            paymentType.value = PaymentsType.DEFERRED
            paymentInfo.value.selectedCardInfo = PaymentMethodListItem.getBusinessDeferredCardInfoModel(getApplication<Application>().applicationContext)
        }

        if (paymentInfo.value.selectedCardInfo == null) {
            setDefaultCardInfo()
        } else {
            var isExist = false
            // A selection with paymentsIdx 0 or none, such as the direct or deferred model, is
            // kept without checking the card list.
            if (paymentInfo.value.selectedCardInfo?.paymentsIdx ?: 0 > 0) {
                paymentInfo.value.cards.paymentList.forEach { cardInfo ->
                    if (cardInfo.paymentsIdx == paymentInfo.value.selectedCardInfo?.paymentsIdx) {
                        LogUtil.i("")
                        isExist = true
                    }
                }
                if (!isExist) {
                    setDefaultCardInfo()
                }
            }
        }
    }

    /**
     * Picks the default in this order: DIRECT when the last payment was direct, this is not a
     * reservation and the selected car allows direct payment; then a card flagged default; then
     * the first card; otherwise DIRECT with the default model.
     */
    private fun setDefaultCardInfo() {
        if (getLastPayment() == PaymentsType.DIRECT && getIsReservationCall() != "Y") {
            if (carModelSelected.value?.isDirectPaymentCall == "Y") {
                paymentType.value = PaymentsType.DIRECT
                paymentInfo.value.selectedCardInfo = PaymentMethodListItem.getDefaultCardInfoModel(getApplication<Application>().applicationContext)
                return
            }
        }

        var isExist = false
        if (paymentInfo.value.cards.paymentList != null) {
            // The loop does not stop at a match, so when several cards are flagged default the
            // last of them is selected.
            for (cardInfo in paymentInfo.value.cards.paymentList) {
                if ("Y" == cardInfo.isDefault) {
                    paymentType.value = PaymentsType.CARD
                    paymentInfo.value.selectedCardInfo = cardInfo
                    isExist = true
                }
            }
        }

        // For example, cards [A, B] with no default select A as CARD, and an empty list falls back
        // to DIRECT.
        if (!isExist) {
            if (paymentInfo.value.cards.paymentList.isNotEmpty()) {
                paymentType.value = PaymentsType.CARD
                paymentInfo.value.selectedCardInfo = paymentInfo.value.cards.paymentList[0]
            } else {
                paymentType.value = PaymentsType.DIRECT
                paymentInfo.value.selectedCardInfo = PaymentMethodListItem.getDefaultCardInfoModel(getApplication<Application>().applicationContext)
            }
        }
    }

    /**
     * Builds the coupon request from the trip. Missing car, toll, call fee or estimate values fall
     * back to the IM service and zeros. isCallBoarding is "N" only when the passenger type is
     * USERINFO.
     */
    private fun getCouponRequest(): ApiRequestCoupon {
        LogUtil.e("estimated : ${estimated.value}")

        // The dispatch type is computed and logged here but is not one of the ApiRequestCoupon
        // fields built below.
        val dispatchType = when {
            getIsMagicChanceCall() == "Y" -> {
                DispatchType.MAGICCHANCE.type
            }

            getIsMagicRide() -> {
                DispatchType.MAGICRIDE.type
            }

            else -> {
                DispatchType.NORMAL.type
            }
        }

        return ApiRequestCoupon(
            departureAddressDetail = getStartLocationModel().addressDetail,
            arrivalAddressDetail = getGoalLocationModel().addressDetail,
            carServiceIdx = carModelSelected.value?.carServiceIdx ?: CarServiceType.IM.type,
            toll = estimated.value?.toll ?: 0,
            callFee = estimated.value?.callFee ?: 0,
            estimatedAmount = estimated.value?.estimatedAmount ?: 0,
            inquiryType = "A",
            isCallBoarding = if (getPassengerInfo().type == PassengerType.USERINFO) {
                "N"
            } else {
                "Y"
            },
            serviceType = if (getIsReservationCall() == "Y") {
                // Service type priority: reservation first, then magic ride, then magic chance
                // "Y", otherwise private. Here magic ride comes before magic chance, the reverse
                // of the dispatch type order.
                LogUtil.i("예약 : ${reservationType.value}")
                // Elvis binds tighter than ==, so a null reservation type is treated as one-way
                // and gets ReservationOneway.
                if (reservationType.value ?: ReservationType.ONE_WAY.type == ReservationType.ONE_WAY.type) {
                    CouponSelectServiceType.ReservationOneway.type
                } else {
                    CouponSelectServiceType.ReservationTime.type
                }
            } else if (getIsMagicRide()) {
                CouponSelectServiceType.MagicRide.type
            } else if (getIsMagicChanceCall() == "Y") {
                CouponSelectServiceType.MagicChance.type
            } else {
                CouponSelectServiceType.Private.type
            },
            useType = "1",
        )
    }

    /**
     * When a previous coupon with couponIdx above 0 exists, the first coupon in the loaded list
     * with the same couponIdx is marked selected and becomes paymentInfo.selectedCoupon. With no
     * match, the selection is left as it was.
     */
    private fun getAddCouponInfo() {
        LogUtil.i("couponInfo : ${paymentInfo.value.coupon}")
        LogUtil.i("prevSelectCoupon : ${prevSelectCoupon.value?.toString()}")
        if (prevSelectCoupon.value?.couponIdx ?: 0 > 0) {
            for (couponInfo in paymentInfo.value.coupon) {
                if (couponInfo.couponIdx == prevSelectCoupon.value?.couponIdx) {
                    couponInfo.isSelected = true
                    paymentInfo.value.selectedCoupon = couponInfo
                    LogUtil.i("isHavingCoupon")
                    LogUtil.i("couponInfo : $couponInfo")
                    break
                }
            }
        }
    }

    /**
     * Matches the selected coupon against the loaded list by couponIdx. A match replaces it with
     * the list's instance marked selected; no match clears both the selection and
     * prevSelectCoupon. A selection with couponIdx 0 or none is left alone.
     */
    fun getCouponInfo() {
        LogUtil.i("couponInfo : ${paymentInfo.value.coupon}")
        if (paymentInfo.value.selectedCoupon?.couponIdx ?: 0 > 0) {
            var hasData = false
            for (couponInfo in paymentInfo.value.coupon) {
                if (couponInfo.couponIdx == paymentInfo.value.selectedCoupon?.couponIdx) {
                    couponInfo.isSelected = true
                    paymentInfo.value.selectedCoupon = couponInfo
                    hasData = true
                    LogUtil.i("isHavingCoupon")
                    break
                }
            }
            if (!hasData) {
                paymentInfo.value.selectedCoupon = null
                prevSelectCoupon.value = null
            }
        }
    }

    /**
     * Applies points automatically or keeps an earlier point choice up to date.
     */
    fun getPointInfo() {
        val pointModel = paymentInfo.value.point
        LogUtil.i("selected : ${paymentInfo.value.selectedCardInfo}")
        LogUtil.i("paymentType : ${paymentType.value}")
        LogUtil.i("isSelected : ${pointModel.isSelected}")
        LogUtil.i("point : ${pointModel.point}")
        // Since && binds tighter than ||, calculatePoint runs when points are already selected, or
        // when all these hold: isFirstPoint is false, payment is not DIRECT, user status is
        // PERMITTED, the account is PRIVATE and the balance is above minUsePoint. Once the first
        // two checks pass, a stored user model is required.
        if (isFirstPoint.value == false && paymentType.value != PaymentsType.DIRECT && ImPreference.userModel!!.imomUserStatus == IMOM_USER_TYPE.PERMITTED && getAccountType() == ACCOUNT_TYPE.PRIVATE && ImPreference.appConfigModel!!.appConfigGeneral!!.minUsePoint < pointModel.point || pointModel.isSelected) {
            calculatePoint(pointModel)
        }
    }

    /**
     * Reloads coupons for the current trip and finds the given coupon by couponIdx. A usable
     * coupon becomes prevSelectCoupon before payment info reloads; an unusable one reloads only
     * outside magic ride. No match, or an empty or null list, triggers no reload.
     */
    fun getAddCouponList(coupon: ApiResponseCouponInfo?) {
        viewModelScope.launch {
            paymentRepository.getCouponList(getCouponRequest()).collectLatest { result -> result.onSuccess {
                if (!it.isNullOrEmpty()) {
                    paymentInfo.value.coupon = it
                    getAddCouponInfo()
                    for (item in it) {
                        if (item.couponIdx == coupon?.couponIdx) {
                            if (item.couponUseYn == "Y") {
                                LogUtil.i("couponInfo : $item")
                                prevSelectCoupon.value = item
                                getPaymentInfo()
                            } else {
                                if (!getIsMagicRide()) {
                                    getPaymentInfo()
                                }
                            }
                            // Returns from the collect lambda after the first match, so later
                            // coupons in the list are not checked.
                            return@collectLatest
                        }
                    }
                }
            } }
        }
    }


     /**
      * Combines the point balance with the coupon list for the current account and trip and gives
      * each pair to CouponAndPointHandler.
      */
     fun getCouponAndPoint() {
         viewModelScope.launch {
             paymentRepository.getPoint(getAccountType().toInt()).combine(paymentRepository.getCouponList(getCouponRequest())) { point, coupon ->
                 CouponAndPointPairing()(point, coupon)
             }.collectLatest { CouponAndPointHandler(this@CallMainViewModel)(it) }
         }
    }

    /**
     * Subtracts the selected coupon's discount from totalFare, not from estimatedAmount. For
     * example, 15000 - 3000 = 12000 is passed to ImTools.usablePoint with the balance, minimum and
     * unit. At 0 or below, say a 20000 coupon on 15000, the point model stays unchanged.
     */
    private fun calculatePoint(pointModel : ApiResponsePoint){
        val selectCoupon = paymentInfo.value.selectedCoupon
        val estimatedAmount = estimated.value?.totalFare?: 0
        val expect = if(selectCoupon!=null){ estimatedAmount - selectCoupon.discountAmount }else{estimatedAmount}
        LogUtil.i("estimatedAmount : $estimatedAmount")
        LogUtil.i("expect : $expect")
        if(expect > 0){
            pointModel.useAmount = ImTools.usablePoint(expect,pointModel.point,ImPreference.getAppConfigModel().appConfigGeneral.minUsePoint,ImPreference.getAppConfigModel().appConfigGeneral.usePointUnit)
            pointModel.isSelected = true
        }
    }


    /**
     * Requests the reservation fare for the stored trip. The request sends getAccountType(), while
     * the accountType argument and the other reservation arguments are handed to
     * ReservationFareInfoObserver.
     */
    fun getReservationFareInfo(
            accountType: String,
            reservationType: Int,
            reservationDate: String,
            reservationTime: String,
            rentalHour: Int,
            boardingDate: Date) {
        val departureLat = getStartLocationModel().location.latitude.toString()
        val departureLng = getStartLocationModel().location.longitude.toString()
        val arrivalLat = getGoalLocationModel().location.latitude.toString()
        val arrivalLng = getGoalLocationModel().location.longitude.toString()
        val carModel = carModelSelected.value
        // Without a selected car the request uses the IM service index.
        val carServiceIdx = if (carModel != null) carModel.carServiceIdx else CarServiceType.IM.type
        // Joined the same way as in getCarModelList_2, so the observer and the car request get the
        // same date-time text.
        val requiredDispatchTime = "$reservationDate $reservationTime"
        var wayPointLatStringFormat = ""
        var wayPointLngStringFormat = ""
        // Same "|" joining as in getCarModelList_2: each waypoint except the last gets a trailing
        // separator.
        for (i in getWayPointLocationModel().indices) {
            if (getWayPointLocationModel().size > 1 && getWayPointLocationModel().size - 1 != i) {
                wayPointLatStringFormat += getWayPointLocationModel()[i].location.latitude.toString() + "|"
                wayPointLngStringFormat += getWayPointLocationModel()[i].location.longitude.toString() + "|"
            } else {
                wayPointLatStringFormat += getWayPointLocationModel()[i].location.latitude.toString()
                wayPointLngStringFormat += getWayPointLocationModel()[i].location.longitude.toString()
            }
        }
        disposable.add(
                reservationRepository.getReservationFareInfo(arrivalLat, arrivalLng, carServiceIdx, departureLat, departureLng, rentalHour, requiredDispatchTime,
                        reservationType, wayPointLatStringFormat, wayPointLngStringFormat, getAccountType())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(ReservationFareInfoObserver(this, accountType, reservationType, reservationDate, reservationTime, rentalHour, boardingDate))
        )
    }

    /**
     * A successful reply with a body calls onResponseBlackList. A 401 reply does nothing here, and
     * a 406 reply stops loading and shows the server's error dialog. Any other failing code also
     * calls onResponseBlackList.
     */
    fun checkBlacklist() {
        disposable.add(userRepository.checkBlackList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                            try {
                                val body = response.body()
                                body?.let {
                                    val json: String = String(it.bytes())
                                    navigator?.onResponseBlackList()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            if (response.code() == 401) {
                                // 401 is ignored here
                            } else if (response.code() == 406) {
                                setLoading(false)
                                LogUtil.i(response.errorBody().toString())
                                onErrorDialog(response.errorBody())
                            } else {
                                navigator?.onResponseBlackList()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                }))
    }

    /**
     * Asks the server whether service is offered between the two areas. Both successful and error
     * bodies are parsed into a ResponseModel and sent to the same onResponseAvailableService
     * callback, so the navigator has to check the model to tell the cases apart.
     */
    fun checkAvailableArea(
            start_depth1: String,
            start_depth2: String,
            start_depth3: String,
            goal_depth1: String,
            goal_depth2: String,
            goal_depth3: String,
            arrivalLat: String,
            arrivalLng: String,
            departureLat: String,
            departureLng: String) {
        disposable.add(routeRepository.routeAvailableService(
                start_depth1,
                start_depth2,
                start_depth3,
                goal_depth1,
                goal_depth2,
                goal_depth3,
                arrivalLat,
                arrivalLng,
                departureLat,
                departureLng
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>>() {

                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                            try {
                                response.body()?.let {
                                    val json: String = String(it.bytes())
                                    val model: ResponseModel = Common.convertInstanceOfObject(json, ResponseModel::class.java)
                                    navigator?.onResponseAvailableService(model!!)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            try {
                                response.errorBody()?.let {
                                    val json: String = String(it.bytes())
                                    val model: ResponseModel = Common.convertInstanceOfObject(json, ResponseModel::class.java)
                                    navigator?.onResponseAvailableService(model!!)
                                }
                            }catch (e:IOException){
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                }))
    }


    /**
     * Sends the call request. On success it stores the dispatch index, tells the navigator and
     * sets isBabyCarSeatError to true. On a server error it sends the server's nextView, or
     * CallFailNextView.Call when that is empty, and copies isBabyCarSeat.
     */
    fun sendAllocatedInfo(callModel: CallModel) {
        disposable.add(boardingRepository.call(callModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                            try {
                                response.body()?.let {
                                    val json = String(it.bytes())
                                    val model = Common.convertInstanceOfObject(json, ResponseSendCall::class.java)
                                    allocationId = model.dispatchIdx
                                    navigator?.onResponseSuccessCall()
                                    isBabyCarSeatError.value = true
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            try {
                                // A missing error body throws through !!, and the Exception catch
                                // below turns it into the generic network error.
                                val json = String(response.errorBody()!!.bytes())
                                val model = Common.convertInstanceOfObject(json, ResponseModel::class.java)
                                if (!model.error.nextView.isNullOrEmpty()) {
                                    navigator?.onFailCallNextView(model.error.messageX, model.error.nextView, model.error.isUserInfoRefresh)
                                } else {
                                    navigator?.onFailCallNextView(model.error.messageX, CallFailNextView.Call.type, false)
                                }
                                isBabyCarSeatError.value = model.error.isBabyCarSeat
                            } catch (e: Exception) {
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtil.e("")
                        setLoading(false)
                        setError(e.message)
                        // Network failures get their own callback, so the screen can tell them
                        // apart from server refusals, which go through onFailCallNextView.
                        navigator?.onFailCallByNetwork()
                    }
                }))
    }

    /**
     * Loads a dispatch by index and returns it to the navigator with the same index. A 400 reply
     * goes to setBadRequest so the server's message can be shown; other failing codes go to
     * errorResponse.
     */
    fun getBoardingDispatchIdx(dispatchIdx: Int) {
        disposable.add(boardingRepository.getBoardingFromIdx(dispatchIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                            try {
                                response.body()?.let {
                                    val json = String(it.bytes())
                                    val model = Common.convertInstanceOfObject(json, BoardingModel::class.java)
                                    LogUtil.d(model.toString())

                                    navigator?.onResponseDispatch(dispatchIdx, model!!)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                            }
                        } else if (response.code() == 400) {
                            setBadRequest(response.errorBody())
                        }else{
                            errorResponse(response.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                }))
    }

    /**
     * Loads cancel info and copies paymentType from the dispatch that was passed in before handing
     * the model to the navigator.
     */
    fun getCallCancelInfo(dispatchIdx: Int, dispatchInfo: BoardingModel) {
        disposable.add(boardingRepository.getCancelDispatchInfo(dispatchIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                            try {
                                response.body()?.let {
                                    val json = String(it.bytes())
                                    val model = Common.convertInstanceOfObject(json, CallCancelInfoModel::class.java)
                                    // Copied from the dispatch before the navigator gets the
                                    // model, so the cancel screen has the dispatch's payment type.
                                    model.paymentType = (dispatchInfo.paymentType)
                                    navigator?.onResponseCancelInfo(model!!)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            errorResponse(response.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                }))
    }

    /**
     * Checks for unpaid fares through the Rx payment repository with the text "1". The launch only
     * adds the subscription to disposable; CheckOutStandingObserver decides whether onSuccess or
     * onResult runs.
     */
    fun checkOutStanding(onSuccess: () -> Unit, onResult: () -> Unit, showEnableCall: Boolean = false) {
        LogUtil.i("미결제 금액")
        viewModelScope.launch {
            disposable.add(
            outStandingPaymentRepository.getReceivablePayment(1.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(CheckOutStandingObserver(this@CallMainViewModel, showEnableCall, onResult, onSuccess))
            )
        }
    }

    /**
     * Sends the server's error message to onBadRequest, or null when the body is missing or cannot
     * be read.
     */
    private fun setBadRequest(responseBody: ResponseBody?) {
        try {
            responseBody?.let {
                val data = String(it.bytes())
                val responseModel = Common.convertInstanceOfObject(data, ResponseModel::class.java)
                navigator?.onBadRequest(responseModel.error.messageX)
            } ?: navigator?.onBadRequest(null)
        } catch (e: IOException) {
            e.printStackTrace()
            navigator?.onBadRequest(null)
        }
    }

    /**
     * Reports a banner click by index. A successful reply needs no handling, and only network
     * failures reach setError.
     */
    fun putClickBanner(idx: Int) {
        val bannerRequestModel = BannerRequestModel(
            idx = idx
        )

        disposable.add(
            commonRepository.putClickBanner(bannerRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Loads recent passengers into passengerHistoryModel. Non-2xx replies leave the previous list
     * unchanged.
     */
    fun getPassengerHistory() {
        disposable.add(
            boardingRepository.getPassengerHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                            try {
                                response.body()?.bytes()?.let {
                                    val data = String(it)
                                    // Common.convertInstanceOfList parses the text into the list
                                    // type that passengerHistoryModel holds.
                                    val list = Common.convertInstanceOfList(data, PassengerHistoryModel::class.java)

                                    passengerHistoryModel.value = list
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(
                                    getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Sends one passenger entry to the server; only network failures are reported.
     */
    fun sendPassengerHistory(passengerHistoryModel: PassengerHistoryModel) {
        disposable.add(
            boardingRepository.sendPassengerHistory(passengerHistoryModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    fun checkAccessToken() {
    }

    /**
     * Loads the close banners as an array and stores them in closeBanner; failures go through
     * errorResponse or setError.
     */
    fun getBanners() {
        disposable.add(
            commonRepository.getCloseBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                            try {
                                response.body()?.bytes()?.let {
                                    val data = String(it)
                                    closeBanner.value = Common.convertInstanceOfObject(data, Array<BannerSplashModel>::class.java)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(
                                    getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            errorResponse(response.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Shows loading and sends each emission of the point request to handleUsePointResult.
     */
    fun getUsePoint(usePoint: Int) {
        setLoading(true)
        viewModelScope.launch {
            paymentRepository.getUsePoint(usePoint).collectLatest { handleUsePointResult(it) }
        }
    }

    /**
     * Logs and uploads the location; a successful reply needs no handling, and only network
     * failures reach setError.
     */
    fun sendLocation(location: ApiRequestLocation) {
        LogUtil.e("location : ${location}")

        disposable.add(
            userRepository.postLocation(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                }))
    }
}
