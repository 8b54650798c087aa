/*
 * Drives the designated booking flow: choosing departure and arrival, loading fares and payment
 * options, sending a call, and following its dispatch status. mainState holds the current screen
 * step (Idle, LocationConfirm, Fare, Dispatch). dispatchState holds the server status of the call
 * that was sent. Repository results go to small handler classes that receive this view model and
 * write its internal flows, which is why those backing flows are internal rather than private.
 * Many methods act only when mainState holds one variant. The Fare variant carries the fare list
 * and a PaymentModel that call() reads when it builds the request.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.talrevia.mapsdk.geometry.LatLng
import com.lorrilia.im.user.core.remote.common.DesignatedStatus
import com.lorrilia.im.user.core.remote.model.AccountType
import com.lorrilia.im.user.core.remote.model.ApiResponseDispatch
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseRouteNormal
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.user.core.remote.common.FareCallType
import com.lorrilia.im.user.core.remote.model.ApiRequestBoardingFare
import com.lorrilia.im.user.core.remote.model.ApiRequestCallInfo
import com.lorrilia.im.user.core.remote.model.ApiRequestCoupon
import com.lorrilia.im.user.core.remote.model.ApiRequestDesignatedAddRecentSearch
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedCommonMain
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFare
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.DisablePoint
import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingDesignatedItem
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.data.designated.repository.DesignatedBoardingRepository
import com.lorrilia.im.user.data.designated.repository.DesignatedCommonRepository
import com.lorrilia.im.user.data.designated.repository.DesignatedFareRepository
import com.lorrilia.im.user.data.designated.repository.DesignatedSearchRepository
import com.lorrilia.im.user.data.designated.repository.DesignatedUsingRepository
import com.lorrilia.im.user.data.repository.InaviMapRepository
import com.lorrilia.im.user.data.repository.PaymentRepository
import com.lorrilia.im.user.feature.common.model.PaymentMethodList
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.user.feature.designated.DesignatedActivityNavigator
import com.lorrilia.im.user.feature.designated.DesignatedNavigator
import com.lorrilia.im.user.feature.designated.DesignatedSubNavigator
import com.lorrilia.im.user.feature.designated.polling.CoroutinePoller
import com.lorrilia.im.user.feature.designated.polling.PollingListener
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel
import java.lang.ref.WeakReference
import java.util.Stack
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Flattens the coordinates of every path into one polyline, keeping path order. Paths of 3 and 2
 * points give a list of 5 LatLng, and an empty pathList gives an empty list.
 */
internal fun ApiResponseRouteNormal.toLatLngList(): List<LatLng> {
    val paths = pathList.map { it.coords }
    var ret = ArrayList<LatLng>()
    paths.forEach { coords ->
        val latLngList = coords.map { LatLng(it.lat, it.lng) }
        ret.addAll(latLngList)
    }

    return ret
}

/**
 * Turns a server status code into a DispatchState. A Call status always starts at
 * CallingStep.Step. Failed dispatch, driver cancel and arrival carry the response so the screen
 * can show its details. Any code not listed throws IllegalStateException; isDispatcher accepts
 * exactly the same codes, so it can gate calls to this function.
 */
internal fun mapStatus(
    designatedIdx: Int,
    info: ApiResponseDispatch
): DispatchState {
    return when (info.status) {
        DesignatedStatus.Call.type -> {
            DispatchState.Calling(CallingStep.Step)
        }
        DesignatedStatus.CancelCall.type -> {
            DispatchState.CallCanceled
        }
        DesignatedStatus.Dispatch.type -> {
            DispatchState.Dispatch
        }
        DesignatedStatus.FailDispatch.type -> {
            DispatchState.DispatchFail(designatedIdx, info)
        }
        DesignatedStatus.CancelUser.type -> {
            DispatchState.DispatchCanceledByRider
        }
        DesignatedStatus.CancelDriver.type -> {
            DispatchState.DispatchCanceledByDriver(info)
        }
        DesignatedStatus.Boarding.type -> {
            DispatchState.Boarding
        }
        DesignatedStatus.Arrival.type -> {
            DispatchState.Finished(info)
        }
        else -> {
            throw IllegalStateException()
        }
    }
}

/**
 * True for exactly the eight status codes that mapStatus handles, and false for everything else.
 */
internal fun isDispatcher(state: Int): Boolean {
    return when (state) {
        DesignatedStatus.Call.type -> true
        DesignatedStatus.CancelCall.type -> true
        DesignatedStatus.Dispatch.type -> true
        DesignatedStatus.FailDispatch.type -> true
        DesignatedStatus.CancelUser.type -> true
        DesignatedStatus.CancelDriver.type -> true
        DesignatedStatus.Boarding.type -> true
        DesignatedStatus.Arrival.type -> true
        else -> false
    }
}

/**
 * Every request runs in viewModelScope, so in-flight calls and the polling loop are cancelled when
 * the ViewModel is cleared.
 */
class DesignatedViewModel @Inject constructor(
    private val designatedCommonRepository: DesignatedCommonRepository,
    private val designatedSearchRepository: DesignatedSearchRepository,
    private val designatedFareRepository: DesignatedFareRepository,
    private val paymentRepository: PaymentRepository,
    private val inaviMapRepository: InaviMapRepository,
    private val designatedBoardingRepository: DesignatedBoardingRepository,
    private val designatedUsingRepository: DesignatedUsingRepository

    ) : ViewModel() {


    /**
     * Delay in milliseconds between polling requests in startPolling. Each round therefore takes
     * two seconds plus the time of the request itself.
     */
    private val PollingTime = 2000L


    /**
     * 현재 상태값
     */
    internal val _mainState = MutableStateFlow<MainState>(MainState.Idle)
    /**
     * Read-only view of _mainState. The backing flow is internal so the handler classes in this
     * package can set it directly.
     */
    val mainState
        get() = _mainState.asStateFlow()

    /**
     * Status of the sent call, as produced by mapStatus during polling. Default means no call is
     * being followed.
     */
    internal val _dispatchState = MutableStateFlow<DispatchState>(DispatchState.Default)
    val dispatchState
        get() = _dispatchState.asStateFlow()

    /**
     * Body of the last failed request. clearErrorMsg puts back an empty ApiResponseModel.
     */
    internal val _errorState = MutableStateFlow(ApiResponseModel())
    val errorState
        get() = _errorState.asStateFlow()


    /**
     * History of MainState values used only through pushBackStack, popBackStack and
     * clearBackStack. popBackStackState does not read it.
     */
    private val stackBackPressed = Stack<MainState>()
    /**
     * A plain field, not a flow, so nothing observes its changes. startPolling reads it to avoid
     * starting a second loop, and the loop ends once it is no longer Start.
     */
    private var _pollingState: PollingState = PollingState.None
    val pollingState: PollingState
        get() = _pollingState

    /**
     * Request body filled by call() or callRetry() just before it is sent. It stays readable
     * afterwards as a flow.
     */
    internal val _callInfo = MutableStateFlow(ApiRequestCallInfo())
    val callInfo
        get() = _callInfo.asStateFlow()


    /**
     * Cleared when the back press leaves LocationConfirm.
     */
    var isSettingComplete = false
    var locationViewHeight = 0
    internal val _isLoading = MutableStateFlow(false)
    /**
     * Exposes the mutable flow itself, so outside code can write loading as well as read it;
     * height below works the same way.
     */
    val isLoading = _isLoading

    private val _height = MutableStateFlow<Int>(0)
    val height = _height


    /**
     * 필요한 데이터 값
     */

    private val _fareList = MutableStateFlow<ViewState<ApiResponseDesignatedFare>>(ViewState.Loading)
    val fareList = _fareList.asStateFlow()


    /**
     * 현재 위치
     */
    private val _currentLocation = MutableStateFlow(MapLocationModel())
    val currentLocation = _currentLocation.asStateFlow()


    /**
     * 출발지
     */
    private val _startLocation = MutableStateFlow(MapLocationModel())
    val startLocation
        get() = _startLocation.asStateFlow()

    /**
     * 목적지
     */
    private val _goalLocation = MutableStateFlow(MapLocationModel())
    val goalLocation
        get() = _goalLocation.asStateFlow()

    /**
     * 중심지
     */
    private val _currentLocationReverse = MutableStateFlow(MapLocationModel())
    /**
     * Address of the map centre while Idle, set when a reverse geocode runs with setCurrent true.
     */
    val currentLocationReverse
        get() = _currentLocationReverse.asStateFlow()

    /**
     * 대리 메인 공통 정보
     */
    internal val _commonMainInfo = MutableStateFlow(ApiResponseDesignatedCommonMain())
    val commonMainInfo
        get() = _commonMainInfo.asStateFlow()


    /**
     * 따라가야할 Navigator
     */
    private var navigator: WeakReference<DesignatedNavigator>? = null

    /**
     * Navigators are held weakly so this view model does not keep a screen alive. Their getters
     * return null once the screen is collected, and every call site uses ?., so those navigation
     * calls are then skipped.
     */
    private var activityNavigator: WeakReference<DesignatedActivityNavigator>? = null
    private var subNavigator: WeakReference<DesignatedSubNavigator>? = null


    /**
     * 카드등록
     */
    private val _addCard = MutableStateFlow(false)
    /**
     * Raised and lowered through setAddCardState.
     */
    val addCard
        get() = _addCard.asStateFlow()


    /**
     * 쿠폰선택
     */
    private val _changeCoupon = MutableStateFlow(false)
    /**
     * setSelectedCoupon raises it to true. A StateFlow does not re-emit an equal value, so it must
     * be set back to false through setIsChangeCoupon before a later true reaches collectors.
     */
    val changeCoupon
        get() = _changeCoupon.asStateFlow()


    /**
     * 예약조회
     */
    private val _isUsing = MutableStateFlow(false)
    /**
     * Set through setUsingState.
     */
    val isUsing
        get() = _isUsing.asStateFlow()


    internal val _usingList =
        MutableStateFlow<ViewState<List<ApiResponseUsingDesignatedItem>>>(ViewState.Loading)

    /**
     * The backing flow starts as Loading and is internal so code elsewhere in the package can fill
     * it.
     */
    val usingList
        get() = _usingList.asStateFlow()

    /**
     * Counts exceptions reported by the poller's listener. The listener stops polling once the
     * count exceeds 5, that is, on the sixth exception.
     */
    var exceptionCount: Int = 0;
    var userHomeAddress: MapLocationModel = MapLocationModel()
    var isChangeFragment = false;

    /**
     * The action runs synchronously, so loading is cleared as soon as it returns. Work that the
     * action only launches may still be running at that point.
     */
    private fun withLoading(action: () -> Unit) {
        _isLoading.value = true
        action()
        _isLoading.value = false
    }

    fun setNavigator(navigator: DesignatedNavigator) {
        this.navigator = WeakReference(navigator)
    }

    fun getNavigator() = navigator?.get()

    fun setFragmentNavigator(navigator: DesignatedActivityNavigator) {
        this.activityNavigator = WeakReference(navigator)
    }

    fun getFragmentNavigator() = activityNavigator?.get()

    fun setSubNavigator(navigator: DesignatedSubNavigator) {
        this.subNavigator = WeakReference(navigator)
    }

    fun getSubNavigator() = subNavigator?.get()


    fun setIsLoading(value: Boolean) {
        _isLoading.value = value
    }

    /**
     * The emit happens in a launched coroutine, so the new state appears only after that coroutine
     * runs. A read of mainState.value right after this call may still see the old state.
     */
    fun setMainState(state: MainState) {

        LogUtil.i("state" + state)
        viewModelScope.launch {
            _mainState.emit(state)
        }
    }

    /**
     * Emits asynchronously, the same way setMainState does.
     */
    fun setDispatchState(state: DispatchState) {
        viewModelScope.launch {
            _dispatchState.emit(state)
        }
    }

    fun setCurrentLocation(location: Location) {
        // Changes the location inside the existing model instead of assigning a new value. The
        // flow does not emit, but call() reads the new position through currentLocation.value.
        _currentLocation.value.location = location

    }

    fun setStartLocation(location: MapLocationModel) {
        _startLocation.value = location
    }

    fun setGoalLocation(location: MapLocationModel) {
        _goalLocation.value = location
    }

    fun setCurrentLocationReverse(location: MapLocationModel) {
        _currentLocationReverse.value = location
    }

    fun clearErrorMsg() {
        _errorState.value = ApiResponseModel()
    }


    fun setUsingState(isUsing: Boolean) {
        _isUsing.value = isUsing
    }

    /**
     * Coordinates arrive as strings. On success the result and setCurrent are passed to
     * handleReverseGeo. On error, ReverseGeoCodingErrorHandler publishes the error body in
     * errorState.
     */
    fun reverseGeoCoding(lat: String, lng: String, setCurrent: Boolean = false) {
        viewModelScope.launch {
            inaviMapRepository.getReverseGeocoding(lat, lng)
                .onSuccess { handleReverseGeo(it, lat, lng, setCurrent) }
                .onError(ReverseGeoCodingErrorHandler(this@DesignatedViewModel)::invoke)
        }
    }


    /**
     * 아이들 상태일때 위치가 바뀌면
     */
    internal fun setMovingLocationBaseOnState(locationModel: MapLocationModel, setCurrent: Boolean) {
        // In Idle, setCurrent true updates only the map-centre address, while false makes the
        // location the new departure. In LocationConfirm the confirmed location is replaced. Every
        // other step ignores location changes.
        when (mainState.value) {
            is MainState.Idle -> {
                if (setCurrent) {
                    setCurrentLocationReverse(locationModel)
                } else {
                    setStartLocation(locationModel)
                }
            }

            is MainState.LocationConfirm -> {
                onLocationUpdate(mainState.value as MainState.LocationConfirm, locationModel)
            }

            else -> {

            }
        }
    }


    /**
     * 위치 업데이트
     */
    private fun onLocationUpdate(data: MainState.LocationConfirm, locationModel: MapLocationModel) {

        // Carries the existing isFromSearch flag onto the incoming model, changing that model in
        // place. A location first picked from search therefore still sends the back press to the
        // search screen in popBackStackState.
        val fromSearch = data.locationModel.isFromSearch
        locationModel.isFromSearch = fromSearch

        /*
         * 뷰모델에서 가지고 있었던 로케이션에 따라서 해당 로케이션이 달라지도록 함.
         */

        _mainState.update {
            data.copy(locationModel = locationModel)
        }
    }


    /**
     * Success goes to CommonMainInfoHandler, which gets this view model. Errors go to
     * CommonMainErrorHandler, which gets no reference to it.
     */
    fun getDesignatedCommonMainInfo(
        lat: String,
        lng: String
    ) {
        viewModelScope.launch {
            designatedCommonRepository.getDesignatedCommonMainInfo(lat, lng)
                .onSuccess(CommonMainInfoHandler(this@DesignatedViewModel)::handle)
                .onError(CommonMainErrorHandler()::handle)
        }
    }

    /**
     * The fare request gets departure, arrival and the current position. The route request gets
     * only departure and arrival plus two fixed numeric arguments.
     */
    fun getFareAndRoute(
        departure: MapLocationModel,
        arrival: MapLocationModel,
        current: MapLocationModel
    ) {
        val arrivalLat = arrival.location.latitude
        val arrivalLng = arrival.location.longitude

        val departureLat = departure.location.latitude
        val departureLng = departure.location.longitude

        val currentLat = current.location.latitude
        val currentLng = current.location.longitude
        viewModelScope.launch {
            _isLoading.value = true
            val fare = designatedFareRepository.getFareList(
                departureLat,
                departureLng,
                arrivalLat,
                arrivalLng,
                currentLat,
                currentLng
            )
            val route =
                inaviMapRepository.getRouteNormal(
                    departureLat,
                    departureLng,
                    arrivalLat,
                    arrivalLng,
                    1,
                    10
                )
            // combine emits once both flows have produced a value, and again whenever either one
            // emits. collectLatest restarts handleFareAndRoute on each new pair, and the loading
            // flag is cleared only after both flows complete.
            fare.combine(route, FareAndRouteCombiner()::combine).collectLatest {
                handleFareAndRoute(departure, arrival, it)
            }
            _isLoading.value = false
        }
    }

    /**
     * Saves a picked location as a recent search. Success goes to AddSearchItemResultHandler,
     * which gets no view model, so a success changes no state here. Errors go to
     * AddSearchItemErrorHandler.
     */
    fun addDesignatedSearchItem(searchItem: MapLocationModel) {
        val addressDetail = searchItem.addressDetail
        val address = searchItem.address
        val lat = searchItem.location.latitude
        val lng = searchItem.location.longitude
        val recentSearch = ApiRequestDesignatedAddRecentSearch(
            addressDetail,
            lat,
            lng,
            address
        )
        viewModelScope.launch {
            designatedSearchRepository.addDesignatedSearchItem(recentSearch)
                .onSuccess(AddSearchItemResultHandler()::invoke)
                .onError(AddSearchItemErrorHandler(this@DesignatedViewModel)::invoke)
        }
    }

    // 임시 결제리스트
    internal fun getPayment(fare: MainState.Fare, accountType: Int = AccountType.PRIVATE, type: Int = 11) =
        viewModelScope.launch {
            // Pairs the payment method list with the point balance for type and passes each pair
            // to handlePaymentResult with the given fare state. The coupon lookup starts only
            // after both flows complete.
            _isLoading.value = true
            paymentRepository.getPaymentMethodsList(accountType.toString(), null).combine(
                paymentRepository.getPoint(type), ::combinePaymentResults
            ).collectLatest { handlePaymentResult(it, fare) }
            _isLoading.value = false
            // This reads mainState at this moment rather than the fare argument, so no coupon
            // request is made if the screen has already left Fare.
            getCouponType(fare.selectedType)
        }

    /**
     * Uses the payment held in the current Fare state. Returns without a request in any other
     * step.
     */
    private fun getCouponType(selectedType: Int) {
        val state = _mainState.value
        if (state !is MainState.Fare) return
        getCouponType(state.payment, state, selectedType)
    }

    // 임시 coupon 리스트
    private fun getCouponType(
        payment: PaymentModel,
        fare: MainState.Fare,
        selectedType: Int
    ) {

        val coupon = ApiRequestCoupon()
        coupon.inquiryType = "A"

        // estimatedAmount becomes the minFare of the item whose callType matches selectedType. If
        // no item matches, the default of ApiRequestCoupon stays.
        fare.fares.forEach {
            if (it.callType == selectedType) {
                coupon.estimatedAmount = it.minFare
            }
        }

        coupon.useType = "1"

        coupon.departureAddressDetail = startLocation.value.addressDetail
        coupon.arrivalAddressDetail = goalLocation.value.addressDetail
        coupon.carServiceIdx = 1
        coupon.isCallBoarding = ""
        // callFee always comes from the first fare item, whichever type is selected. first()
        // throws if the fare list is empty.
        coupon.callFee = fare.fares.first().callFee

        getCoupons(coupon, payment, fare)
    }

    /**
     * CouponHandler gets the payment, this view model and the fare state. Loading is cleared once
     * the coupon flow completes.
     */
    private fun getCoupons(
        coupon: ApiRequestCoupon,
        payment: PaymentModel,
        fare: MainState.Fare
    ) =
        viewModelScope.launch {
            _isLoading.value = true
            paymentRepository.getCouponList(coupon)
                .collectLatest(CouponHandler(payment, this@DesignatedViewModel, fare)::handle)

            _isLoading.value = false

        }


    /**
     * Works only in Fare. It stores the coupon in a copy of the payment, then raises changeCoupon.
     */
    fun setSelectedCoupon(coupon: ApiResponseCouponInfo) {
        val state = _mainState.value
        if (state !is MainState.Fare) return

        _mainState.update {
            state.copy(
                payment = state.payment.copy(selectedCoupon = coupon)
            )
        }

        viewModelScope.launch {
            _changeCoupon.emit(true);
        }


    }


    fun setIsChangeCoupon(state: Boolean) {
        viewModelScope.launch {
            _changeCoupon.emit(state);
        }
    }

    // 임시 카드 결제 리스트
    fun getCards(paymentIdx: Int, accountType: Int = AccountType.PRIVATE) {
        LogUtil.i("paymentIdx : ${paymentIdx}")
        // idx is a mutable IntRef passed to CardsCollector. In Fare, a paymentIdx of 0 becomes the
        // selected card's paymentsIdx: with card 7 selected, 0 becomes 7, and with no selection it
        // stays 0. A non-zero paymentIdx is used as given.
        val idx = Ref.IntRef()
        idx.element = paymentIdx
        val state = _mainState.value as? MainState.Fare
        if (state != null) {
            if (paymentIdx == 0) {
                if (state.payment.selectedCardInfo == null || state.payment.selectedCardInfo?.paymentsIdx != 0) {
                    idx.element = state.payment.selectedCardInfo?.paymentsIdx ?: 0
                }
            }
        }

        viewModelScope.launch {
            val item = paymentRepository.getPaymentMethodsList(accountType.toString(), null)
            _isLoading.value = true
            // CardsCollector receives every emission of the list flow, and loading is cleared
            // after the flow completes.
            item.collect(CardsCollector(this@DesignatedViewModel, idx))
            _isLoading.value = false
        }
    }


    /**
     * Turns point use back on and resets disablePoint to Default on the existing point object,
     * changing it in place. The new card becomes the selection only when the list has exactly one
     * card; with more cards, the previous selection stays. The sub navigator gets info in both
     * cases.
     */
    internal fun setSelectedNewCard(cards: PaymentMethodList, info: PaymentMethodListItem?) {
        val state = _mainState.value
        if (state !is MainState.Fare) return
        _mainState.update {
            val point = state.payment.point
            point.isEnablePoint = true
            point.disablePoint = DisablePoint.Default

            if (cards.paymentList.size == 1) {
                state.copy(payment = state.payment.copy(cards = cards, point = point, selectedCardInfo = info))
            } else {
                state.copy(payment = state.payment.copy(cards = cards, point = point))
            }
        }
        getSubNavigator()?.onPayment(info)
    }


    fun setAddCardState(state: Boolean) {
        viewModelScope.launch {
            _addCard.emit(state)
        }


    }


    /**
     * For the chosen call type, fare is recomputed in place as recommendFare plus callFee; 20000
     * plus 3000 gives 23000. The same list object is returned, and its other items are unchanged.
     */
    fun updateSelectFare(
        fare: MainState.Fare,
        selectCallType: FareCallType
    ): List<ApiResponseDesignatedFareItem> {
        fare.fares.firstOrNull()
        fare.fares.forEach {
            if (it.callType == selectCallType.type) {
                it.fare = it.recommendFare + it.callFee
                LogUtil.i("callTypeAndFare${it.callType}:${it.fare}")
            }
        }
        return fare.fares
    }

    internal fun setPayment(
        cards: PaymentMethodList,
        point: ApiResponsePoint,
        fare: MainState.Fare,
    ): PaymentModel {
        // payFare starts as the first item and is replaced by the item of selectedType, if any,
        // whose fare is recomputed as recommendFare plus callFee.
        var payFare = fare.fares.firstOrNull()
        fare.fares.forEach {
            if (it.callType == fare.selectedType) {
                it.fare = it.recommendFare + it.callFee
                payFare = it
            }
        }

        val model = PaymentModel()
        var selectCard: PaymentMethodListItem? = null
        // Each card marked isDefault "Y" gets isSelected. If more than one is marked, the last one
        // becomes selectCard; if none is, selectCard stays null.
        cards.paymentList.forEach {
            if (it.isDefault == "Y") {
                it.isSelected = true
                selectCard = it
            }

        }
        // Both values are fixed at 10, overwriting what the server sent.
        point.minPoint = 10
        point.unitPoint = 10

        model.cards = cards
        model.point = point
        model.selectedCardInfo = selectCard
        model.fare = payFare

        return model;
    }


    /**
     * 대리 호출하기
     */
    fun call(
    ) {
        // Works only in Fare with a fare item of the selected type; otherwise it returns without
        // sending anything. Points count only when they are both enabled and selected; with
        // usablePoint 1500 that sends 1500, and otherwise 0. A couponIdx of 0 is sent as null.
        val state = _mainState.value
        if (state !is MainState.Fare) return

        val fare = state.fares.firstOrNull { it.callType == state.selectedType } ?: return

        val usePoint =
            if (state.payment.point.isEnablePoint && state.payment.point.isSelected) {
                state.payment.point.usablePoint
            } else {
                0
            }

        // The fare is sent without the call fee, which goes separately; a stored fare of 23000
        // with callFee 3000 sends fare 20000. The call position comes from the current location,
        // not the departure. A null orgReplacementDriverHistoryIdx marks a new call rather than a retry.
        _callInfo.value = _callInfo.value.copy(
            callType = state.selectedType,
            paymentType = state.payment.selectedCardInfo?.paymentType,
            userPaymentsIdx = state.payment.selectedCardInfo?.paymentsIdx,
            fare = fare.fare - fare.callFee,
            usePoint = usePoint,
            couponIdx = state.payment.selectedCoupon?.couponIdx?.takeIf { it != 0 },
            callFee = fare.callFee,
            estimatedDistance = state.estimatedDistance,
            departureLat = state.departure.location.latitude,
            departureLng = state.departure.location.longitude,
            departureAddress = state.departure.address,
            departureAddressDetail = state.departure.addressDetail,
            arrivalLat = state.arrival.location.latitude,
            arrivalLng = state.arrival.location.longitude,
            arrivalAddress = state.arrival.address,
            arrivalAddressDetail = state.arrival.addressDetail,
            callLat = currentLocation.value.location.latitude,
            callLng = currentLocation.value.location.longitude,
            estimatedTime = state.expectTime,
            orgReplacementDriverHistoryIdx = null,
        )

        // callInfo was assigned synchronously above, so data is the request just built.
        viewModelScope.launch {
            _isLoading.value = true
            val data = callInfo.value
            designatedBoardingRepository.call(data)
                .onSuccess(CallSuccessHandler(this@DesignatedViewModel)::invoke)
                .onError(CallErrorHandler(this@DesignatedViewModel)::invoke)
        }

    }


    fun callRetry(designatedIdx: Int, boardingInfo: DispatchState.DispatchFail) {

        viewModelScope.launch {
            _isLoading.value = true

            val data = boardingInfo.dispatchInfo


            _callInfo.value = _callInfo.value.copy(
                callType = data.callType,
                paymentType = data.paymentType,
                userPaymentsIdx = data.userPaymentsMethodIdx,
                fare = data.fare,
                usePoint = data.usePoint,
                callFee = data.callFee,
                estimatedDistance = data.estimatedDistance,
                departureLat = data.departureLat.toDouble(),
                departureLng = data.departureLng.toDouble(),
                departureAddress = data.departureAddress,
                departureAddressDetail = data.departureAddressDetail,
                arrivalLat = data.arrivalLat.toDouble(),
                arrivalLng = data.arrivalLng.toDouble(),
                arrivalAddress = data.arrivalAddress,
                arrivalAddressDetail = data.arrivalAddressDetail,
                callLat = data.callLat.toDouble(),
                callLng = data.callLng.toDouble(),
                estimatedTime = data.estimatedMinute,
                orgReplacementDriverHistoryIdx = designatedIdx
            )

            designatedBoardingRepository.call(_callInfo.value)
                .onSuccess(CallRetrySuccessHandler(this@DesignatedViewModel)::invoke)
                .onError(CallRetryErrorHandler(this@DesignatedViewModel)::invoke)

            _isLoading.value = false

        }


    }

    /**
     * Success, an error response and an exception each go to their own handler. The success
     * handler also gets the requested fare.
     */
    fun changeBoardingFare(boardingFare: ApiRequestBoardingFare) {
        viewModelScope.launch {
            _isLoading.value = true
            designatedBoardingRepository.changeBoardingFare(boardingFare)
                .onSuccess(ChangeBoardingFareSuccessHandler(boardingFare, this@DesignatedViewModel)::invoke)
                .onError(ChangeBoardingFareErrorHandler(this@DesignatedViewModel)::invoke)
                .onException(ChangeBoardingFareFailureHandler(this@DesignatedViewModel)::invoke)
        }
    }


    /**
     * An idx of 0 means there is no call to look up, so the screen goes back to Idle with Default
     * dispatch. Any other idx is fetched, and the three outcomes are passed to their own handlers.
     */
    fun getBoardingInfo(designatedIdx: Int) {
        if (designatedIdx == 0) {
            resetDesignatedInfo()
        } else {
            viewModelScope.launch {
                designatedBoardingRepository.getReplacementInfo(designatedIdx)
                    .onSuccess(GetBoardingInfoDispatchHandler(this@DesignatedViewModel, designatedIdx)::invoke)
                    .onError(GetBoardingInfoErrorHandler(this@DesignatedViewModel)::invoke)
                    .onException(GetBoardingInfoExceptionHandler(this@DesignatedViewModel)::invoke)
            }
        }


    }


    /**
     * 이때 배차건에 대한 정보가 아예 없으므로 화면리셋
     *
     */
    private fun resetDesignatedInfo() {
        // Both emits run in one coroutine, in order, so mainState becomes Idle before
        // dispatchState becomes Default.
        viewModelScope.launch {
            _mainState.emit(MainState.Idle)
            _dispatchState.emit(DispatchState.Default)
        }

    }


    /**
     * Success and error are handled by this class's handleLastBoarding and
     * handleLastBoardingError.
     */
    fun getLastBoardingInfo() {
        viewModelScope.launch {

            designatedBoardingRepository.getLastBoarding()
                .onSuccess { handleLastBoarding(it) }
                .onError { code, msg -> handleLastBoardingError(code, msg) }
        }
    }

    fun getUsingDesignatedList() {
        viewModelScope.launch {
            designatedUsingRepository.getUsingList().onSuccess { handleUsingDesignatedList(it) }
                .onError { code, msg -> handleUsingDesignatedListError(code, msg) }

        }
    }


    /**
     * Back handling depends on the current step, not on stackBackPressed. Idle hands the back
     * press to the navigator. LocationConfirm clears isSettingComplete, then either reopens search
     * for the same fromWhere or reloads fare and route for the stored start and goal. Fare drops
     * straight to Idle, and any other step ignores the back press.
     */
    fun popBackStackState(){

        LogUtil.i("state"+mainState.value);

        when(mainState.value){
            is MainState.Idle -> {
                getNavigator()?.onBackStackPressed()
            }
            is MainState.LocationConfirm ->{

                isSettingComplete = false
                val locationData = mainState.value as MainState.LocationConfirm
                val isFromSearch = locationData.locationModel.isFromSearch

                if(isFromSearch){
                    val fromWhere = locationData.fromWhere
                    getNavigator()?.goToSearchActivity(fromWhere)
                }else{
                    getFareAndRoute(startLocation.value, goalLocation.value, currentLocation.value)
                }


            }
            is MainState.Fare ->{
                _mainState.value = MainState.Idle;
                // 페어인 상태일때는 탈시 아이들 상태로
            }

            else -> {

            }
        }
    }


    fun popBackStack():MainState {
        // An empty stack yields Idle instead of throwing.
        if (stackBackPressed.empty()) return MainState.Idle
        val state = stackBackPressed.pop()
        LogUtil.i("backStack : " + state)
        return state
    }

    fun clearBackStack() {
        stackBackPressed.clear()
    }

    fun pushBackStack(mainState: MainState) {
        stackBackPressed.push(mainState)
    }


    /**
     * The step is checked inside the coroutine. Outside Dispatch, loading is cleared and nothing
     * is sent. Otherwise the call named by designatedIdx is cancelled, and the handlers get the
     * result.
     */
    fun callCancel() {
        viewModelScope.launch {
            _isLoading.value = true
            val state = mainState.value
            if (state !is MainState.Dispatch) {
                _isLoading.value = false
                return@launch
            }

            designatedBoardingRepository
                .callCancel(state.designatedIdx)
                .onSuccess(CallCancelStateHandler(this@DesignatedViewModel)::invoke)
                .onError(CallCancelErrorHandler(this@DesignatedViewModel)::invoke)
            _isLoading.value = false

        }
    }

    /**
     * In Fare, the item with the same callType is replaced. In Dispatch, a fare update matters
     * only while dispatchState is Calling.
     */
    fun updateStandardFare(fareItem: ApiResponseDesignatedFareItem) {
        val state = mainState.value
        if (state is MainState.Fare) {
            _mainState.update {
                state.copy(
                    fares = state.fares.map { inner ->
                        if (inner.callType == fareItem.callType) {
                            fareItem
                        } else {
                            inner
                        }
                    }
                )
            }
        } else if (state is MainState.Dispatch) {

            val dispatchState = _dispatchState.value
            /**
             * 현재 상태가 콜 상태일때만 동작
             */
            if (dispatchState !is DispatchState.Calling) {
                return
            }

            val dispatchData = state

            /**
             * 현재 요금이 최신요금과 동일한지 체크
             */
            if ((dispatchData.info?.fare?:0) + (dispatchData.info?.callFee?:0)  == fareItem.fare)  {
                return
            }

            LogUtil.i("요금 올려서 재호출")
            LogUtil.i("${dispatchData.info?.fare} / ${fareItem.fare}")

            // A new fare of 25000 with callFee 3000 sets the calling step to ChangeFare with 22000
            // and the current designatedIdx.
            _dispatchState.update {
                dispatchState.copy(
                    CallingStep.ChangeFare(
                        fareItem.fare - fareItem.callFee,
                        dispatchData.designatedIdx
                    )
                )
            }


        }
    }

    /**
     * The current state is the base, but the fares and payment come from item. Their helpers
     * change item's fare objects and payment in place.
     */
    fun selectPremium(item: MainState.Fare) {

        LogUtil.i("")
        val state = _mainState.value
        if (state !is MainState.Fare) return;
        _mainState.update {
            state.copy(
                fares = updateSelectFare(item, FareCallType.Premium),
                payment = updatePaymentSelectFare(item, FareCallType.Premium),
                selectedType = FareCallType.Premium.type
            )
        }
    }

    fun selectStandard(item: MainState.Fare) {
        LogUtil.i("")
        val state = _mainState.value
        if (state !is MainState.Fare) return;
        _mainState.update {

            state.copy(
                fares = updateSelectFare(item, FareCallType.Standard),
                payment = updatePaymentSelectFare(item, FareCallType.Standard),
                selectedType = FareCallType.Standard.type
            )
        }


    }

    /**
     * The price is recommendFare plus callFee of the chosen type, or 0 if that type is missing.
     * When points are selected, useAmount is capped at the price: a 5000 balance at price 23000
     * uses 5000, and a 30000 balance uses 23000. payment.fare becomes the chosen item, or null.
     */
    private fun updatePaymentSelectFare(
        item: MainState.Fare,
        callType: FareCallType
    ): PaymentModel {

        val fare = item.fares.firstOrNull { it.callType == callType.type }
        val price = ((fare?.recommendFare ?: 0) + (fare?.callFee ?: 0))

        if(item.payment.point.isSelected){
            if (price >= item.payment.point.point) {
                item.payment.point.apply {
                    useAmount = point
                    usablePoint = calculateUsablePoint(point)
                }
            } else {
                item.payment.point.apply {
                    useAmount = price
                    usablePoint = calculateUsablePoint(price)
                }
            }
        }


        item.payment.fare = fare

        return item.payment

    }


    /**
     * 카드 선택
     */
    fun selectPayment(
        selectCard: PaymentMethodListItem?,
        point: ApiResponsePoint,
        coupon: ApiResponseCouponInfo?
    ) {

        LogUtil.i("")
        val state = _mainState.value
        if (state !is MainState.Fare) return
        _mainState.update {


            state.copy(
                payment = state.payment.copy(
                    point = point,
                    selectedCardInfo = selectCard,
                    selectedCoupon = coupon
                )
            )

        }

    }


    /**
     * 결제/쿠폰 카드 추가 or 수정
     */

    fun addCard(paymentIdx: Int) {
        // Works only in Fare. The navigator opens card add or edit for paymentIdx.
        val state = _mainState.value
        if (state !is MainState.Fare) return
        val itemSize = state.payment.cards.paymentList.size
        getNavigator()?.onAddCard(paymentIdx)
    }


    /**
     * onSuccess is handed to all three handlers. Only the success handler also gets this view
     * model.
     */
    fun checkOutStanding(onSuccess: () -> Unit) {
        viewModelScope.launch {

            paymentRepository.getOutStanding()
                .onSuccess(CheckOutStandingPaymentHandler(onSuccess, this@DesignatedViewModel)::invoke)
                .onError(CheckOutStandingFailureHandler(onSuccess)::invoke)
                .onException(CheckOutStandingExceptionHandler(onSuccess)::invoke)
        }
    }

    /**
     * 미수금있으면 결제내역으로
     */
    internal fun gotoOutStanding() {
        LogUtil.i("미수금 납부!")
        getNavigator()?.gotoOutStanding()
    }


    /**
     * In Fare this is the usable point amount, in Dispatch the info's discountAmount or 0, and in
     * any other step 0.
     */
    fun getDiscountPrice() : Int {
        val model = _mainState.value as?MainState.Fare
        if(model!=null){
            return model.payment.point.usablePoint
        }

        val modelDispatch = _mainState.value as?MainState.Dispatch
        if(modelDispatch!=null){
            return modelDispatch.info?.discountAmount ?:0;
        }

        return 0;
    }

    /**
     * The loop launched by startPolling. stopPolling cancels it.
     */
    private var pollingJob: Job? = null
    private val poller = CoroutinePoller(
        viewModel = this,
        repository = designatedBoardingRepository,
        dispatcher = Dispatchers.IO,
        listener = object : PollingListener {
            override fun onException(msg: String) {
                LogUtil.e(msg)
                ++exceptionCount
                // The listener stops polling on the sixth reported exception.
                if(exceptionCount>5){
                   stopPolling()
                }
            }
        }
    )


    fun startPolling() {

        // 대기중
        val state = _mainState.value
        // Polling needs the Dispatch step, no loop already running, and a dispatchState of
        // Calling, Dispatch or Boarding. An idx of 0 resets the screen instead of polling.
        if (state !is MainState.Dispatch) return
        if(pollingState == PollingState.Start) return
        LogUtil.w("");
        if(dispatchState.value is DispatchState.Calling || dispatchState.value is DispatchState.Dispatch || dispatchState.value is DispatchState.Boarding) {
            LogUtil.w("배차 중")
            val idx = state.designatedIdx
            if(idx==0) {
                resetDesignatedInfo()
                return
            }
            _pollingState = PollingState.Start
            pollingJob = viewModelScope.launch() {
                while (true) {
                    // stopPolling also cancels the job. This flag check still ends the loop if
                    // only the state is changed.
                    if(_pollingState !is PollingState.Start) {
                        break
                    }
                    // Only successful responses reach the handler. Errors and exceptions are
                    // ignored, and the loop tries again after the delay.
                    designatedBoardingRepository.getReplacementInfo(idx)
                        .onSuccess(StartPollingDispatchHandler(this@DesignatedViewModel, idx)::invoke)
                    delay(PollingTime)

                }
            }.also {
                it.start()
            }

        }
    }

    fun stopPolling() {
        LogUtil.w("");
        // Setting Stop lets a later startPolling begin again. Cancelling also interrupts a pending
        // delay.
        _pollingState = PollingState.Stop
        pollingJob?.cancel()
    }

}
