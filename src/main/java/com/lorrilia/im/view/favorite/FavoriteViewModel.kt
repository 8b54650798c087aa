/*
 * Backs the favorite-place and waypoint screens. It holds the screen mode, the chosen location and
 * the waypoint list as LiveData, and runs place, map and route requests through RxJava. Each
 * request subscribes on the io scheduler, observes on the main thread and is added to the
 * inherited disposable collection. Results reach the view through one-shot SingleLiveEvent fields
 * or through navigator callbacks. Some calls chain: a failed entry-point search falls back to
 * reverseGeo, and a saved recent search appends locationModel to the waypoints.
 * registerFavoritePlace relies on locationModel and on the type from setRegisterFavoriteType being
 * set before it runs.
 */
package com.lorrilia.im.view.favorite

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talrevia.mapsdk.geometry.LatLng
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.SERVICE_TYPE
import com.lorrilia.im.data.api.map.ImMapRepository
import com.lorrilia.im.data.api.place.PlaceRepository
import com.lorrilia.im.data.api.route.RouteRepository
import com.lorrilia.im.data.model.FavorPlaceModel
import com.lorrilia.im.data.model.FavorRegisterModel
import com.lorrilia.im.data.model.RecentSearchModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.kakao.KakaoAddressModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.SearchEntryPointResponse
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.SingleLiveEvent
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Built by injection with the application plus the place, map and route repositories that every
 * network call in this class goes through.
 */
class FavoriteViewModel @Inject constructor(
    application: Application,
    private val placeRepository: PlaceRepository,
    private val imMapRepository: ImMapRepository,
    private val routeRepository: RouteRepository
) : BaseViewModel<FavoriteNavigator>(application) {

    var currentMapCenter: LatLng? = null
    var currentLocation: Location? = null
    /**
     * Builds a new LatLng from currentLocation on each read, and returns null while no location
     * has been stored.
     */
    val currentLatLng: LatLng? get() {
        currentLocation?.let {
            return LatLng(it.latitude, it.longitude)
        }
        return null
    }

    /**
     * Source for registerFavoritePlace and for the waypoint that addRecentSearch appends after a
     * successful save.
     */
    var locationModel: LocationModel? = null
    val loading = MutableLiveData<Boolean>()
    val dialogLoading = MutableLiveData<Boolean>()
    /**
     * Used together with isClickSearchAddress in reverseGeo to replace the geocoded address with
     * the searched address's display name.
     */
    var paramAddressModel: KakaoAddressModel? = null
    var isClickSearchAddress = false
    var isChangeData = false

    fun loadingLiveData(): LiveData<Boolean> {
        return loading
    }
    fun dialogLoadingLiveData(): LiveData<Boolean> {
        return dialogLoading
    }

    /**
     * SingleLiveEvent, so each geocoding result is handed to observers once rather than replayed
     * after a configuration change.
     */
    private val reverseGeoLocationModel = SingleLiveEvent<LocationModel>()
    fun reverseGeoLocationModel(): LiveData<LocationModel> {
        return reverseGeoLocationModel
    }

    private val favorPlaceList = SingleLiveEvent<ArrayList<FavorPlaceModel>>()
    fun favorPlaceList(): LiveData<ArrayList<FavorPlaceModel>> {
        return favorPlaceList
    }

    private val registerFavoriteResult = SingleLiveEvent<ResponseModel>()
    fun registerFavoriteResult(): LiveData<ResponseModel> {
        return registerFavoriteResult
    }

    private val deleteFavoriteResult = SingleLiveEvent<ResponseModel>()
    fun deleteFavoriteResult(): LiveData<ResponseModel> {
        return deleteFavoriteResult
    }

    private val waypointList = SingleLiveEvent<ArrayList<LocationModel>>()
    fun waypointList(): LiveData<ArrayList<LocationModel>> {
        return waypointList
    }

    /**
     * Uses setValue, so it must be called on the main thread. The list is stored by reference, so
     * later add and delete calls change this same list object.
     */
    fun setWaypointList(waypointList: ArrayList<LocationModel>) {
        this.waypointList.value = waypointList
    }

    /**
     * Edits the current list in place and re-posts it, so [A, B, C] with position 1 becomes [A,
     * C]. A position outside the list throws IndexOutOfBoundsException. If no list was ever set,
     * nothing is removed and null is posted.
     */
    fun deleteWaypointList(waypointPos: Int) {
        val value = waypointList().value
        value?.removeAt(waypointPos)
        this.waypointList.postValue(waypointList().value)
    }

    /**
     * Appends in place and posts the same list asynchronously. Like delete, it posts null when no
     * list has been set yet.
     */
    fun addWaypointList(waypoint: LocationModel) {
        val value = waypointList().value
        value?.add(waypoint)
        this.waypointList.postValue(waypointList().value)
    }

    private val mode = MutableLiveData<Int>()

    fun mode(): LiveData<Int> {
        return mode
    }

    /**
     * Emits only when the mode changes, so a second setMode(MODE_MAP) while already in MODE_MAP
     * does not notify observers again. The first call always sets the value.
     */
    fun setMode(@ModeRange mode: Int) {
        if (this.mode.value != null) {
            if (this.mode.value == mode) return
        }

        this.mode.value = mode
    }

    /**
     * Sends the coordinates as strings and shows the loading state until the single completes.
     */
    fun reverseGeo(lat: Double, lng: Double) {
        setLoading(true)
        val disposable: Disposable = imMapRepository.reverseGeo(lat.toString(), lng.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<LocationModel>() {
                override fun onSuccess(locationModel: LocationModel) {
                    setLoading(false)
                    LogUtil.i("addresss : $isClickSearchAddress")
                    // The searched address wins only when the user picked it from a search and it
                    // has a display name. Otherwise the server's geocoded address is kept.
                    if (paramAddressModel != null && paramAddressModel!!.display_name != null && isClickSearchAddress) {
                        locationModel.address = paramAddressModel!!.display_name!!
                    }
                    reverseGeoLocationModel.setValue(locationModel)
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    setError(e.message)
                }
            })

        this.disposable.add(disposable)
    }

    /**
     * Tells the navigator whether the server supplied its own entry-point coordinates. On any
     * error it falls back to plain reverse geocoding of the same point, and that call manages the
     * loading flag from there.
     */
    fun getSearchEntryPoint(lat : Double, lng: Double) {
        setLoading(true)
        val disposable: Disposable = imMapRepository.searchEntryPoint(lat.toString(), lng.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<SearchEntryPointResponse>() {
                override fun onSuccess(searchModel: SearchEntryPointResponse) {
                    setLoading(false)
                    LogUtil.i(searchModel.longitude + " / " + searchModel.latitude)
                    // When either coordinate is missing, the requested point is written back. For
                    // example, a request for 37.5, 127.0 yields latitude "37.5" and longitude
                    // "127.0", passed with the flag false.
                    if (searchModel.latitude == null || searchModel.longitude == null) {
                        searchModel.latitude = lat.toString()
                        searchModel.longitude = lng.toString()
                        searchModel.reverseGeoCoding?.latitude = lat.toString()
                        searchModel.reverseGeoCoding?.longitude = lng.toString()
                        navigator?.onSearchEntryPoint(searchModel, false)
                    } else {
                        navigator?.onSearchEntryPoint(searchModel, true)
                    }
                }

                override fun onError(e: Throwable) {
                    reverseGeo(lat, lng)
                }
            })

        this.disposable.add(disposable)
    }

    /**
     * Runtime-retained marker on the setMode parameter. It declares no range of its own; the valid
     * modes are the companion constants.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ModeRange

    /**
     * Loads the "register" place list and parses the body into favorPlaceList. A non-success
     * response goes to errorResponse with its error body.
     */
    fun getFavorPlaceList() {
        setLoading(true)
        val disposable: Disposable = placeRepository.getAll("register")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    setLoading(false)
                    if (response.isSuccessful) {
                        try {
                            // The anonymous TypeToken keeps the generic element type, which Gson
                            // needs to build FavorPlaceModel items rather than untyped maps.
                            val list = Common.getGson().fromJson<ArrayList<FavorPlaceModel>>(
                                String(
                                    response.body()!!.bytes()
                                ), object :
                                    TypeToken<ArrayList<FavorPlaceModel?>?>() {}.type
                            )
                            favorPlaceList.setValue(list)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // A failure while reading the body is sent to this observer's onError,
                            // so it surfaces through setError with the localized network message.
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        errorResponse(response.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    setError(e.message)
                }
            })
        this.disposable.add(disposable)
    }

    /**
     * Same as getFavorPlaceList but for the "search" list. Both publish to favorPlaceList, so an
     * observer cannot tell which request produced a value, and the later result replaces the
     * earlier.
     */
    fun getFavorPlace() {
        setLoading(true)
        val disposable: Disposable = placeRepository.getAll("search")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    setLoading(false)
                    if (response.isSuccessful) {
                        try {
                            val list = Common.getGson().fromJson<ArrayList<FavorPlaceModel>>(
                                String(
                                    response.body()!!.bytes()
                                ), object :
                                    TypeToken<ArrayList<FavorPlaceModel?>?>() {}.type
                            )
                            favorPlaceList.setValue(list)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        errorResponse(response.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    setError(e.message)
                }
            })
        this.disposable.add(disposable)
    }

    /**
     * One instance is reused for every registration, so the favoriteType set earlier stays in
     * place across calls until it is changed.
     */
    private val favorRegisterModel = FavorRegisterModel()

    /**
     * Both success and error bodies are parsed into ResponseModel and posted to
     * deleteFavoriteResult. The observer must therefore inspect the model to tell the outcome.
     */
    fun deleteFavoritePlace(idx: Int, isNeedNextLoading: Boolean) {
        setLoading(true)
        val disposable: Disposable = placeRepository.delete(idx)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    setLoading(false)
                    if (response.isSuccessful) {
                        try {
                            deleteFavoriteResult.value = Common.convertInstanceOfObject(String(response.body()!!.bytes()), ResponseModel::class.java)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        // A non-2xx body is read the same way, so server-side failures arrive as a
                        // ResponseModel rather than through setError.
                        try {
                            deleteFavoriteResult.value = Common.convertInstanceOfObject(
                                String(
                                    response.errorBody()!!.bytes()
                                ), ResponseModel::class.java)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    setError(e.message)
                }
            })
        this.disposable.add(disposable)
    }

    /**
     * Copies locationModel's fields into the shared request model and posts it, then publishes the
     * parsed success or error body to registerFavoriteResult.
     */
    fun registerFavoritePlace() {
        setLoading(true)
        // With no location chosen, no request is made. Observers receive a placeholder
        // ResponseModel with empty strings and false flags instead.
        if (locationModel == null) {
            setLoading(false)
            registerFavoriteResult.value = ResponseModel("", "", ResponseModel.ErrorBean("", "", "", "", "", false, false))
            return
        }
        LogUtil.i("locationModel : $locationModel")
        // The short address becomes the place name and the detailed address becomes the stored
        // address, along with coordinates and three region depths. favoriteType is left as set
        // through setRegisterFavoriteType.
        favorRegisterModel.placeName = locationModel!!.address
        favorRegisterModel.placeAddress = locationModel!!.addressDetail
        favorRegisterModel.placeLng = locationModel!!.location.longitude
        favorRegisterModel.placeLat = locationModel!!.location.latitude
        favorRegisterModel.placeAddressDepth1 = locationModel!!.region_1depth
        favorRegisterModel.placeAddressDepth2 = locationModel!!.region_2depth
        favorRegisterModel.placeAddressDepth3 = locationModel!!.region_3depth
        val disposable: Disposable = placeRepository.add(favorRegisterModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    setLoading(false)
                    if (response.isSuccessful) {
                        try {
                            registerFavoriteResult.value = Common.convertInstanceOfObject(String(response.body()!!.bytes()), ResponseModel::class.java)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        try {
                            registerFavoriteResult.value = Common.convertInstanceOfObject(
                                String(
                                    response.errorBody()!!.bytes()
                                ), ResponseModel::class.java)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    setError(e.message)
                }
            })
        this.disposable.add(disposable)
    }

    /**
     * Runs only when both address strings are present, and does nothing otherwise. A non-success
     * response is ignored without any error.
     */
    fun addRecentSearch(location: LocationModel) {
        if (location.address != null && location.addressDetail != null) {
            val recentSearchModel = RecentSearchModel(
                location.addressDetail,
                location.location.latitude,
                location.location.longitude,
                location.address,
                "",
                false
            )
            val disposable: Disposable = routeRepository.addRecentSearch(recentSearchModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            // The field locationModel, not the saved location parameter, is
                            // appended as a waypoint. The screen then switches to waypoint
                            // management.
                            locationModel?.let {
                                addWaypointList(it)
                                setMode(MODE_WAY_POINT_MANAGE)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
            this.disposable.add(disposable)
        }
    }

    /**
     * Screen modes passed to setMode: 0 to 2 for favorite screens and 3 to 5 for their waypoint
     * counterparts.
     */
    companion object {
        const val MODE_MANAGE = 0
        const val MODE_SEARCH = 1
        const val MODE_MAP = 2
        const val MODE_WAY_POINT_MAP = 3
        const val MODE_WAY_POINT_SEARCH = 4
        const val MODE_WAY_POINT_MANAGE = 5
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setDialogLoading(value : Boolean) {
        dialogLoading?.value = value
    }

    fun setRegisterFavoriteType(favoriteType : Int) {
        favorRegisterModel.favoriteType = favoriteType
    }

    /**
     * New screens start with the taxi service type until the caller changes it.
     */
    var currentServiceType: String = SERVICE_TYPE.TAXI.type
    /**
     * Starts at "N" and is exposed as MutableLiveData, so the view can change it directly.
     */
    var roundTripCheck : MutableLiveData<String> = MutableLiveData("N")
}
