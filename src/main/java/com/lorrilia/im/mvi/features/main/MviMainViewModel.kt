/*
 * Main-screen ViewModel that maps MVI intents to actions and runs each action inside
 * viewModelScope. Each action subscribes to one repository call on the io scheduler, observes it
 * on the main thread, and posts the result to the inherited state LiveData via getMState(). Each
 * subscription is added to the inherited disposable container. A separate LiveData carries the
 * Idle/Start/Goal view status. The current location lives in LiveData and is read when the common
 * main info request is built.
 */
package com.lorrilia.im.mvi.features.main

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrevia.mapsdk.geometry.LatLng
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.map.ImMapRepository
import com.lorrilia.im.data.model.AppConfigModel
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.data.model.CommonMainModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.mvi.common.MviBaseViewModel
import com.lorrilia.im.mvi.data.common.CallErrors
import com.lorrilia.im.mvi.features.main.ui.fragment.MainViewIntent
import com.lorrilia.im.mvi.features.main.ui.fragment.MainViewState
import com.lorrilia.im.util.LogUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The three injected repositories each serve one request type: app config and main info, boarding
 * history, and reverse geocoding.
 */
class MviMainViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val boardingRepository: BoardingRepository,
    private val imMapRepository: ImMapRepository,
): MviBaseViewModel<MviMainIntent, MviMainAction, MviMainState, MviMainNavigator>() {

    /**
     * Backing field for viewStatus, and written only by handleMainVIewIntent through postValue.
     */
    protected val mViewStatus = MutableLiveData<MainViewState>()
    val viewStatus: LiveData<MainViewState> get() = mViewStatus
    /**
     * Starts with a default LocationModel, so the value is non-null until replaced;
     * setCurrentLocation(Location) depends on that to update anything.
     */
    val currentLocation: MutableLiveData<LocationModel> = MutableLiveData(LocationModel())
    val heightFragment = MutableLiveData<Int>()

    /**
     * If the LiveData holds null, each read builds a new LocationModel, so changes made to it are
     * not kept.
     */
    val currentLocationModel: LocationModel get() = currentLocation.value ?: LocationModel()

    /**
     * Rebuilt from the current location on every access, e.g. latitude 37.5 and longitude 127.0
     * give LatLng(37.5, 127.0).
     */
    val currentLatLng: LatLng get() = LatLng(currentLocationModel.location.latitude, currentLocationModel.location.longitude)

    /**
     * One action per intent; only ReverseGeo carries data, passing lat and lng through unchanged.
     */
    override fun intentToAction(intent: MviMainIntent): MviMainAction {
        return when(intent) {
            is MviMainIntent.AppConfig -> MviMainAction.AppConfig
            is MviMainIntent.BoardingList -> MviMainAction.BoardingList
            is MviMainIntent.ReverseGeo -> MviMainAction.ReverseGeo(intent.lat, intent.lng)
            is MviMainIntent.CommonMainInfo -> MviMainAction.CommonMainInfo
        }
    }

    /**
     * The called methods only subscribe and return at once; results arrive later through
     * getMState(). Any action not listed falls to the empty else branch and does nothing.
     */
    override fun handleAction(action: MviMainAction) {
        viewModelScope.launch {
            when(action) {
                is MviMainAction.AppConfig -> {
                    getAppConfig()
                }
                is MviMainAction.BoardingList -> {
                    getBoardingList()
                }
                is MviMainAction.ReverseGeo -> getReverseGeo(action.lat, action.lng)
                is MviMainAction.CommonMainInfo -> getCommonMainInfo()
                else -> {}
            }
        }
    }

    /**
     * Uses postValue, so the new status reaches observers on a later main-thread pass, and several
     * quick posts may leave observers seeing only the last one.
     */
    fun handleMainVIewIntent(intent: MainViewIntent) {
        viewModelScope.launch {
            when(intent) {
                is MainViewIntent.Idle -> mViewStatus.postValue(MainViewState.Idle)
                is MainViewIntent.Start -> mViewStatus.postValue(MainViewState.Start)
                is MainViewIntent.Goal -> mViewStatus.postValue(MainViewState.Goal)
            }
        }
    }

    fun dispatchMainViewIntent(intent: MainViewIntent) = handleMainVIewIntent(intent)
    /**
     * Replaces the whole model through the value setter, which LiveData only allows on the main
     * thread, and notifies observers.
     */
    fun setCurrentLocation(locationModel: LocationModel) {
        currentLocation.value = locationModel
    }

    /**
     * Changes the held model in place without setting a new value, so observers are not notified;
     * if the value is null, nothing changes.
     */
    fun setCurrentLocation(location: Location) {
        currentLocation.value?.let {
            it.location = location
        }
    }

    /**
     * Reads the location at call time and sends both coordinates as decimal strings, e.g. 37.5
     * becomes "37.5".
     */
    fun getCommonMainInfo() {
        val latitude = currentLocationModel.location.latitude.toString()
        val longitude = currentLocationModel.location.longitude.toString()

        disposable.add(commonRepository.commonMainInfo(1, latitude, longitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>> () {

                override fun onSuccess(t: Response<ResponseBody>) {
                    if (t.isSuccessful()) {
                        try {
                            // An empty body posts no state. An IOException from reading the bytes
                            // is only logged.
                            t.body()?.let {
                                val result = Common.convertInstanceOfObject(it.bytes().toString(Charsets.UTF_8), CommonMainModel::class.java)
                                getMState().postValue(MviMainState.ResultCommonMainInfo(result))
                            }
                        }catch (e: IOException){
                            LogUtil.i("")
                            e.printStackTrace()
                        }
                    } else {
                        // A non-2xx status and a transport error (below) are only logged, so
                        // observers receive no state for them.
                        LogUtil.i("")
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtil.i("")
                }
            }))
    }

    /**
     * Every failure path posts an Exception state: a parse or read failure as ErrorException, a
     * non-2xx status as ErrorServer with its error body, and a transport failure as
     * ErrorException.
     */
    private fun getAppConfig() {
        LogUtil.i("")
        disposable.add(commonRepository.appConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>> () {
                override fun onSuccess(t: Response<ResponseBody>) {
                    if (t.isSuccessful){
                        try {
                            // The !! on a null body throws, and the catch below turns that into
                            // ErrorException.
                            val result = Common.convertInstanceOfObject(t.body()!!.bytes().toString(Charsets.UTF_8), AppConfigModel::class.java)
                            getMState().postValue(MviMainState.ResultAppConfig(result))
                        }catch (e: Exception ){
                            e.printStackTrace()
                            getMState().postValue(MviMainState.Exception(CallErrors.ErrorException(e)))
                        }
                    }else{
                        // A non-2xx response without an error body posts nothing.
                        t.errorBody()?.let { getMState().postValue(MviMainState.Exception(CallErrors.ErrorServer(it))) }
                    }
                }

                override fun onError(e: Throwable) {
                    getMState().postValue(MviMainState.Exception(CallErrors.ErrorException(e)))
                }
            }))
    }

    /**
     * Every failure path posts an empty list, so the observer always gets a ResultBoardingList.
     */
    private fun getBoardingList() {
        LogUtil.i("")
        disposable.add(
            boardingRepository.boardingHistory("N")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                // Parses the body as a list of BoardingHistoryModel instead of a
                                // single object.
                                val result = Common.convertInstanceOfList(t.body()!!.bytes().toString(Charsets.UTF_8), BoardingHistoryModel::class.java)
                                getMState().postValue(MviMainState.ResultBoardingList(result))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                getMState().postValue(MviMainState.ResultBoardingList(arrayListOf()))
                            }
                        } else {
                            getMState().postValue(MviMainState.ResultBoardingList(arrayListOf()))
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtil.i("")
                        getMState().postValue(MviMainState.ResultBoardingList(arrayListOf()))
                    }
                }))
    }

    /**
     * Public, so it can be called directly as well as through the ReverseGeo action. Coordinates
     * go out as strings, e.g. 37.0 becomes "37.0".
     */
    fun getReverseGeo(lat: Double, lng: Double) {
        LogUtil.i("lat : $lat / lng : $lng")

        disposable.add(
            imMapRepository.reverseGeo(lat.toString(), lng.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<LocationModel>() {
                    override fun onSuccess(t: LocationModel) {
                        LogUtil.i("")
                        getMState().postValue(MviMainState.ResultReverseGeo(t))
                    }

                    // Errors are dropped here with no log and no state posted.
                    override fun onError(e: Throwable) {
                    }
                })
        )
    }

}
