/*
 * Holds the state of a ride dispatch screen in LiveData fields (locations, routes, fare estimate,
 * payment, coupons, cancel data) and issues the network calls that book, follow, cancel and report
 * a dispatch. Most requests run as RxJava Singles subscribed on the IO scheduler and observed on
 * the Android main thread, so LiveData writes and DispatchNavigator callbacks happen on the main
 * thread; each subscription is added to disposable. The two wait-cancel requests use coroutines in
 * viewModelScope instead. Shared state links the calls: allocationId and dispatchModel feed later
 * coupon, route and wait-cancel requests, and estimated feeds the coupon request.
 */
package com.lorrilia.im.view.dispatch

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.talrevia.mapsdk.geometry.LatLng
import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.dispatcher.model.DirectionStatus
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.CALL_TYPE
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.CouponServiceType
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.coupon.call.CouponRepository
import com.lorrilia.im.data.api.map.ImMapRepository
import com.lorrilia.im.data.api.payment.PaymentRepository
import com.lorrilia.im.data.api.route.RouteRepository
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.data.model.BoardingLocationModel
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.CardInfoModel
import com.lorrilia.im.data.model.CouponInfoModel
import com.lorrilia.im.data.model.ReasonModel
import com.lorrilia.im.data.model.RecentSearchModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.ResponseSendCall
import com.lorrilia.im.data.model.RouteDirection
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.boarding.BoardingTasteListModel
import com.lorrilia.im.data.model.boarding.BoardingTasteRegisterModel
import com.lorrilia.im.data.model.boarding.CallModel
import com.lorrilia.im.data.model.boarding.DispatchCancelRequestModel
import com.lorrilia.im.data.model.boarding.DispatchModel
import com.lorrilia.im.data.model.boarding.DispatchReportModel
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import com.lorrilia.im.data.model.call.WaypointModel
import com.lorrilia.im.data.model.coupon.CouponModel
import com.lorrilia.im.data.model.kakao.KakaoCoord2Address
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.im.data.model.map.RouteOption
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken
import com.lorrilia.im.user.core.remote.model.ApiResponseWaitCancel
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.data.taxi.repository.TaxiBoardingRepository
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import com.lorrilia.im.view.main.MainStatus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * Repositories arrive through the constructor. The Application goes to BaseViewModel and is used
 * here only through getApplication, to read string resources for error messages.
 */
class DispatchViewModel @Inject constructor(
    application: Application,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val routeRepository: RouteRepository,
    private val boardingRepository: BoardingRepository,
    private val couponRepository: CouponRepository,
    private val imMapRepository: ImMapRepository,
    private val paymentRepository: PaymentRepository,
    private val taxiBoardingRepository: TaxiBoardingRepository
) : BaseViewModel<DispatchNavigator>(application) {

    /** 상태 **/

    val currentMainStatus: MutableLiveData<String?> = MutableLiveData() /** 현재 화면 타입 */
    /**
     * Starts at ALLOCATION, and getDispatchStatus falls back to the same value, so readers see
     * ALLOCATION both before any set and if the value is ever null.
     */
    val dispatchStatus: MutableLiveData<CallApprovalStatus> =
        MutableLiveData(CallApprovalStatus.ALLOCATION) /** 배차상태 */


    // 백스택에 쌓인 지도 내부에서 사용하는 fragment stack
    val backStackFragment: MutableLiveData<List<String>> = MutableLiveData(ArrayList())

    // 지도 fragment의 height
    val heightFragment: MutableLiveData<Int> =
        MutableLiveData(0)

    /**
     * Filled by getBoardingUsingList. On any failure it is set to an empty list instead of being
     * left unchanged, so an observer gets a value after each request.
     */
    val boardingUsingModel = MutableLiveData<ArrayList<BoardingHistoryModel>>()

    /** 위치 **/
    val currentUserLocation: MutableLiveData<Location?> = MutableLiveData() /** 사용자 위치 */
    /**
     * Starts as a new LocationModel. setCurrentLocation(LocationModel) replaces it;
     * setCurrentLocation(Location) changes the model it already holds.
     */
    val currentLocation = MutableLiveData(LocationModel()) /** 위치 */
    /**
     * Start, goal and golf models start non-null, but their setters accept null. The
     * get...LocationModel accessors then return a new LocationModel instead of null, and the
     * get...LatLng helpers build coordinates from that model.
     */
    val startLocationModel = MutableLiveData(LocationModel()) /** 출발지 */
    val goalLocationModel = MutableLiveData(LocationModel()) /** 목적지 */
    val golfLocationModel = MutableLiveData(LocationModel()) /** 골프 위치 */
    /**
     * Null until setWayPointLocationModel runs, and getWayPointLocationModel returns it as is,
     * null included. Route, summary and fare requests take waypoints from dispatchModel, not from
     * this field.
     */
    val wayPointLocationModelAddress: MutableLiveData<ArrayList<LocationModel>> =
        MutableLiveData() /** 경유지 */
    /**
     * Private, and in this class only ever reset to null by clearAll.
     */
    private val kakaoCoord2Address: MutableLiveData<KakaoCoord2Address?> =
        MutableLiveData() /** 좌표 주소 변환 결과 */
    /**
     * clearAll empties this together with both rider route fields.
     */
    val driveDirection: MutableLiveData<RouteDirection?> =
        MutableLiveData() /** 경로 */
    /**
     * clearAll puts this back to RECOMMEND_TRACK.
     */
    val routeOption: MutableLiveData<RouteOption> =
        MutableLiveData(RouteOption.RECOMMEND_TRACK) /** 경로 옵션 */
    /**
     * Written by getDriverDirection from the route fare. getCouponList reads estimatedAmount from
     * here and skips its request when the value is 0 or missing.
     */
    val estimated: MutableLiveData<EstimatedAmountResponseModel?> =
        MutableLiveData() /** 예상 금액 */

    /** 결제 관련 **/
    val cardList: MutableLiveData<List<CardInfoModel>> =
        MutableLiveData(arrayListOf()) /** 카드 리스트 */
    val paymentType: MutableLiveData<PaymentsType> =
        MutableLiveData(PaymentsType.DIRECT) /** 결제수단 */
    val cardInfo: MutableLiveData<CardInfoModel?> = MutableLiveData() /** 결제 카드 */
    val coupon: MutableLiveData<CouponModel?> = MutableLiveData() /** 쿠폰 */
    val couponList: MutableLiveData<List<CouponModel>> =
        MutableLiveData(arrayListOf()) /** 쿠폰 리스트 */

    /** 앱 설정 **/
    val boardingTasteList: MutableLiveData<BoardingTasteListModel?> =
        MutableLiveData() /** 탑승 취향 */
    /**
     * Supplies waypoints, route type, fees, toll, service and call type to
     * getDriverDirectionSummary, getDriverDirection, getCouponList, getMagicChanceInfo and
     * getDispatchCallType. Each of them uses defaults while this is null.
     */
    val dispatchModel: MutableLiveData<BoardingModel?> =
        MutableLiveData() /** 배차 */
    /**
     * riderDirectionBefore and riderDirectionAfter are the targets a caller passes to
     * getDriverDirectionSummary as its direction argument; clearAll empties both.
     */
    val riderDirectionBefore: MutableLiveData<RouteNormalResponse?> =
        MutableLiveData() /** 기사 경로 (배차 전) */
    val riderLocationBefore: MutableLiveData<LocationModel?> =
        MutableLiveData() /** 기사 (배차 전) */
    val riderDirectionAfter: MutableLiveData<RouteNormalResponse?> =
        MutableLiveData() /** 기사 경로 (배차 후) */
    val riderLocationAfter: MutableLiveData<LocationModel?> =
        MutableLiveData() /** 기사 (배차 후) */
    /**
     * Holds a string resource id, not text; callingTitle below works the same way.
     */
    val boardingTitle =
        MutableLiveData(R.string.driving_msg_notice_driver_moving_departure) /** 메인 타이틀 */
    val gestureEvent: MutableLiveData<Boolean> = MutableLiveData() /** 제스처 이벤트 */
    val callingTitle =
        MutableLiveData(R.string.call_msg_notice_searching_nearby_car) /** 콜링 타이틀 */
    /**
     * Sent as the account type in getMagicChanceInfo.
     */
    val accountType = MutableLiveData(ACCOUNT_TYPE.PRIVATE)
    /**
     * Filled by getCancelDispatchReason.
     */
    val cancelReason = MutableLiveData<java.util.ArrayList<ReasonModel>>()
    val businessCallReason = MutableLiveData<BusinessReasonModel?>()
    /**
     * Filled by getCallCancelInfo before its navigator callback runs.
     */
    val cancelInfo = MutableLiveData<CallCancelInfoModel?>()
    val isOpenInfo = MutableLiveData(false)
    val isMagicRideCheck = MutableLiveData(false)
    val miterFare = MutableLiveData(0)
    /**
     * A string flag that starts as "N", not a Boolean.
     */
    val isRoundTripCheck: MutableLiveData<String?> = MutableLiveData("N")

    /**
     * Dispatch index kept outside LiveData, so setting it notifies no observer. It is 0 until
     * setAllocationId runs, which sendAllocatedInfo does after a successful call request.
     * getCouponList, getWaitCancelInfo and sendWaitCancel read it, so it must be set before they
     * are called.
     */
    private var allocationId: Int = 0


    /**
     * Any call to setError in this class ends here: the message goes to navigator.onFailServer and
     * is then logged. While navigator is null, only the log happens.
     */
    override fun setError(value: String?) {
        navigator?.onFailServer(value)
        LogUtil.e(value)
    }

    /**
     * Resets the route inputs and results to an empty booking, returns the view type to idle and
     * restores the default route option. Waypoints, fare estimate, coupons, payment and dispatch
     * fields are left as they are.
     */
    fun clearAll() {
        startLocationModel.value = LocationModel()
        goalLocationModel.value = LocationModel()
        golfLocationModel.value = LocationModel()
        kakaoCoord2Address.value = null
        driveDirection.value = null
        riderDirectionAfter.value = null
        riderDirectionBefore.value = null

        setCurrentViewType(MainStatus.idle)
        routeOption.value = RouteOption.RECOMMEND_TRACK
    }

    /**
     * Returns MainStatus.idle while currentMainStatus holds null, which is also its initial value.
     */
    fun getCurrentViewType(): String {
        return currentMainStatus.value ?: MainStatus.idle
    }

    fun setCurrentViewType(type: String) {
        currentMainStatus.value = type
    }

    fun setAllocationId(id: Int) {
        allocationId = id
    }

    fun getAllocationId(): Int = allocationId

    fun setDispatchStatus(status: CallApprovalStatus) {
        dispatchStatus.value = status
    }

    // 같은 이름의 LiveData getter와 JVM 시그니처가 겹치지 않도록 이름을 지정
    @JvmName("getDispatchStatusValue")
    fun getDispatchStatus(): CallApprovalStatus = dispatchStatus.value ?: CallApprovalStatus.ALLOCATION

    /**
     * May return null. Every reader in this class uses safe calls with a default, or checks the
     * waypoint list before using !!.
     */
    fun getDispatchInfo() = dispatchModel.value

    /**
     * Returns CALL_TYPE.DIRECT when there is no dispatch model or its callType is null; otherwise
     * it returns the model's callType.
     */
    fun getDispatchCallType(): String = dispatchModel.value?.let { it.callType ?: CALL_TYPE.DIRECT } ?: CALL_TYPE.DIRECT


    //< ------------------------ location ------------------------ >
    fun setCurrentUserLocation(location: Location) {
        this.currentUserLocation.value = location
    }

    @JvmName("getCurrentUserLocationValue")
    fun getCurrentUserLocation() = currentUserLocation.value


    fun setCurrentLocation(locationModel: LocationModel) {
        this.currentLocation.value = locationModel
    }

    /**
     * Changes the location inside the held model without assigning a new value, so currentLocation
     * observers are not notified. Readers that go through getCurrentLocation still see the new
     * coordinates. If the value is null, nothing happens.
     */
    fun setCurrentLocation(location: Location) {
        this.currentLocation.value?.location = location
    }

    @JvmName("getCurrentLocationValue")
    fun getCurrentLocation() = currentLocation.value ?: LocationModel()

    /**
     * With no model set, getCurrentLocation returns a new default LocationModel, and the LatLng is
     * built from that model's location.
     */
    fun getCurrentLatLng() = LatLng(getCurrentLocation().location.latitude, getCurrentLocation().location.longitude)


    fun setStartLocationModel(location: LocationModel?) {
        this.startLocationModel.value = location
    }

    @JvmName("getStartLocationModelValue")
    fun getStartLocationModel() = startLocationModel.value ?: LocationModel()

    fun getStartLatLng() = LatLng(getStartLocationModel().location.latitude, getStartLocationModel().location.longitude)


    fun setGoalLocationModel(location: LocationModel?) {
        this.goalLocationModel.value = location
    }

    @JvmName("getGoalLocationModelValue")
    fun getGoalLocationModel() = goalLocationModel.value ?: LocationModel()

    fun getGoalLatLng() = LatLng(getGoalLocationModel().location.latitude, getGoalLocationModel().location.longitude)


    fun setGolfLocationModel(location: LocationModel?) {
        this.golfLocationModel.value = location
    }

    @JvmName("getGolfLocationModelValue")
    fun getGolfLocationModel() = golfLocationModel.value ?: LocationModel()

    fun getGolfLatLng() = LatLng(getGolfLocationModel().location.latitude, getGolfLocationModel().location.longitude)


    fun setWayPointLocationModel(waypointModel: java.util.ArrayList<LocationModel>) {
        this.wayPointLocationModelAddress.value = waypointModel
    }

    /**
     * Returns null until setWayPointLocationModel has been called.
     */
    fun getWayPointLocationModel() = wayPointLocationModelAddress.value

    fun getBusinessReason() = businessCallReason.value


    // 기사 위치 (배차 후)
    @JvmName("getRiderLocationAfterValue")
    fun getRiderLocationAfter() = riderLocationAfter.value

    fun setRiderLocationAfter(location: LocationModel?) {
        this.riderLocationAfter.value = location
    }

    // 탑승 내역 조회
    fun getBoardingUsingList() {
        // Requests history with the flag "N" and parses the body as a JSON array of
        // BoardingHistoryModel with the shared Gson instance and a TypeToken.
        disposable.add(
            boardingRepository.boardingHistory("N")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            try {
                                boardingUsingModel.value = Common.getGson().fromJson<ArrayList<BoardingHistoryModel>>(
                                    result.body()?.string(),
                                    object : TypeToken<ArrayList<BoardingHistoryModel?>?>() {}.type
                                )
                            } catch (e: Exception) {
                                // Inside the observer, onError resolves to this observer's own
                                // override below, not to a ViewModel method. A parse failure
                                // therefore calls setError with the network-later text and empties
                                // the list, and the next line empties it again.
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                boardingUsingModel.value = arrayListOf()
                            }
                        } else {
                            // An unsuccessful status goes to the base errorResponse, and the list
                            // is still reset to empty.
                            errorResponse(result.errorBody())
                            boardingUsingModel.value = arrayListOf()
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                        boardingUsingModel.value = arrayListOf()
                    }
                })
        )
    }

    /**
     * 액세스 토큰이 만료되었으면 refresh token으로 새 토큰을 받는다.
     */
    fun refreshToken(isCall: Boolean = false) {
        LogUtil.i("refreshToken")

        // The network call is skipped when a stored token model with expiresIn exists and
        // DateUtil.compareWithToday accepts that date. The navigator is then told at once, with
        // the same isCall flag the refresh path would pass.
        if (ImPreference.getAccessTokenModel() != null && ImPreference.getAccessTokenModel()?.expiresIn != null && DateUtil.compareWithToday(ImPreference.getAccessTokenModel()?.expiresIn)
        ) {
            // 기간이 남음
            LogUtil.i("refreshToken 기간 남음")
            navigator?.onResponseRefreshToken(isCall)
            return
        }

        // Otherwise the refresh request model from ImPreference is sent. On success the parsed
        // ApiResponseAccessToken is stored before the navigator is called, so its callback already
        // sees the new token.
        disposable.add(
            commonRepository.accessToken(ImPreference.getRefreshTokenRequestModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            try {
                                ImPreference.updateAccessTokenModel(
                                    Common.convertInstanceOfObject(
                                        result.body()!!.bytes().toString(Charsets.UTF_8), ApiResponseAccessToken::class.java
                                    )
                                )

                                navigator?.onResponseRefreshToken(isCall)
                                LogUtil.i("accessToken updated")
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // A null body fails at !! and lands here along with parse errors.
                                // The observer's onError then shows its fixed network-later
                                // message.
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            errorResponse(result.errorBody())
                        }
                    }

                    // Shows a fixed message instead of the throwable's text. This covers transport
                    // failures and the parse failures routed here from the success branch.
                    override fun onError(e: Throwable) {
                        setError(getApplication<Application>().resources.getString(R.string.error_msg_notice_network_later))
                    }
                })
        )
    }

    fun sendAllocatedInfo(callModel: CallModel) {
        // Sends the call request. On success, dispatchIdx from ResponseSendCall is stored as
        // allocationId before the navigator hears of it, so later coupon and wait-cancel requests
        // use the new id.
        disposable.add(
            boardingRepository
                .call(callModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        // Loading is cleared first for every HTTP outcome, and the transport error
                        // path below clears it as well.
                        setLoading(false)

                        if (result.isSuccessful) {
                            try {
                                // With a null body, neither the id nor the navigator is updated.
                                result.body()?.let {
                                    setAllocationId(
                                        Common.convertInstanceOfObject(
                                            it.bytes().toString(Charsets.UTF_8), ResponseSendCall::class.java
                                        ).dispatchIdx
                                    )

                                    navigator?.onResponseSuccessCall()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                navigator?.onFailCall(
                                    getApplication<Application>().getString(R.string.error_msg_notice_network_later)
                                )
                            }
                        } else {
                            try {
                                // A missing error body throws at !! and falls to the catch below.
                                // That catch goes through this observer's onError, which turns
                                // loading off and calls setError with the network-later text.
                                result.errorBody()!!.let {
                                    val model = Common.convertInstanceOfObject(
                                        it.bytes().toString(Charsets.UTF_8), ResponseModel::class.java
                                    )

                                    // Chooses the callback by nextView. Null or empty gives
                                    // onFailCall with reasonX; any other value gives
                                    // onFailCallNextView with messageX and that nextView. For
                                    // example, nextView "" takes the first branch.
                                    if (model.error?.nextView.isNullOrEmpty()) {
                                        navigator?.onFailCall(model.error.reasonX)
                                    } else {
                                        navigator?.onFailCallNextView(model.error.messageX, model.error.nextView)
                                    }
                                }
                            } catch (e: Exception) {
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Parses the body into UserModel and passes it to the navigator; nothing is stored in this
     * ViewModel.
     */
    fun getUserInfo() {
        disposable.add(
            userRepository
                .getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            try {
                                val model = Common.convertInstanceOfObject(
                                    result.body()!!.bytes().toString(Charsets.UTF_8), UserModel::class.java
                                )
                                navigator?.onResponseUserInfo(model)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            errorResponse(result.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    fun addRecentSearch(location: LocationModel) {
        // Fire-and-forget: success is ignored and a failure is only printed, so the user sees
        // nothing either way. The fields come from the model as addressDetail, latitude, longitude
        // and address.
        disposable.add(
            routeRepository
                .addRecentSearch(
                    RecentSearchModel(
                        location.addressDetail, location.location.latitude, location.location.longitude, location.address
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { it.printStackTrace() }
        )

    }

    fun checkBlacklist() {
        // On success the body is read and the flow continues with onResponseBlackList.
        // Unsuccessful statuses branch below.
        disposable.add(
            userRepository
                .checkBlackList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            try {
                                result.body()?.let {
                                    val response = it.bytes().toString(Charsets.UTF_8)
                                    navigator?.onResponseBlackList()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            // A 406 shows an error dialog from the parsed body, and a 401 triggers
                            // no action here. Any other status also continues with
                            // onResponseBlackList, the same callback as success.
                            when (result.code()) {
                                401 -> {
                                }
                                406 -> {
                                    LogUtil.i(result.errorBody().toString())
                                    onErrorDialog(result.errorBody())
                                }
                                else -> {
                                    navigator?.onResponseBlackList()
                                }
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
     * Parses the body into ResponseModel and passes the whole model to navigator.onErrorDialog; a
     * null body does nothing. Reading bytes consumes an OkHttp body, so it cannot be read again
     * afterwards.
     */
    fun onErrorDialog(responseBody: ResponseBody?) {
        responseBody?.let {
            val model = Common.convertInstanceOfObject(it.bytes().toString(Charsets.UTF_8), ResponseModel::class.java)
            navigator?.onErrorDialog(model)
        }
    }

    // 기사 경로 요약 조회
    fun getDriverDirectionSummary(
        currentViewType: String,
        start: Location,
        goal: Location,
        direction: MutableLiveData<RouteNormalResponse?>,
        additionalFare: Int = 0,
        miterFare: Int = 0,
        bearing: Int = 0,
        directionStatus: DirectionStatus = DirectionStatus.STOP
    ) {
        // 경로 타입
        val dispatchIdx = getDispatchInfo()?.routeType ?: RouteOption.RECOMMEND_TRACK.type

        // 경유지 latitude & longitude
        val waypointLatitudeStr = StringBuffer()
        // Both buffers stay empty unless waypoints are added below, and the summary request then
        // receives two empty strings. The value sent as dispatchIdx is the dispatch model's
        // routeType, or RECOMMEND_TRACK's type when there is none.
        val waypointLongitudeStr = StringBuffer()

        // Waypoints are sent only while the view is MainStatus.departure and the dispatch model
        // has a waypoint list. Every other view gets a direct start-to-goal summary.
        if (currentViewType == MainStatus.departure && getDispatchInfo()?.waypoints != null) {
            // The list is copied so that removing passed stops below leaves the dispatch model's
            // own list untouched.
            val waypointList =
                ArrayList<WaypointModel>()

            // 복사
            for (i in getDispatchInfo()!!.waypoints!!) {
                waypointList.add(i)
            }

            // Each LAYOVER status drops one fewer stop than its number from the front, which
            // leaves the stops still ahead. For example, LAYOVER3 with four stops removes two and
            // sends the last two. With fewer stops than removals, removeFirst throws on the empty
            // list; the exception is logged and the list stays empty.
            try {
                // 이미 지난 경유지는 제외
                when (directionStatus) {
                    DirectionStatus.LAYOVER2 -> {
                        waypointList.removeFirst()
                    }

                    DirectionStatus.LAYOVER3 -> {
                        waypointList.removeFirst()
                        waypointList.removeFirst()
                    }

                    DirectionStatus.LAYOVER4 -> {
                        waypointList.removeFirst()
                        waypointList.removeFirst()
                        waypointList.removeFirst()
                    }

                    DirectionStatus.LAYOVER5 -> {
                        waypointList.removeFirst()
                        waypointList.removeFirst()
                        waypointList.removeFirst()
                        waypointList.removeFirst()
                    }

                    else -> {

                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.toString())
            }

            // Joins the coordinates with a pipe between entries and none at the end. For example,
            // stops (37.1, 127.1) and (37.2, 127.2) give "37.1|37.2" and "127.1|127.2"; a single
            // stop gives no pipe.
            var index = 0
            for (wp in waypointList) {
                waypointLatitudeStr.append("${wp.lat}")
                waypointLongitudeStr.append("${wp.lng}")

                // 마지막이면 pipe 삭제
                if (index < waypointList.size - 1) {
                    waypointLatitudeStr.append("|")
                    waypointLongitudeStr.append("|")
                }
                index++
            }
        }

        // A bearing of 0 selects the repository overload that takes no bearing, so 0 is never sent
        // as a heading.
        val summary: Single<RouteNormalResponse> = if (bearing == 0) {
            imMapRepository.routeSummary(
                start.latitude.toString(),
                start.longitude.toString(),
                goal.latitude.toString(),
                goal.longitude.toString(),
                dispatchIdx,
                waypointLatitudeStr.toString(),
                waypointLongitudeStr.toString()
            )
        } else {
            imMapRepository.routeSummary(
                start.latitude.toString(),
                start.longitude.toString(),
                goal.latitude.toString(),
                goal.longitude.toString(),
                dispatchIdx,
                waypointLatitudeStr.toString(),
                waypointLongitudeStr.toString(),
                bearing
            )
        }

        disposable.add(
            summary
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<RouteNormalResponse>() {
                    override fun onSuccess(result: RouteNormalResponse) {
                        // The result goes into whichever LiveData the caller passed, so this one
                        // method serves both the before-dispatch and after-dispatch rider routes.
                        direction.value = result
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    fun sendBoardingDispatchIdx(dispatchIdx: Int, isFromPush: Boolean = false, status: String?) {
        // Loads the dispatch by index and passes it to navigator.onResponseDispatch, with the
        // index, isFromPush and status unchanged. This method does not write dispatchModel itself.
        disposable.add(
            boardingRepository
                .getBoardingFromIdx(dispatchIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            try {
                                result.body()?.let {
                                    val model = Common.convertInstanceOfObject(
                                        it.bytes().toString(Charsets.UTF_8), BoardingModel::class.java
                                    )

                                    LogUtil.d(model.toString())
                                    navigator?.onResponseDispatch(dispatchIdx, model, isFromPush, status)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            // A 400 goes to setBadRequest, which shows the server's message; every
                            // other failure status goes to errorResponse.
                            if (result.code() == 400) {
                                setBadRequest(result.errorBody())
                            } else {
                                errorResponse(result.errorBody())
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    fun getCancelDispatchReason() {
        // Parses the body as a list of ReasonModel into cancelReason. A null body leaves the
        // previous value in place.
        disposable.add(
            boardingRepository
                .dispatchReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            try {
                                result.body()?.let {
                                    val reason = Common.convertInstanceOfList(
                                        it.bytes().toString(Charsets.UTF_8), ReasonModel::class.java
                                    )
                                    cancelReason.value = reason
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            if (result.code() == 400) {
                                setBadRequest(result.errorBody())
                            } else {
                                errorResponse(result.errorBody())
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    // 콜 취소 전
    fun sendCallCancelBefore(dispatchModel: DispatchModel) {
        disposable.add(
            boardingRepository
                .dispatchCancelBefore(dispatchModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        setLoading(false)

                        if (result.isSuccessful) {
                            try {
                                result.body()?.let {
                                    val model = Common.convertInstanceOfObject(
                                        it.bytes().toString(Charsets.UTF_8), ResponseModel::class.java
                                    )
                                    // The callback carries no data; the server's response model
                                    // stays here.
                                    navigator?.onResponseCancelCallBefore()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            // A 400 maps straight to onFailCancelCallBefore without reading the
                            // error body; other statuses go to errorResponse.
                            if (result.code() == 400) {
                                navigator?.onFailCancelCallBefore()
                            } else {
                                errorResponse(result.errorBody())
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    // 콜 취소 후
    fun sendCallCancelAfter(dispatchCancelModel: DispatchCancelRequestModel, isExistFee: Boolean) {
        // isExistFee is not sent to the server. It is handed back, together with the parsed
        // response, to onResponseCancelCallAfter.
        disposable.add(
            boardingRepository
                .dispatchCancel(dispatchCancelModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        setLoading(false)

                        if (result.isSuccessful) {
                            try {
                                result.body()?.let {
                                    FirebaseUtil.logDev("apiCancelDispatchResponse") { }
                                    val response = it.bytes().toString(Charsets.UTF_8)
                                    val model =
                                        Common.convertInstanceOfObject(response, ResponseModel::class.java)
                                    navigator?.onResponseCancelCallAfter(model, isExistFee)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            // A 400 shows the server's own error dialog through onErrorDialog.
                            if (result.code() == 400) {
                                onErrorDialog(result.errorBody())
                            } else {
                                errorResponse(result.errorBody())
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    fun sendDispatchReport(dispatchReportModel: DispatchReportModel) {
        // Posts the same report as dispatchReport below. This version does not turn loading on,
        // notifies onResponseDispatchReport on success, and shows the server message for a 400
        // through setFailDialog.
        disposable.add(
            boardingRepository
                .dispatchReport(dispatchReportModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            try {
                                result.body()?.let {
                                    val response = it.bytes().toString(Charsets.UTF_8)
                                    val model =
                                        Common.convertInstanceOfObject(response, ResponseModel::class.java)
                                    LogUtil.i("response : $model")
                                    navigator?.onResponseDispatchReport()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            if (result.code() == 400) {
                                setFailDialog(result.errorBody())
                            } else {
                                errorResponse(result.errorBody())
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    fun dispatchReport(dispatchReportModel: DispatchReportModel) {
        // Same request as sendDispatchReport, but loading is turned on before sending and off for
        // every outcome, and a 400 goes through setBadRequest. A successful response is parsed and
        // logged, with no navigator callback.
        setLoading(true)

        disposable.add(
            boardingRepository
                .dispatchReport(dispatchReportModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        setLoading(false)

                        if (result.isSuccessful) {
                            try {
                                val response = result.body()!!.bytes().toString(Charsets.UTF_8)
                                LogUtil.i("")
                                Timber.d("CallModel : %s", response)
                                val model =
                                    Common.convertInstanceOfObject(response, ResponseModel::class.java)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            if (result.code() == 400) {
                                setBadRequest(result.errorBody())
                            } else {
                                errorResponse(result.errorBody())
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    // 탑승 취향 조회
    fun getBoardingTaste(allocationId: Int) {
        // The allocationId parameter shadows the field of the same name, so the field is not read
        // here. Any failure, whether an HTTP error, a read error or a transport error, sets
        // boardingTasteList to null and shows no error.
        LogUtil.i("탑승 취향 가져오기")

        disposable.add(
            boardingRepository
                .boardingTasteList(allocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            try {
                                val model = Common.convertInstanceOfObject(
                                    result.body()!!.bytes().toString(Charsets.UTF_8),
                                    BoardingTasteListModel::class.java
                                )

                                // Only a successful parse both stores the list and notifies the
                                // navigator.
                                boardingTasteList.value = model
                                navigator?.onResponseBoardingTaste(model)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                boardingTasteList.value = null
                            }
                        } else {
                            boardingTasteList.value = null
                        }
                    }

                    override fun onError(e: Throwable) {
                        boardingTasteList.value = null
                    }
                })
        )
    }

    // 탑승 취향 등록
    fun registerBoardingTaste(allocationId: Int, selectedIdx: String, isAlwaysApply: String) {
        // Builds the request from the arguments; selectedIdx and isAlwaysApply are passed on as
        // the strings given.
        val taste = BoardingTasteRegisterModel()
        taste.dispatchIdx = allocationId
        taste.idx = selectedIdx
        taste.isAlwaysApply = isAlwaysApply

        disposable.add(
            boardingRepository
                .boardingTasteRegister(taste)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    // onBoardingTasteApply runs for every outcome, including any HTTP status or a
                    // transport error, so the screen moves on whether or not the taste was saved.
                    override fun onSuccess(result: Response<ResponseBody>) {
                        navigator?.onBoardingTasteApply()
                    }

                    override fun onError(e: Throwable) {
                        navigator?.onBoardingTasteApply()
                    }
                })
        )
    }

    // 기사 경로 받아오기
    fun getDriverDirection(startLong: Double, startLat: Double, goalLong: Double, goalLat: Double) {
        // Fare inputs come from the dispatch model, with defaults when it or a field is null: rate
        // 1.0, call fee 0, toll 0 and CarServiceType.IM.type as the service.
        val flexibleFareRate = getDispatchInfo()?.flexibleFareRate ?: 1.0f
        val callfee = getDispatchInfo()?.callFee ?: 0
        val toll = getDispatchInfo()?.toll ?: 0
        val dispatchIdx = getDispatchInfo()?.carServiceIdx ?: CarServiceType.IM.type

        // The route option here is always RECOMMEND_TRACK, whatever routeOption holds.
        val carFeeCode = RouteOption.RECOMMEND_TRACK

        // 경유지 latitude & longitude
        val waypointLatitudeStr = StringBuffer()
        val waypointLongitudeStr = StringBuffer()

        // Unlike getDriverDirectionSummary, every waypoint of the dispatch model is sent,
        // regardless of view type or trip progress. The pipe joining works the same way.
        if (getDispatchInfo()?.waypoints != null) {
            var index = 0
            for (wp in getDispatchInfo()!!.waypoints!!) {
                waypointLatitudeStr.append("${wp.lat}")
                waypointLongitudeStr.append("${wp.lng}")

                // 마지막이면 pipe 삭제
                if (index < getDispatchInfo()!!.waypoints!!.size - 1) {
                    waypointLatitudeStr.append("|")
                    waypointLongitudeStr.append("|")
                }
                index++
            }
        }

        // Extra time and rate come from the stored app config, with empty strings when they are
        // unset.
        val additionalTime = ImPreference.getAppConfigModel().appConfigGeneral.inaviExtraTime ?: ""
        val additionalMileage = ImPreference.getAppConfigModel().appConfigGeneral.inaviExtraRate ?: ""

        // The method takes longitude before latitude, but routeNormal receives latitude first. For
        // example, getDriverDirection(127.0, 37.5, 127.1, 37.6) sends start "37.5", "127.0" and
        // goal "37.6", "127.1".
        disposable.add(
            imMapRepository
                .routeNormal(
                    startLat.toString(),
                    startLong.toString(),
                    goalLat.toString(),
                    goalLong.toString(),
                    flexibleFareRate,
                    callfee,
                    toll,
                    carFeeCode.type,
                    dispatchIdx,
                    waypointLatitudeStr.toString(),
                    waypointLongitudeStr.toString(),
                    additionalTime,
                    additionalMileage
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<RouteNormalResponse>() {
                    override fun onSuccess(result: RouteNormalResponse) {
                        // Only the fare is copied into a new EstimatedAmountResponseModel.
                        // getCouponList is called afterwards so that the coupon request uses this
                        // fresh amount; calling it earlier would see the old or missing estimate.
                        estimated.value = EstimatedAmountResponseModel().apply {
                            estimatedAmount = result.fare
                        }
                        LogUtil.i("estimatedAmount : ${result.fare}")

                        getCouponList()
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    @JvmName("requestCouponList")
    fun getCouponList() {
        LogUtil.i("쿠폰 리스트 가져오기")

        // The inputs mirror the current booking: the estimated fare, the start and goal
        // addressDetail, and dispatch-model fields with defaults (IM service, Normal dispatch type
        // converted to a string, boarding flag "N", toll 0).
        val amount = estimated.value?.estimatedAmount ?: 0
        val startAddress = getStartLocationModel().addressDetail
        val destinationAddress = getGoalLocationModel().addressDetail
        val carServiceIdx = getDispatchInfo()?.carServiceIdx ?: CarServiceType.IM.type
        val couponServiceType = (getDispatchInfo()?.dispatchType ?: CouponServiceType.Normal.type).toString()
        val isBoardingToll = getDispatchInfo()?.isCallBoarding ?: "N"
        val toll = getDispatchInfo()?.toll ?: 0

        // A missing or zero estimate clears couponList and sends nothing. For example, before
        // getDriverDirection succeeds, estimated is null, so amount becomes 0 and the list is
        // emptied.
        if (amount == 0) {
            couponList.value = arrayListOf()
            return
        }

        // The first argument is the literal "A". getAllocationId supplies the dispatch index,
        // which is 0 until a call has been sent or setAllocationId has been used.
        disposable.add(
            couponRepository.getCouponListWithDispatchIdx(
                "A",
                amount,
                getAllocationId(),
                startAddress,
                destinationAddress,
                carServiceIdx,
                couponServiceType,
                isBoardingToll,
                toll
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        setLoading(false)

                        if (result.isSuccessful) {
                            try {
                                result.body()?.let {
                                    // Parsed with a TypeToken for List<CouponModel>. Gson returns
                                    // null for a JSON null body, which would leave couponList
                                    // holding null.
                                    val list: List<CouponModel>? = Common.getGson()
                                        .fromJson(
                                            it.bytes().toString(Charsets.UTF_8),
                                            object : TypeToken<List<CouponModel>>() {}.type
                                        )
                                    couponList.value = list
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            errorResponse(result.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }


    fun sendPutCoupon(couponModel: CouponInfoModel) {
        // Applies the chosen coupon on the server. On success the response is parsed, logged and
        // reported through onResponseChangeCoupon; no coupon field in this ViewModel is updated
        // here.
        disposable.add(
            couponRepository
                .putCoupon(couponModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            try {
                                val response = result.body()!!
                                    .bytes()
                                    .toString(Charsets.UTF_8)
                                val model =
                                    Common.convertInstanceOfObject(response, ResponseModel::class.java)
                                LogUtil.i(model.toString())
                                navigator?.onResponseChangeCoupon()
                            } catch (e: IOException) {
                                e.printStackTrace()
                                errorResponse(result.errorBody())
                            }
                        } else {
                            errorResponse(result.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    // 위치 정보 공유하기
    fun getShareLocationMsg(dispatchIdx: Int, estimatedTime: Int) {
        // Requests share data for the dispatch and the given estimated time, and passes the parsed
        // BoardingLocationModel to the navigator.
        disposable.add(
            boardingRepository
                .boardingLocationShare(dispatchIdx, estimatedTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            try {
                                val boardingLocationModel = Common.convertInstanceOfObject(
                                    result.body()!!
                                        .bytes()
                                        .toString(Charsets.UTF_8),
                                    BoardingLocationModel::class.java
                                )

                                navigator?.onResponseShareLocation(boardingLocationModel)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                errorResponse(result.errorBody())
                            }
                        } else {
                            errorResponse(result.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )

    }

    fun getCallCancelInfo(
        dispatchIdx: Int,
        reasonModel: ReasonModel?
    ) {
        // Stores the cancel info in cancelInfo, then picks the callback. With no reason it calls
        // onResponseCancelInfo; with a reason it calls onResponseCancelInfoWithReason, so the
        // caller can continue that cancel. A null body changes nothing.
        disposable.add(
            boardingRepository.getCancelDispatchInfo(dispatchIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            try {
                                result.body()?.let {
                                    cancelInfo.value = Common.convertInstanceOfObject(
                                        it.bytes().toString(Charsets.UTF_8), CallCancelInfoModel::class.java
                                    )

                                    cancelInfo.value?.let { model ->
                                        if (reasonModel == null) {
                                            navigator?.onResponseCancelInfo(model)
                                        } else {
                                            navigator?.onResponseCancelInfoWithReason(model, reasonModel)
                                        }
                                    }
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // Uses the customer-service message resource instead of the
                                // network-later text. The call goes through this observer's
                                // onError, which also turns loading off.
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_cs)))
                            }
                        } else {
                            // A failure first goes to errorResponse. A dialog is then shown from
                            // the error body's messageX when that is non-null, and a read or parse
                            // failure there turns loading off and reports through setError.
                            errorResponse(result.errorBody())
                            result.errorBody()?.let { error ->
                                try {
                                    val response = error.bytes().toString(Charsets.UTF_8)
                                    val model =
                                        Common.convertInstanceOfObject(response, ResponseModel::class.java)
                                    if (model.error.messageX != null)
                                        navigator?.onShowDialogFromFragment(model.error.messageX)
                                } catch (e: Exception) {
                                    setLoading(false)
                                    setError(e.message)
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Runs onSuccess only for a successful HTTP status, and the body is not read. Failures go to
     * errorResponse or setError, and the callback is not run.
     */
    fun checkOutStanding(onSuccess: () -> Unit, showEnableCall: Boolean = true) {
        LogUtil.e("")

        // The launch only starts the Rx chain from viewModelScope; the request itself still runs
        // on the IO scheduler and is observed on the main thread.
        viewModelScope.launch {
            disposable.add(
            paymentRepository
                .getReceivablePayment("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            onSuccess.invoke()
                        } else {
                            errorResponse(result.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
            )
        }
    }

    fun getMagicChanceInfo(isMagicRideCheck: Boolean = false) {
        // The request uses the start location's coordinates and accountType, which starts as
        // ACCOUNT_TYPE.PRIVATE.
        val latitude = getStartLocationModel().location.latitude.toString()
        val longitude = getStartLocationModel().location.longitude.toString()

        // 경유지 latitude & longitude
        val waypointLatitudeStr = StringBuffer()
        val waypointLongitudeStr = StringBuffer()

        if (getDispatchInfo()?.waypoints != null) {
            var index = 0
            for (wp in getDispatchInfo()!!.waypoints!!) {
                waypointLatitudeStr.append("${wp.lat}")
                waypointLongitudeStr.append("${wp.lng}")

                // 마지막이면 pipe 삭제
                if (index < getDispatchInfo()!!.waypoints!!.size - 1) {
                    waypointLatitudeStr.append("|")
                    waypointLongitudeStr.append("|")
                }
                index++
            }
        }

        disposable.add(
            boardingRepository.getMagicInfo(
                latitude,
                longitude,
                accountType.value
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        if (result.isSuccessful) {
                            try {
                                result.body()?.let {
                                    val magicInfo = Common.convertInstanceOfObject(
                                        it.bytes().toString(Charsets.UTF_8), ApiMagicInfoModel::class.java
                                    )
                                    navigator?.onResponseMagicChance(magicInfo, isMagicRideCheck)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            // An unsuccessful status is not treated as an error. The navigator
                            // gets null info, with isMagicRideCheck passed through, so it can
                            // decide how to continue.
                            navigator?.onResponseMagicChance(null, isMagicRideCheck)
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    fun getWaitCancelInfo() {
        // On success the result goes to handleWaitCancelInfo. Server errors are only logged with
        // their code and message, while exceptions surface through setError. The request uses the
        // allocationId field, so that field must be set first.
        viewModelScope.launch {
            taxiBoardingRepository.getWaitCancel(allocationId)
                .onSuccess { handleWaitCancelInfo(it) }
                .onError { code, message -> LogUtil.e("$code : $message") }
                .onException { setError(it?.message) }
        }
    }

    fun sendWaitCancel(model: ApiResponseWaitCancel) {
        // Sends the wait cancel for allocationId. On success, sendWaitCancelResponse receives the
        // model the caller passed in, not the server's response.
        viewModelScope.launch {
            taxiBoardingRepository.sendWaitCancel(allocationId)
                .onSuccess { sendWaitCancelResponse(model) }
                .onError { code, message -> LogUtil.e("$code : $message") }
                .onException { setError(it?.message) }
        }
    }

    /**
     * Shows the server's messageX through onBadRequest. A missing body or an IOException while
     * reading gives onBadRequest(null) instead, so the callback runs once in each case.
     */
    private fun setBadRequest(responseBody: ResponseBody?) {
        try {
            responseBody?.let {
                val model = Common.convertInstanceOfObject(
                    it.bytes().toString(
                        Charsets.UTF_8
                    ), ResponseModel::class.java
                )
                navigator?.onBadRequest(model.error.messageX)
            } ?: run {
                navigator?.onBadRequest(null)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            navigator?.onBadRequest(null)
        }
    }

    /**
     * Parses the body the same way as setBadRequest, but a readable body shows its messageX
     * through onShowDialogFromFragment. Only the fallbacks, a missing body or a read failure, go
     * to onBadRequest(null).
     */
    private fun setFailDialog(responseBody: ResponseBody?) {
        try {
            responseBody?.let {
                val model = Common.convertInstanceOfObject(
                    it.bytes().toString(Charsets.UTF_8),
                    ResponseModel::class.java
                )
                navigator?.onShowDialogFromFragment(model.error.messageX)
            } ?: run {
                navigator?.onBadRequest(null)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            navigator?.onBadRequest(null)
        }
    }
}
