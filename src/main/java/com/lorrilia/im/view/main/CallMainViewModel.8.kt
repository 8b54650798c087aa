package com.lorrilia.im.view.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.R
import com.lorrilia.im.common.CallFailNextView
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.reservation.ReservationRepository
import com.lorrilia.im.data.api.route.RouteRepository
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.ResponseSendCall
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.boarding.CallModel
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.data.repository.PaymentRepository
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class CallMainViewModel : BaseViewModel<CallMainNavigator>(){

    private val userRepository : UserRepository
    private val routeRepository : RouteRepository
    private val boardingRepository : BoardingRepository
    private val reservationRepository : ReservationRepository
    private val paymentRepository : PaymentRepository


    /** 예상 금액 정보 */
    private val estimated: MutableLiveData<EstimatedAmountResponseModel>

    /** 차량 종류 선택 모델 */
    private val carModelSelected : MutableLiveData<CarModelModel>

    /** 결제 타입 정보 */
    private var paymentInfo: MutableStateFlow<PaymentModel>

    /** just baby car seat error */
    val isBabyCarSeatError = MutableLiveData<Boolean>()


     fun getCouponAndPoint() {
         viewModelScope.launch {
             // Reruns the whole block with the latest pair each time either the point flow or the
             // coupon flow emits, after both have emitted once.
             paymentRepository.getPoint(accountType_2.toInt()).combine(paymentRepository.getCouponList(couponRequest)) { point, coupon ->
                 CouponAndPointHolder(coupon, point)
             }.collectLatest { combineValue ->
                 paymentInfo.value.resetCouponAndPoint()
                 //결제 금액 (포인트 사용 여부 판단을 위해 estimatedAmount - 쿠폰 금액)
                 combineValue.point?.let { point: ApiResponsePoint ->
                     calculatePoint(point)
                     // The point is assigned after calculatePoint so that the stored model already
                     // carries useAmount and isSelected.
                     paymentInfo.value.point = point
                 }
                 //쿠폰 정보가 있는 경우 쿠폰을 사용 가능한지 체크
                 if (hasCoupon(combineValue.coupon)) {
                     // Fixed-amount coupons take priority over percent coupons, and the first
                     // entry of the chosen list is auto-selected. List order therefore decides
                     // which coupon applies.
                     val item = if (!combineValue.coupon.fixedCoupon.isNullOrEmpty()) {
                         combineValue.coupon.fixedCoupon!![0]
                     } else if (!combineValue.coupon.percentCoupon.isNullOrEmpty()) {
                         combineValue.coupon.percentCoupon!![0]
                     } else {
                         null
                     }
                     // Stays null when both coupon lists are empty.
                     paymentInfo.value.selectedCoupon = item
                     item?.selected = true
                 }
             }
         }
    }

    /**
     * Expected payment is the estimated total fare minus the selected coupon's discount. For
     * example, a fare of 20000 with a 3000 coupon gives 17000. With no estimate, the fare counts
     * as 0, so no points are applied.
     */
    private fun calculatePoint(pointModel : ApiResponsePoint){
        val selectCoupon = paymentInfo.value.selectedCoupon
        val estimatedAmount = estimated.value?.totalFare?: 0
        val expect = if(selectCoupon!=null){ estimatedAmount - selectCoupon.discountAmount }else{estimatedAmount}
        LogUtil.i("estimatedAmount : $estimatedAmount")
        LogUtil.i("expect : $expect")
        // When the coupon covers the whole fare (expect of 0 or less), useAmount and isSelected
        // are left untouched.
        if(expect > 0){
            // The usable amount is limited by the expected payment, the point balance, and the
            // configured minimum-use and unit values.
            pointModel.useAmount = ImTools.usablePoint(expect,pointModel.point,ImPreference.getAppConfigModel().appConfigGeneral.minUsePoint,ImPreference.getAppConfigModel().appConfigGeneral.usePointUnit)
            pointModel.isSelected = true
        }
    }


    /**
     * Builds the route from the stored start, goal and waypoint locations and requests the fare
     * for a reservation.
     */
    fun getReservationFareInfo(
            accountType: String,
            reservationType: Int,
            reservationDate: String,
            reservationTime: String,
            rentalHour: Int,
            boardingDate: Date) {
        val departureLat = startLocationModel_2.location.latitude.toString()
        val departureLng = startLocationModel_2.location.longitude.toString()
        val arrivalLat = goalLocationModel_2.location.latitude.toString()
        val arrivalLng = goalLocationModel_2.location.longitude.toString()
        val carModel = carModelSelected.value
        // Falls back to the IM service type only when the selected car model is null. Init stores
        // a default model, so it starts non-null.
        val carServiceIdx = if (carModel != null) carModel.carServiceIdx else CarServiceType.IM.type
        // The date and time are sent as one value separated by a space.
        val requiredDispatchTime = "$reservationDate $reservationTime"
        var wayPointLatStringFormat = ""
        var wayPointLngStringFormat = ""
        // Waypoints are joined with "|" and no trailing separator. For example, three waypoints
        // give "lat1|lat2|lat3", one gives "lat1", and none gives an empty string.
        for (i in wayPointLocationModel.indices) {
            if (wayPointLocationModel.size > 1 && wayPointLocationModel.size - 1 != i) {
                wayPointLatStringFormat += wayPointLocationModel[i].location.latitude.toString() + "|"
                wayPointLngStringFormat += wayPointLocationModel[i].location.longitude.toString() + "|"
            } else {
                wayPointLatStringFormat += wayPointLocationModel[i].location.latitude.toString()
                wayPointLngStringFormat += wayPointLocationModel[i].location.longitude.toString()
            }
        }
        disposable.add(
                reservationRepository.getReservationFareInfo(arrivalLat, arrivalLng, carServiceIdx, departureLat, departureLng, rentalHour, requiredDispatchTime,
                        reservationType, wayPointLatStringFormat, wayPointLngStringFormat, accountType_2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>>() {

                            override fun onSuccess(response: Response<ResponseBody?>) {
                                if (response.isSuccessful) {
                                    try {
                                        response.body()?.let {
                                            val json = String(it.bytes())
                                            val model = Common.convertInstanceOfObject(json, FareInfo::class.java)
                                            LogUtil.d(model.toString())
                                            // Dispatched types, immediate or reserved, only notify
                                            // the call-estimate callback without the parsed fare.
                                            // Every other reservation type receives the fare
                                            // model.
                                            if (reservationType == PickUpMethodType.DISPATCHED_RESERVATION.type || reservationType == PickUpMethodType.DISPATCHED_NOW.type) {
                                                navigator?.onResponseCallEstimated(accountType)
                                            } else {
                                                navigator?.onResponseReservationEstimated(accountType, model, reservationType, reservationDate, reservationTime)
                                            }
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        // A failure while reading the body is routed through this
                                        // observer's onError, so loading is cleared and a generic
                                        // network message is shown.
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
                        })
        )
    }

    /**
     * Checks whether the user may proceed. Success and most failures both continue to
     * onResponseBlackList.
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
                                    // The body is read only to consume it; its content does not
                                    // affect the callback.
                                    navigator?.onResponseBlackList()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            // A 401 produces no callback at all. A 406 shows an error dialog. Any
                            // other error code continues the same way as success.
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
                                    navigator?.onResponseAvailableService(model = model!!)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            // An error response is parsed the same way as a success and handed to
                            // the same callback, so the navigator has to tell the two apart from
                            // the model.
                            try {
                                response.errorBody()?.let {
                                    val json: String = String(it.bytes())
                                    val model: ResponseModel = Common.convertInstanceOfObject(json, ResponseModel::class.java)
                                    navigator?.onResponseAvailableService(model = model!!)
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
     * Sends the call request. On success it stores the dispatch index, and on failure it tells the
     * navigator which view to show next.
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
                                    // allocationId is set before the navigator is notified, so the
                                    // callback can already read it.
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
                                // A missing error body or an unparsable one falls into the catch
                                // below and is reported as a generic network error.
                                val json = String(response.errorBody()!!.bytes())
                                val model = Common.convertInstanceOfObject(json, ResponseModel::class.java)
                                // With no nextView from the server, the user goes back to the Call
                                // view and user info is not refreshed.
                                if (!model.error.nextView.isNullOrEmpty()) {
                                    navigator?.onFailCallNextView(model.error.messageX, model.error.nextView, model.error.isUserInfoRefresh)
                                } else {
                                    navigator?.onFailCallNextView(model.error.messageX, CallFailNextView.Call.type, false)
                                }
                                // The baby-seat flag is set after the navigator callback has run.
                                isBabyCarSeatError.value = model.error.isBabyCarSeat
                            } catch (e: Exception) {
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                            }
                        }
                    }

                    // Network failures also notify the navigator separately, on top of the generic
                    // error state.
                    override fun onError(e: Throwable) {
                        LogUtil.e("")
                        setLoading(false)
                        setError(e.message)
                        navigator?.onFailCallByNetwork()
                    }
                }))
    }

    /**
     * Loads the boarding for a dispatch index and passes that same index back with the result.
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

                                    navigator?.onResponseDispatch(dispatchIdx, model = model!!)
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
     * The caller supplies the boarding so its payment type can be attached to the cancel info.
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
                                    // The payment type always comes from the passed-in dispatch
                                    // and overwrites whatever the parsed model held.
                                    model.paymentType = (dispatchInfo.paymentType)
                                    navigator?.onResponseCancelInfo(model = model!!)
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
     * The repositories are created here, and reservationRepository shares the same
     * boardingRepository instance. RouteRepository needs application to be non-null, otherwise
     * construction throws.
     */
    init {
        userRepository = UserRepository()
        routeRepository = RouteRepository(application!!)
        boardingRepository = BoardingRepository()
        reservationRepository = ReservationRepository(boardingRepository)
        paymentRepository = PaymentRepository()
        estimated = MutableLiveData<EstimatedAmountResponseModel>()
        carModelSelected = MutableLiveData<CarModelModel>()
        // paymentInfo starts with an empty PaymentModel, so paymentInfo.value is never null in
        // getCouponAndPoint or calculatePoint.
        paymentInfo = MutableStateFlow(PaymentModel())
        paymentType = MutableLiveData()

        // A default car model is stored so that carModelSelected.value is non-null from the start.
        carModelSelected.value = CarModelModel()
    }
}
