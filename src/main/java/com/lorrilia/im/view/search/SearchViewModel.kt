/*
 * Backs a route search screen. It holds the start, goal and waypoint selections, keyword search
 * results, recent searches, favorite places and designated places, and exposes them to the view as
 * LiveData or StateFlow. Keyword search and reverse geocoding run as RxJava Singles through
 * applySchedulers, and each subscription is added to the inherited disposable container. Each of
 * the three fields has its own counter, which drops search responses that arrive after a newer
 * query for that field. The designated-place calls are suspend functions, so the caller must
 * launch them from a coroutine.
 */
package com.lorrilia.im.view.search

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talrevia.mapsdk.geometry.LatLng
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.Constants
import com.lorrilia.im.data.api.map.ImMapRepository
import com.lorrilia.im.data.api.place.PlaceRepository
import com.lorrilia.im.data.api.route.RouteRepository
import com.lorrilia.im.data.model.FavorPlaceModel
import com.lorrilia.im.data.model.RecentSearchModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.SearchKeywordResponse
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.data.designated.repository.DesignatedSearchRepository
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.SingleLiveEvent
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class SearchViewModel @Inject constructor(
    application: Application,
    private val imMapRepository: ImMapRepository,
    private val placeRepository: PlaceRepository,
    private val routeRepository: RouteRepository,
    private val designatedSearchRepository: DesignatedSearchRepository
) : BaseViewModel<SearchNavigator>(application) {

    /**
     * Set from outside this class and used to bias keyword searches; while it is null, search uses
     * Constants.defaultCenterLatLng as the search center.
     */
    var currentLocation: Location? = null

    /**
     * onLocationChanged writes this only while startIsCurrent is true, and isCurrentLocation reads
     * it.
     */
    val startLocationModel: MutableLiveData<LocationModel> = MutableLiveData()
    val goalLocationModel: MutableLiveData<LocationModel> = MutableLiveData()

    private val startAddressSearchModels = MutableLiveData<List<SearchKeywordResponse>>()
    fun startAddressSearchModels(): LiveData<List<SearchKeywordResponse>> = startAddressSearchModels

    // 도착지 검색 결과 리스트
    private val goalAddressSearchModels = MutableLiveData<List<SearchKeywordResponse>>()
    fun goalAddressSearchModels(): LiveData<List<SearchKeywordResponse>> = goalAddressSearchModels

    // 경유지 검색 결과 리스트
    private val waypointAddressSearchModels = MutableLiveData<List<SearchKeywordResponse>>()
    fun waypointAddressSearchModels(): LiveData<List<SearchKeywordResponse>> = waypointAddressSearchModels

    /**
     * addWaypoint and deleteWaypoint always assign wayPointAddressList itself, so observers
     * receive that same list object after each change.
     */
    val waypointAddressModelList = MutableLiveData<ArrayList<LocationModel>>()
    fun waypointAddressModelList(): LiveData<ArrayList<LocationModel>> = waypointAddressModelList

    private val recentSearchModels = MutableLiveData<List<RecentSearchModel>>()
    fun recentSearchModels(): LiveData<List<RecentSearchModel>> = recentSearchModels

    private val favoritePlaceModels = MutableLiveData<List<FavorPlaceModel>>()
    fun favoritePlaceModels(): LiveData<List<FavorPlaceModel>> = favoritePlaceModels

    private val deleteRecentResult = SingleLiveEvent<ResponseModel>()
    fun deleteRecentResult(): LiveData<ResponseModel> = deleteRecentResult

    // 현재 내위치 실제 주소 조회
    private val startParamReverseGeo = SingleLiveEvent<LocationModel>()
    fun startParamReverseGeo(): LiveData<LocationModel> = startParamReverseGeo

    // 도착지 현재 내위치 실제 주소 조회
    private val goalParamReverseGeo = SingleLiveEvent<LocationModel>()
    fun goalParamReverseGeo(): LiveData<LocationModel> = goalParamReverseGeo

    // 경유지 현재 내위치 실제 주소 조회
    private val waypointParamReverseGeo = SingleLiveEvent<LocationModel>()
    fun waypointParamReverseGeo(): LiveData<LocationModel> = waypointParamReverseGeo

    /**
     * Stays null until setAddWaypoint is first called, so getAddWaypoint can return null.
     */
    private val isAddWaypoint = MutableLiveData<Boolean>()

    var wayPointAddressList: ArrayList<LocationModel> = ArrayList()

    /**
     * These are per-field request counters. search increments the chosen field's counter and
     * publishes a result only if the counter still equals the id it captured. For example, if goal
     * queries 1 and 2 are sent and query 1's response arrives last, goalCheckSum reads 2, so that
     * response is dropped.
     */
    private val startCheckSum = AtomicInteger()
    private val goalCheckSum = AtomicInteger()
    private val waypointCheckSum = AtomicInteger()


    private val messageEvent: SingleLiveEvent<String> = SingleLiveEvent()
    fun messageEvent(): LiveData<String> = messageEvent

    // 출발지가 현재 위치인지 여부
    companion object {
        /**
         * Because this lives in the companion object, it is shared by every instance of this view
         * model, not held per instance.
         */
        var startIsCurrent = true
    }

    /**
     * Returns true when no start is set, or when either start coordinate is exactly 0.0. For
     * example, latitude 37.5 with longitude 0.0 yields true.
     */
    fun isCurrentLocation(): Boolean {
        return startLocationModel.value?.let {
            it.location.latitude == 0.0 || it.location.longitude == 0.0
        } ?: true
    }

    /**
     * Favorite places are requested as soon as the view model is built, before the view asks for
     * anything.
     */
    init {
        loadFavoritePlace()
    }

    /**
     * ImMap 주소 검색 API
     * @params query String, 검색어
     * @params isStartAddress 도착지, 출발지 구분
     */
    fun search(query: String, isStartAddress: Boolean, isWaypoint: Boolean = false) {
        // The Location is converted to a LatLng so the repository can rank results around it.
        val latLng = currentLocation?.let { LatLng(it) } ?: Constants.defaultCenterLatLng

        // isStartAddress wins over isWaypoint. When both are false, the query counts as a goal
        // search.
        val currentId: Int = when {
            isStartAddress -> startCheckSum.incrementAndGet()
            isWaypoint -> waypointCheckSum.incrementAndGet()
            else -> goalCheckSum.incrementAndGet()
        }

        val disposable =
            imMapRepository.searchKeyword(query, latLng).compose(
                applySchedulers()
            ).subscribe(
                {
                    // A result is published only to the list matching the field, and only if no
                    // newer query for that field has started since.
                    if (isStartAddress) {
                        if (startCheckSum.get() == currentId) startAddressSearchModels.value = it
                    } else {
                        if (isWaypoint) {
                            if (waypointCheckSum.get() == currentId) waypointAddressSearchModels.value =
                                it
                        } else {
                            if (goalCheckSum.get() == currentId) goalAddressSearchModels.value = it
                        }
                    }
                },
                {
                    // Errors skip the counter check, so a failure from an outdated query still
                    // shows the generic network message.
                    LogUtil.e(it.message)
                    messageEvent.value = getApplication<Application>().getString(R.string.error_msg_notice_network_later)
                })

        // The subscription is registered in the inherited container so that it ends with the view
        // model's disposables.
        disposable.also {
            this.disposable.add(it)
        }
    }

    fun loadRecentSearch() {
        val disposable = routeRepository.getRecentSearch().compose(applySchedulers())
            .subscribe({
                recentSearchModels.value = it
            }, {
                LogUtil.e(it.message)
                messageEvent.value = getApplication<Application>().getString(R.string.error_msg_notice_network_later)
            })

        disposable.also {
            this.disposable.add(it)
        }
    }


    /**
     * Only successful HTTP responses are parsed into a ResponseModel. Unsuccessful responses
     * publish nothing, and an IOException while reading the body is printed rather than reported
     * to the view.
     */
    fun deleteRecentSearch(idx: String) {
        val disposable = routeRepository.deleteRecentSearch(idx).compose(
            applySchedulers()
        ).subscribe(
            { response ->
                if (response.isSuccessful) {
                    try {
                        response.body()?.let {
                            deleteRecentResult.value = Common.convertInstanceOfObject(it.string(), ResponseModel::class.java)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }, {
                LogUtil.e(it.message)
                messageEvent.value = getApplication<Application>().getString(R.string.error_msg_notice_network_later)
            })

        disposable.also {
            this.disposable.add(it)
        }
    }

    /**
     * Fetches favorites with the "search" argument. A non-successful response leaves
     * favoritePlaceModels unchanged, and a network error posts the generic message.
     */
    fun loadFavoritePlace() {
        val disposable = placeRepository.getAll("search").compose(applySchedulers())
            .subscribe({
                if (it.isSuccessful) {
                    try {
                        val gson = Common.getGson()
                        // The anonymous TypeToken subclass keeps the generic List<FavorPlaceModel>
                        // type, which erasure would otherwise hide from Gson.
                        val listType = object : TypeToken<List<FavorPlaceModel>>() {}.type
                        val list: List<FavorPlaceModel> =
                            gson.fromJson(it.body()?.string(), listType)
                        favoritePlaceModels.value = list
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }, {
                LogUtil.e(it.message)
                messageEvent.value = getApplication<Application>().getString(R.string.error_msg_notice_network_later)
            })

        disposable.also {
            this.disposable.add(it)
        }

    }

    /**
     * Reverse geocodes each location update and ignores failures. The result replaces the start
     * only while startIsCurrent is true.
     */
    fun onLocationChanged(location: Location) {
        val disposable =
            imMapRepository.reverseGeo(location.latitude.toString(), location.longitude.toString())
                .compose(applySchedulers()).subscribe({
                    if (startIsCurrent) startLocationModel.value = it
                }, {})
        disposable.also {
            this.disposable.add(it)
        }
    }

    /**
     * Looks up an entry point near the given coordinates. The entry point is used only when the
     * response has a latitude, a longitude and a reverse-geocoded address. Otherwise, or on any
     * error, the call falls back to paramReverseGeo with the same arguments. The target field is
     * start if isStart is set, then waypoint if isWaypoint is set, and goal otherwise.
     */
    fun getEntryPoint(location: LocationModel, isStart: Boolean, isWaypoint: Boolean = false) {
        val disposable =
            imMapRepository.searchEntryPoint(location.location.latitude.toString(), location.location.longitude.toString()).compose(
                applySchedulers()
            ).subscribe({
                if (it.latitude != null && it.longitude != null && it.reverseGeoCoding?.address != null) {
                    // The entry point's coordinates replace the geocoder's own, written as strings
                    // into the reverse-geocoding object.
                    it.reverseGeoCoding?.latitude = it.latitude.toString()
                    it.reverseGeoCoding?.longitude = it.longitude.toString()
                    // The address the user picked is kept in place of the geocoded one, so only
                    // the coordinates move to the entry point.
                    it.reverseGeoCoding?.address = location.address

                    if (isStart) {
                        startParamReverseGeo.value = it.reverseGeoCoding?.getLocationModel()
                    } else if (isWaypoint) {
                        waypointParamReverseGeo.value = it.reverseGeoCoding?.getLocationModel()
                    } else {
                        goalParamReverseGeo.value = it.reverseGeoCoding?.getLocationModel()
                    }
                } else {
                    paramReverseGeo(location, isStart, isWaypoint = isWaypoint)
                }
            }, {
                paramReverseGeo(location, isStart, isWaypoint = isWaypoint)
            })
        disposable.also {
            this.disposable.add(it)
        }
    }

    /**
     * Reverse geocodes the input coordinates, puts the input's address on the result, and
     * publishes it to start, waypoint or goal, in that order of precedence. Errors are swallowed,
     * so on failure no field receives anything.
     */
    fun paramReverseGeo(location: LocationModel, isStart: Boolean, isWaypoint: Boolean = false) {
        val disposable =
            imMapRepository.reverseGeo(location.location.latitude.toString(), location.location.longitude.toString()).compose(
                applySchedulers()
            ).subscribe({
                it.address = location.address
                if (isStart) {
                    startParamReverseGeo.value = it
                } else if (isWaypoint) {
                    waypointParamReverseGeo.value = it
                } else {
                    goalParamReverseGeo.value = it
                }
            }, {})
        disposable.also {
            this.disposable.add(it)
        }
    }

    /**
     * A null location adds nothing, but the list is still republished.
     */
    fun addWaypoint(location: LocationModel?) {
        location?.let {
            wayPointAddressList.add(it)
        }

        waypointAddressModelList.value = wayPointAddressList
    }

    /**
     * pos must be a valid index into wayPointAddressList; otherwise removeAt throws
     * IndexOutOfBoundsException.
     */
    fun deleteWaypoint(pos: Int) {
        wayPointAddressList.removeAt(pos)

        waypointAddressModelList.value = wayPointAddressList
    }

    fun setAddWaypoint(isAdd: Boolean) {
        isAddWaypoint.value = isAdd
    }

    fun getAddWaypoint(): Boolean? {
        return isAddWaypoint.value
    }

    // 지정장소 리스트
    private val _designatedSearchList: MutableStateFlow<List<RecentSearchModel>> =
        MutableStateFlow(emptyList())
    val designatedSearchList: StateFlow<List<RecentSearchModel>> =
        _designatedSearchList.asStateFlow()

    /**
     * Maps each returned item to a RecentSearchModel, using recentSearchIdx as a string for the
     * id. Errors are ignored, so designatedSearchList keeps its previous value, which starts as an
     * empty list.
     */
    suspend fun getDesignatedSearchList() {
        val response = designatedSearchRepository.getDesignatedSearchList()
        response.onSuccess {

            val mapperList = mutableListOf<RecentSearchModel>()
            it.forEach { item ->
                mapperList.add(
                    RecentSearchModel(
                        item.address, item.lat, item.lng,
                        item.place, item.recentSearchIdx.toString()
                    )
                )
            }
            LogUtil.i("mapperList${mapperList}")
            // StateFlow skips values equal to its current one, so emitting a list equal to the
            // current one does not notify collectors.
            _designatedSearchList.emit(mapperList)
        }.onError { _, _ ->
        }
    }

    // 삭제
    private val _deleteSearchResult: MutableStateFlow<ApiResponseModel> =
        MutableStateFlow(ApiResponseModel())
    /**
     * Collectors first receive the default ApiResponseModel before any delete completes. On
     * failure, deleteDesignatedSearchList leaves this value unchanged.
     */
    val deleteSearchResult: StateFlow<ApiResponseModel> = _deleteSearchResult.asStateFlow()

    suspend fun deleteDesignatedSearchList(deleteIdx: String) {
        val response = designatedSearchRepository.deleteDesignatedSearchItem(deleteIdx)
        response.onSuccess {
            _deleteSearchResult.emit(it)
        }
            .onError { _, _ ->
            }
    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread, which the
     * LiveData value assignments in every subscriber above need.
     */
    private fun <T> applySchedulers(): SingleTransformer<T, T> {
        return SingleTransformer { observable: Single<T> ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
