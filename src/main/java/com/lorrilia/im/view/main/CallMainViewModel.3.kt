package com.lorrilia.im.view.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.geometry.LatLng
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.data.model.CommonMainModel
import com.lorrilia.im.data.model.PassengerInfoModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.ui.model.BottomMenuModel
import com.lorrilia.im.user.data.taxi.repository.TaxiBoardingRepository
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

@HiltViewModel
class CallMainViewModel @Inject constructor(
    application: Application,
    /** dataSource Start **/
    private val commonRepository: CommonRepository,
    private val taxiBoardingRepository: TaxiBoardingRepository,
    /** dataSource End **/
) : BaseViewModel<CallMainNavigator>(application) {
    /**
     * Entries are added and removed in place on the held list; the LiveData value itself is never
     * reassigned, so observers are not notified of stack changes.
     */
    private val backStackFragment: MutableLiveData<MutableList<String>> = MutableLiveData(
        mutableListOf<String>()
    )

    val isNotification: MutableLiveData<Boolean> = MutableLiveData(false)
    val isUpdate: MutableLiveData<Boolean> = MutableLiveData(false)
    val isReservation: MutableLiveData<Boolean> = MutableLiveData(false)
    val isImomTaxiName: MutableLiveData<String> = MutableLiveData()
    val bottomMenuState: MutableLiveData<BottomMenuModel> = MutableLiveData()
    private val passengerInfo: MutableLiveData<PassengerInfoModel> = MutableLiveData()
    private val passengerInfoFromAddress: MutableLiveData<PassengerInfoModel> = MutableLiveData()

    private val goalLocationModel: MutableLiveData<LocationModel> = MutableLiveData()
    private val prevStartLocationModelAddress: MutableLiveData<LocationModel> = MutableLiveData()
    private val prevGoalLocationModelAddress: MutableLiveData<LocationModel> = MutableLiveData()
    private val startLocationModelAddress: MutableLiveData<LocationModel> = MutableLiveData()
    private val goalLocationModelAddress: MutableLiveData<LocationModel> = MutableLiveData()
    private val wayPointLocationModelAddress: MutableLiveData<LocationModel> = MutableLiveData()
    private val wayPointLocationModelAddressLivedata: MutableLiveData<ArrayList<LocationModel>> =
        MutableLiveData()

    /**
     * Holds the moment the app last went to the background; it stays null until
     * setAppBackgroundDateTime is called.
     */
    private var appBackgroundDateTime: MutableLiveData<Date> = MutableLiveData()
    private val reservationDate: MutableLiveData<String> = MutableLiveData()
    private val reservationTime: MutableLiveData<String> = MutableLiveData()
    private val accountType: MutableLiveData<String> = MutableLiveData()
    private val businessCallReason: MutableLiveData<BusinessReasonModel> = MutableLiveData()

    fun getStartLatLng(): LatLng = LatLng(
        getStartLocationModel().location.latitude,
        getStartLocationModel().location.longitude
    )

    fun getStartAddressLatLng(): LatLng = LatLng(
        getStartLocationModelAddress().location.latitude,
        getStartLocationModelAddress().location.longitude
    )

    /**
     * Falls back to the start location model when no address-specific start has been set.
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
     * Falls back to the goal model, which itself falls back to an empty LocationModel.
     */
    fun getGoalLocationModelAddress(): LocationModel =
        goalLocationModelAddress.value ?: getGoalLocationModel()

    fun setGoalLocationModelAddress(goal: LocationModel?) {
        goalLocationModelAddress.value = goal
    }

    fun getWayPointLocationModel(): ArrayList<LocationModel> =
        wayPointLocationModelAddressLivedata.value ?: arrayListOf()

    fun setWayPointLocationModel(wayPoint: ArrayList<LocationModel>?) {
        wayPointLocationModelAddressLivedata.value = wayPoint
    }

    /**
     * With no waypoint address set, this falls back to the goal model, not the start, and from
     * there to an empty LocationModel.
     */
    fun getWayPointLocationAddressModel(): LocationModel =
        wayPointLocationModelAddress.value ?: getGoalLocationModel()

    fun getWayPointAddressLatLng(): LatLng = LatLng(
        getWayPointLocationAddressModel().location.latitude,
        getWayPointLocationAddressModel().location.longitude
    )

    /**
     * A null argument is ignored, unlike the other setters, so once set, this address cannot be
     * cleared through this method.
     */
    fun setWayPointLocationAddressModel(wayPoint: LocationModel?) {
        wayPoint?.let { wayPointLocationModelAddress.value = it }
    }

    fun getPrevGoalLocationModelAddress(): LocationModel? =
        prevGoalLocationModelAddress.value

    fun setPrevGoalLocationModelAddress(goal: LocationModel?) {
        prevGoalLocationModelAddress.value = goal
    }

    /**
     * An unset account type is treated as private.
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
     * Restores the passenger to the stored user's own name and phone.
     */
    fun resetPassengerInfo() {
        val userName = ImPreference.getUserName()
        val userPhone = ImPreference.getUserPhone()
        setPassengerInfo(PassengerInfoModel(userName, userPhone))
    }

    /**
     * Unset passenger info yields empty name and phone, never null.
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

    fun setAppBackgroundDateTime() {
        appBackgroundDateTime.value = Date()
    }

    fun getAppBackgroundDateTime(): Date? {
        return appBackgroundDateTime.value
    }

    /**
     * Replaces the whole stack; calling this with no arguments leaves it empty.
     */
    fun pushAllBackStackFragment(vararg back: String) {
        backStackFragment.value?.clear()
        back.forEach {
            backStackFragment.value?.add(it)
        }
        LogUtil.i("all BackStack : ${backStackFragment.value.toString()}")
    }

    fun pushBackStackFragment(fragmentName: String) {
        backStackFragment.value?.add(fragmentName)
        LogUtil.i("push BackStack : ${backStackFragment.value.toString()}")
    }

    /**
     * Peeks without removing; returns an empty string when the stack is empty.
     */
    fun getPopBackStackFragment(): String {
        backStackFragment.value?.let {
            LogUtil.i("pop back : ${backStackFragment.value.toString()}")
            if (it.isNotEmpty()) return it.last()
        }
        return ""
    }

    /**
     * Pops the top entry; callers must treat the empty string as an empty stack.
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
     * An unset date or time is concatenated as the text "null"; any exception thrown while
     * building or comparing the string yields false.
     */
    fun isOverReservation(): Boolean {
        return try {
            val reservation: String =
                reservationDate.value.toString() + " " + reservationTime.value

            // The configured minimum reservation time is passed negated, as an offset for the
            // comparison.
            DateUtil.compareWithTodayWithReservation(
                reservation,
                -ImPreference.getAppConfigModel().appConfigGeneral.reservationAvailableMinTime,
                "yyyy-MM-dd HH:mm"
            )
        } catch (e: Exception) {
            false
        }
    }

    fun getMainMagicInfo(
        lat: String,
        lng: String,
        isFromPush: Boolean,
        isMagicChance: Boolean = false
    ) {
        // Without a magic chance the common info is fetched directly; with one, it is fetched only
        // after the magic info call succeeds.
        if (!isMagicChance) {
            getCommonMainInfo(lat, lng, isFromPush)
            return
        }
        viewModelScope.launch {
            val apiResult = taxiBoardingRepository.getMagicInfo(lat, lng)
            apiResult.onSuccess {
                getCommonMainInfo(lat, lng, isFromPush)
            }.onError { _, message ->
                error = message
            }.onException {
                error = it.message
            }
        }
    }

    /**
     * The default coordinates are read from the current location at each call; isFromPush must be
     * named when the defaults are used.
     */
    fun getCommonMainInfo(
        lat: String = getCurrentLocation().location.latitude.toString(),
        lng: String = getCurrentLocation().location.longitude.toString(),
        isFromPush: Boolean
    ) {
        LogUtil.i("공통 정보 가져오기 ----------------")
        // Work runs on the IO scheduler and results arrive on the main thread, which is what
        // allows the plain value assignments to LiveData below.
        disposable.add(
            commonRepository.commonMainInfo(1, lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(value: Response<ResponseBody>) {
                        if (value.isSuccessful) {// Successful network case
                            try {
                                // A null body updates nothing and reports no error.
                                value.body()?.let {
                                    // bytes() reads the whole body at once; an IOException here is
                                    // caught below.
                                    val converted = Common.convertInstanceOfObject(
                                        String(it.bytes()),
                                        CommonMainModel::class.java
                                    )
                                    // A push refresh updates only the reservation count and bottom
                                    // menu; menus, banners, nearby cars and version data keep
                                    // their previous values.
                                    if (isFromPush) {
                                        reservationCount.value = converted.reservationCount
                                        // Missing counts become 0, and any flag other than "Y",
                                        // including null, is false.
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

                                        // Read, modify and write back the stored config so the
                                        // server versions are persisted before the update check
                                        // reads them.
                                        val appConfig = ImPreference.getAppConfigModel()
                                        appConfig.appConfigGeneral.minAppVersion =
                                            converted.minAppVersion
                                        appConfig.appConfigGeneral.newAppVersion =
                                            converted.newAppVersion
                                        ImPreference.setAppConfigModel(appConfig)
                                        // Compares the fixed version string against the server's
                                        // newest version.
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
                                // Inside this observer, onError resolves to the override below, so
                                // a body read failure also sets error and builds the fallback
                                // favourite list.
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
                            // A non-2xx reply goes to errorResponse instead of onError, so the
                            // fallback favourite list is not created on this path.
                            errorResponse(value.errorBody())
                        }
                    }

                    // Transport or parse failures land here and fill in the fallback favourite
                    // places.
                    override fun onError(e: Throwable) {
                        LogUtil.i("")
                        error = e.message
                        createFakeFavoritePlaceList()
                    }
                })
        )
    }

    /**
     * This is a lighter refresh of the same endpoint that updates only favourite places and the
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
                        error = e.message
                        createFakeFavoritePlaceList()
                    }
                })
        )
    }
}
