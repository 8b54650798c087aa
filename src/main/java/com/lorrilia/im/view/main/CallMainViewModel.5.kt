package com.lorrilia.im.view.main

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.lorrilia.im.R
import com.lorrilia.im.common.CallFailNextView
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.api.car.CarRepository
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.map.ImMapRepository
import com.lorrilia.im.data.api.route.RouteRepository
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.RecentSearchModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.SearchEntryPointResponse
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Screen model for the main call flow. The reservation, estimate and magic-chance LiveData fields
 * below are read when getCarModelList_2 builds its car service request.
 */
class CallMainViewModel : BaseViewModel<CallMainNavigator>() {
    private lateinit var userRepository: UserRepository
    private lateinit var carRepository: CarRepository
    private lateinit var commonRepository: CommonRepository
    private lateinit var routeRepository: RouteRepository
    private lateinit var imMapRepository: ImMapRepository
    private val isReservationCall: MutableLiveData<String> = MutableLiveData()
    private val reservationType: MutableLiveData<Int> = MutableLiveData()
    private val rentalHour: MutableLiveData<Int> = MutableLiveData()
    private val reservationDate: MutableLiveData<String> = MutableLiveData()
    private val reservationTime: MutableLiveData<String> = MutableLiveData()
    private val estimated: MutableLiveData<EstimatedAmountResponseModel> = MutableLiveData()
    private val isMagicChanceCall: MutableLiveData<String> = MutableLiveData()

    fun refreshToken() {
        LogUtil.i("refreshToken")
        // A stored token with an expiry that DateUtil.compareWithToday accepts sends no request.
        // The navigator gets the same callback as after a real refresh.
        if (ImPreference.getAccessTokenModel() != null && ImPreference.getAccessTokenModel().expiresIn != null && DateUtil.compareWithToday(
                ImPreference.getAccessTokenModel().expiresIn
            )
        ) {
            LogUtil.i("refreshToken 기간 남음")

            navigator?.onResponseRefreshTokenMain()
        } else {

            // Otherwise the refresh token is exchanged for a new access token.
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
                                    val response = t.body()!!.bytes()
                                    val requestStr = String(response)
                                    // The new token is stored before the navigator is notified, so
                                    // work started from onResponseRefreshTokenMain sees it.
                                    ImPreference.updateAccessTokenModel(
                                        Common.convertInstanceOfObject(
                                            requestStr,
                                            ApiResponseAccessToken::class.java
                                        )
                                    )
                                    navigator?.onResponseRefreshTokenMain()
                                    LogUtil.i("accessToken updated")

                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    // This calls this observer's own onError, so the user sees the
                                    // generic network message rather than the IOException text.
                                    onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                }
                            } else {
                                errorResponse(t.errorBody())
                            }
                        }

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
                                // Loading is cleared before the navigator runs, so the agreement
                                // check starts with no spinner showing.
                                setLoading(false)
                                navigator?.checkUserAgreeNewService(userModel!!, isClear)

                            } catch (e: Exception) {
                                e.printStackTrace()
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
     * userInfo is passed through to UserInfoObserver unchanged. This call does not touch the
     * loading state.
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
     * This overload writes the result into the given LiveData. The overload taking only
     * isFromSearch reports through the navigator instead.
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
                    ReverseGeoLocationObserver(
                        isFromSearch,
                        locationModel,
                        this
                    )
                )
        )
    }

    /**
     * The coordinates are passed to the observer as well as to the request, so it still has them
     * to work with alongside the response.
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
                    SearchEntryPointLocationObserver(
                        lat,
                        lng,
                        isFromSearch,
                        locationModel,
                        this
                    )
                )
        )
    }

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
     * This overload reports the goal through SearchEntryPointGoalObserver instead of writing to a
     * LiveData.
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
     * Every field is required. A null latitude, longitude or any reverseGeoCoding field throws
     * NullPointerException here instead of giving a partial LocationModel.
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
     * Fire-and-forget: the result is ignored and a failure is only logged, so the caller never
     * learns whether the entry was saved.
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

    fun getCarModelList_2() {
        val startLat = getStartLocationModel_2().location.latitude.toString()
        val startLng = getStartLocationModel_2().location.longitude.toString()
        val goalLat = getGoalLocationModel_2().location.latitude.toString()
        val goalLng = getGoalLocationModel_2().location.longitude.toString()
        val goalAddressDetail = getGoalLocationModel_2().addressDetail
        val currentLat = getCurrentLocation_2().location.latitude.toString()
        val currentLng = getCurrentLocation_2().location.longitude.toString()
        val estimatedAmount = estimated.value?.estimatedAmount ?: 0
        // Magic chance takes precedence over magic ride, and NORMAL is the fallback.
        val dispatchType =
            if (getIsMagicChanceCall() == "Y") DispatchType.MAGICCHANCE.type else if (getIsMagicRide()) DispatchType.MAGICRIDE.type else DispatchType.NORMAL.type

        val isReservationCall = isReservationCall.value
        // An unset rental hour is sent as 0.
        val rentalHour = rentalHour.value ?: 0
        // Date, then a space, then time. An unset value is written by the template as the text
        // null, not left out.
        val reservationDateTime =
            "${reservationDate.value} ${reservationTime.value}"
        // An unset reservation type is sent as ONE_WAY.
        val reservationType = reservationType.value ?: ReservationType.ONE_WAY.type
        val boardingType = getAccountType_2()
        var waypointLat = ""
        var waypointLng = ""
        // Waypoints are joined with "|" between entries and none at the end. For latitudes 37.1,
        // 37.2, 37.3 this gives "37.1|37.2|37.3". One waypoint gives "37.1", and none gives an
        // empty string.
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
        if (getStartLocationModel_2().location.latitude == 0.0
            || getStartLocationModel_2().location.longitude == 0.0
            || getGoalLocationModel_2().location.latitude == 0.0
            || getGoalLocationModel_2().location.longitude == 0.0
        ) {
            // Any coordinate equal to exactly 0.0 counts as missing. The failure is reported with
            // no message, and no request is sent.
            navigator?.onFailCall(null)
            return
        }
        LogUtil.i("startLat: $startLat startLng $startLng goalLat $goalLat goalLng $goalLng goalAddressDetail $goalAddressDetail currentLat $currentLat currentLng $currentLng estimatedAmount $estimatedAmount dispatchType $dispatchType waypointLat $waypointLat waypointLng $waypointLng isReservationCall $isReservationCall rentalHour $rentalHour reservationDateTime $reservationDateTime reservationType $reservationType boardingType $boardingType")
        disposable.add(
            carRepository.getCarService(
                startLat = startLat,
                startLng = startLng,
                endLat = goalLat,
                endLng = goalLng,
                dispatchType = dispatchType,
                waypointLatitudeList = waypointLat,
                waypointLongitudeList = waypointLng,
                isReservationCall = isReservationCall,
                rentalHour = rentalHour.toInt(),
                reservationDateTime = reservationDateTime,
                reservationType = reservationType,
                boardingType = boardingType
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    // The priority flag is reset to "N" on every outcome. onError does the same.
                    setPriorityOnOffClick("N")
                    setLoading(false)
                    if (response.isSuccessful) {
                        try {
                            val body = response.body()

                            if (body != null) {
                                // The TypeToken keeps the List element type for Gson, because a
                                // class literal cannot carry it.
                                val carModel = Common.getGson().fromJson<List<CarModelModel>>(
                                    String(body.bytes()),
                                    CarModelListTypeToken().type
                                )
                                getCarModelList().value = carModel
                                // Only the IM service entry updates the fare settings on the app
                                // config model returned by ImPreference. A null value in the
                                // response keeps the existing setting.
                                for (carModelModel: CarModelModel in carModel) {
                                    if (carModelModel.carServiceIdx == CarServiceType.IM.type) {
                                        carModelModel.inaviUseTaxiFare?.let {
                                            ImPreference.getAppConfigModel().appConfigGeneral.inaviUseTaxiFare =
                                                it
                                        }
                                        carModelModel.inaviExtraRate?.let {
                                            // inaviExtraRate is stored as text on the config.
                                            ImPreference.getAppConfigModel().appConfigGeneral.inaviExtraRate =
                                                it.toString()
                                        }
                                    }
                                }
                                // The selection is replaced with the first model only when one was
                                // already selected. An empty list, or no selection, leaves it
                                // unchanged.
                                if (carModel.isNotEmpty()) {
                                    if (getCarModelSelected().value != null) {
                                        getCarModelSelected().value = carModel[0]
                                    }
                                }
                                if (getIsMagicChanceCall() == "Y") {
                                }
                                // The flag is recomputed from this response: "Y" if any model
                                // reports it, otherwise "N". The next request's dispatch type
                                // follows this value.
                                var isMgcCall = "N"
                                carModel.forEach {
                                    if (it.isMagicChanceCall() == "Y") {
                                        isMgcCall = "Y"
                                    }
                                }
                                setIsMagicChanceCall(isMgcCall)
                                // The navigator hears of success only when the body is non-null. A
                                // successful response with no body gives no callback.
                                navigator?.onResponseCarModel()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            // This goes to this observer's onError, so a parse failure is only
                            // logged. No user-facing error is raised here.
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        try {
                            val body = response.errorBody()
                            if (body != null) {
                                // The server's error body is expected as a ResponseModel. Its
                                // message is shown and the flow goes back to the Idle view.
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
                            // An error body that cannot be parsed is only logged, and the
                            // navigator is not called.
                            LogUtil.e(e.message)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    setPriorityOnOffClick("N")
                    LogUtil.e(e.message)
                }
            })
        )
    }
}
