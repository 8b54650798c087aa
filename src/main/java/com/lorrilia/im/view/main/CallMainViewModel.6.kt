package com.lorrilia.im.view.main

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.map.ImMapRepository
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.im.data.model.map.RouteOption
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.data.repository.PaymentRepository
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * ViewModel for the call main screen. It fetches magic info, route and fare estimates, and card
 * and point data, and reports results to the navigator or LiveData.
 */
class CallMainViewModel @Inject constructor(
    application: Application,
    private val boardingRepository: BoardingRepository,
    private val imMapRepository: ImMapRepository,
    private val paymentRepository: PaymentRepository
) : BaseViewModel<CallMainNavigator>(application) {

    //요청정보
    private val carModelSelected: MutableLiveData<CarModelModel> = MutableLiveData()

    /**
     * On every failure path, isMagicRide=true calls onFailMagicRide(), and false calls
     * onResponseMagicRide(null).
     */
    fun getMagicInfo(isMagicRide: Boolean) {
        LogUtil.i("")
        if (!isMagicRide) {
            LogUtil.e("")
        }
        val startLat = startLocationModel_2.location.latitude.toString()
        val startLng = startLocationModel_2.location.longitude.toString()
        val goalLat = goalLocationModel_2.location.latitude.toString()
        val goalLng = goalLocationModel_2.location.longitude.toString()

        val latBuffer = StringBuffer()
        val lngBuffer = StringBuffer()
        // Joins waypoint coordinates with "|" only between entries, e.g. latitudes 37.5 and 37.6
        // give "37.5|37.6". An empty list gives "".
        for ((i, locationModel) in wayPointLocationModel.withIndex()){
            latBuffer.append(locationModel.location.latitude)
            lngBuffer.append(locationModel.location.longitude)

            if (i < wayPointLocationModel.size-1) {
                latBuffer.append("|")
                lngBuffer.append("|")
            }
        }


        disposable.add(
            boardingRepository.getMagicInfo(startLat, startLng, accountType_2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(value: Response<ResponseBody>) {
                        if (value.isSuccessful) {
                            try {
                                if (value.body() != null) {
                                    // The body is read once into a String. An IOException from
                                    // bytes() lands in the catch below.
                                    val convertData = Common.convertInstanceOfObject(value.body()?.bytes()?.let { String(it) },
                                        ApiMagicInfoModel::class.java)
                                    // Stored before the navigator callback, so observers of
                                    // apiMagicInfoModel already hold the data when the screen
                                    // reacts.
                                    apiMagicInfoModel.value=convertData
                                    if (isMagicRide) {
                                        getNavigator()?.onResponseMagicRide(convertData.magicRideInfo)
                                    } else {
                                        getNavigator()?.onResponseMagicChance(convertData)
                                    }
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // Calls this observer's own onError below, which clears loading
                                // and sets the error message.
                                onError(ImApiException(
                                    getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                if (isMagicRide)
                                    getNavigator()?.onFailMagicRide()
                                else
                                    getNavigator()?.onResponseMagicRide(null)
                            }
                        } else {
                            errorResponse(value.errorBody())
                            if (isMagicRide)
                                getNavigator()?.onFailMagicRide()
                            else
                                getNavigator()?.onResponseMagicRide(null)
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                        if (isMagicRide)
                            getNavigator()?.onFailMagicRide()
                        else
                            getNavigator()?.onResponseMagicRide(null)
                    }

                })
        )
    }


    fun getRecommendDriverDirection(start: Location, goal: Location) {
        // With no car model selected, the route request uses rate 1.0 and zero call fee and toll.
        val flexibleFareRate = carModelSelected.value?.flexibleFareRate ?: 1.0f
        val callFee = carModelSelected.value?.callFee ?: 0
        val toll = carModelSelected.value?.toll ?: 0
        val isUseTaxiFare = ImPreference.getAppConfigModel().appConfigGeneral.inaviUseTaxiFare
        val routeOption = RouteOption.RECOMMEND_TRACK

        val latBuffer = StringBuffer()
        val lngBuffer = StringBuffer()
        for ((i, locationModel) in wayPointLocationModel.withIndex()){
            latBuffer.append(locationModel.location.latitude)
            lngBuffer.append(locationModel.location.longitude)

            if (i < wayPointLocationModel.size-1) {
                latBuffer.append("|")
                lngBuffer.append("|")
            }
        }

        // A coordinate of exactly 0.0 counts as unset. The call fails with onFailCall(null) and no
        // request is sent.
        if (start.latitude == 0.0 || start.longitude == 0.0 || goal.latitude == 0.0 || goal.longitude == 0.0) {
            getNavigator()?.onFailCall(null)
            return
        }

        // Missing config values are sent as empty strings, not omitted.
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
                    // setRoute runs first so routeFirst is already filled when the navigator is
                    // notified.
                    setRoute(response, routeOption, routeFirst)
                    driveDirection.value=response
                    getNavigator()?.onResponseRecommendDirection(response)
                }

                override fun onError(e: Throwable) {

                }
            })
        disposable.add(singleRoute)
    }

    /**
     * Writes a map keyed 0 = route option, 1 = route response, 2 = fare estimate. The first
     * estimate field is always the selected car's flexibleFare + callFee + toll, each null taken
     * as 0, e.g. 10000 + 1000 + 0 = 11000. Toll always comes from the response. The branches
     * differ only in which fare, call fee and rate fill the rest.
     */
    private fun setRoute(response: RouteNormalResponse, routeOption: RouteOption, destMap: MutableLiveData<Map<Int, Any>>) {
        if (isMagicRide) {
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
            // Reservation calls take the car model's reservationFare and reservationFareRate
            // instead of its flexibleFare values.
            if (isReservationCall == "Y") {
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
                // A null rate counts as 1.0. At rate 1.0 the fare is the response's
                // estimatedAmount; any other rate uses the response's flexibleFare.
                if ((response.estimatedModel?.flexibleFareRate ?: 1.0f) == 1.0f) {
                    if (response.estimatedModel.estimatedAmount == null) {
                        // This writes 0 into the response object itself, so the map entry 1 and
                        // driveDirection also see 0 rather than null.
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

    fun getCardInfo(accountType: String = accountType_2) {
        viewModelScope.launch {
            val cards = paymentRepository
                .getPaymentMethodsList(accountType, null)
            // collectLatest cancels the previous collector block whenever the list emits again.
            cards.collectLatest(cardInfoCollector(accountType))
        }
    }


    fun getCardWithPoint(selectPointModel: ApiResponsePoint?, accountType: String = accountType_2) {
        viewModelScope.launch {
            val cards = paymentRepository
                .getPaymentMethodsList(accountType, null)
            // accountType must be numeric here; toInt() throws NumberFormatException otherwise.
            val point = paymentRepository.getPoint(accountType.toInt())
            // combine emits nothing until both cards and point have emitted once. After that it
            // emits on every change of either.
            combine(cards, point, cardWithPointCombiner())
                .collectLatest(cardWithPointCollector(selectPointModel, accountType))
        }
    }

}
