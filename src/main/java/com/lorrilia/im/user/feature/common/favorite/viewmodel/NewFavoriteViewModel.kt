/*
 * Holds the state for screens that list, add and delete favourite places and recent searches, and
 * that resolve map points into addresses and entry points. Each public action launches a coroutine
 * in viewModelScope, sets the matching flow to Loading, calls one of three repositories, and
 * passes the success, error or exception result to a separate handler object or method. Screens
 * observe the read-only StateFlows. Saving a favourite depends on earlier calls: setLocation fills
 * the location, and favoriteType is set directly, before registerFavoritePlace reads them.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import android.app.Application
import android.location.Location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.favorite.ApiRequestFavoritePlace
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseFavoritePlace
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlaces
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseSearchPlaces
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.data.designated.repository.DesignatedSearchRepository
import com.lorrilia.im.user.data.repository.InaviMapRepository
import com.lorrilia.im.user.data.repository.RouteRepository
import com.lorrilia.im.user.feature.common.common.SERVICE_TYPE
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewFavoriteViewModel @Inject constructor(
    val application: Application,
    internal val inaviMapRepository: InaviMapRepository,
    private val routeRepository: RouteRepository,
    private val designatedRouteRepository: DesignatedSearchRepository
) :
    ViewModel() {

    /**
     * Each private or internal MutableStateFlow is paired with a read-only view for observers. The
     * backing flows are internal, not private, so code elsewhere in the module can write to them.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    internal val _places = MutableStateFlow<ViewState<ApiResponseFavoritePlace>>(ViewState.Loading)
    val places = _places.asStateFlow()

    internal val _delete = MutableStateFlow<ViewState<ApiResponseModel>>(ViewState.Loading)
    val delete = _delete.asStateFlow()

    internal val _recentPlaces = MutableStateFlow<ViewState<ApiResponseRecentPlaces>>(ViewState.Loading)
    val recentPlaces = _recentPlaces.asStateFlow()

    internal val _searchPlaces = MutableStateFlow<ViewState<ApiResponseSearchPlaces>>(ViewState.Loading)
    val searchPlaces = _searchPlaces.asStateFlow()

    /**
     * Holds the list positions of deleted recent items. It is shared by the regular and designated
     * delete calls.
     */
    internal val _deleteRecent = MutableStateFlow<ViewState<ArrayList<Int>>>(ViewState.Loading)
    val deleteRecent = _deleteRecent.asStateFlow()

    internal val _registerPlace = MutableStateFlow<ViewState<ApiResponseModel>>(ViewState.Loading)
    val registerPlace = _registerPlace.asStateFlow()

    /**
     * Starts as a fresh Location object. It is replaced only when setCurrentLocation gets a
     * non-null value.
     */
    internal val _currentLocation = MutableStateFlow(Location(""))
    val currentLocation = _currentLocation.asStateFlow()

    internal val _location = MutableStateFlow(MapLocationModel())
    val location = _location.asStateFlow()

    internal val _entryLocation = MutableStateFlow<ViewState<MapLocationModel>>(ViewState.Loading)
    val entryLocation = _entryLocation.asStateFlow()

    internal val _searchEntryLocation = MutableStateFlow<ViewState<MapLocationModel>>(ViewState.Loading)
    val searchEntryLocation = _searchEntryLocation.asStateFlow()

    /**
     * The default favoriteType is copied into every request built by registerFavoritePlace unless
     * a caller changes it first.
     */
    var serviceType: String =  SERVICE_TYPE.TAXI.type
    var favoriteType: Int = ApiResponseFavoritePlace.TYPE_OTHER

    fun setLocation(location: MapLocationModel){
        viewModelScope.launch {
            _location.value = location
        }
    }

    /**
     * A null location is ignored, so the last known value stays in place.
     */
    fun setCurrentLocation(location: Location?){
        viewModelScope.launch {
            if (location != null) {
                _currentLocation.value = location
            }
        }
    }

    /**
     * Resetting to Loading matters because StateFlow drops a value equal to the current one.
     * Without the reset, a later result equal to the last one would not reach observers again.
     */
    fun clearSearchEntryLocation(){
        viewModelScope.launch {
            _searchEntryLocation.emit(ViewState.Loading)
        }
    }

    fun clearRegisterPlace(){
        viewModelScope.launch {
            _registerPlace.emit(ViewState.Loading)
        }
    }

    /**
     * The argument "register" is the only query this method sends. Loading is set before the call
     * so observers can tell a new request from the previous result.
     */
    fun getFavoritePlaces(){
        viewModelScope.launch {
            _places.value = ViewState.Loading
            val response = routeRepository.getFavoritePlaces("register")
            response.onSuccess(FavoritePlacesSuccess(this@NewFavoriteViewModel)::invoke)
                .onError(FavoritePlacesResultFallback(this@NewFavoriteViewModel)::invoke)
                .onException(FavoritePlacesErrorFallback(this@NewFavoriteViewModel)::invoke)
        }
    }

    /**
     * idx is the server-side id of the favourite to delete. The first argument of the error
     * callback is ignored, and only the model is forwarded.
     */
    fun deletePlace(idx: Int){
        viewModelScope.launch {
            _delete.value = ViewState.Loading
            val response = routeRepository.deleteFavoritePlace(idx)
            response.onSuccess(::deletePlaceSuccess)
                .onError({ _, model -> deletePlaceError(model) })
                .onException(::deletePlaceCrash)
        }
    }

    /**
     * Writes to the same recentPlaces flow as loadRecentSearchDesignated. If both run, whichever
     * response arrives last decides what observers see.
     */
    fun loadRecentSearch(){
        viewModelScope.launch {
            _recentPlaces.value = ViewState.Loading
            val response = routeRepository.getRecentPlaces()
            response.onSuccess(RecentSearchSuccess(this@NewFavoriteViewModel)::invoke)
                .onError(RecentSearchResultFallback(this@NewFavoriteViewModel)::invoke)
                .onException(LoadRecentSearchFailure(this@NewFavoriteViewModel)::invoke)
        }
    }

    fun loadRecentSearchDesignated(){
        viewModelScope.launch {
            _recentPlaces.value = ViewState.Loading
            val response = designatedRouteRepository.getDesignatedSearchPlaces()
            response.onSuccess(LoadRecentSearchDesignatedSuccess(this@NewFavoriteViewModel)::invoke)
                .onError(LoadRecentSearchDesignatedFallback(this@NewFavoriteViewModel)::invoke)
                .onException(LoadRecentSearchDesignatedFailure(this@NewFavoriteViewModel)::invoke)
        }
    }

    /**
     * Only idx is sent to the server. pos, the adapter positions, goes only to the success handler
     * so the screen can remove exactly those rows.
     */
    fun deleteRecentSearch(idx: String, pos: ArrayList<Int>){
        viewModelScope.launch {
            _deleteRecent.value = ViewState.Loading
            val response = routeRepository.deleteRecentPlaces(idx)
            response.onSuccess { deleteRecentSearchSuccess(pos, it) }
                .onError { _, model -> deleteRecentSearchError(model) }
                .onException(::deleteRecentSearchCrash)
        }
    }

    /**
     * Matches deleteRecentSearch but uses the designated repository and its own handlers. Both
     * methods report through deleteRecent.
     */
    fun deleteRecentSearchDesignated(idx: String, pos: ArrayList<Int>){
        viewModelScope.launch {
            _deleteRecent.value = ViewState.Loading
            val response = designatedRouteRepository.deleteDesignatedSearchItem(idx)
            response.onSuccess { deleteRecentSearchDesignatedSuccess(pos, it) }
                .onError { _, model -> deleteRecentSearchDesignatedError(model) }
                .onException(::deleteRecentSearchDesignatedCrash)
        }
    }

    /**
     * Only a successful response is routed to a handler. This method does not set any flow to
     * Loading first.
     */
    fun reverseGeo(lat: String, lng: String){
        viewModelScope.launch {
            val response = inaviMapRepository.getReverseGeocoding(lat, lng)
            response.onSuccess(ReverseGeoSuccess(this@NewFavoriteViewModel)::invoke)
        }
    }

    /**
     * Calls the same repository method as getSearchEntryLocation but writes to entryLocation. This
     * keeps the two uses from overwriting each other's results.
     */
    fun getEntryPoint(lat: String, lng: String){
        viewModelScope.launch {
            _entryLocation.value = ViewState.Loading
            val response = inaviMapRepository.getEntryPoint(lat, lng)
            response.onSuccess(::getEntryPointSuccess)
                .onError(EntryPointResultFallback(this@NewFavoriteViewModel)::invoke)
                .onException(EntryPointErrorFallback(this@NewFavoriteViewModel)::invoke)
        }
    }

    fun getSearchEntryLocation(lat: String, lng: String){
        viewModelScope.launch {
            _searchEntryLocation.value = ViewState.Loading
            val response = inaviMapRepository.getEntryPoint(lat, lng)
            response.onSuccess(SearchEntryLocationSuccess(this@NewFavoriteViewModel)::invoke)
                .onError(SearchEntryLocationResultFallback(this@NewFavoriteViewModel)::invoke)
                .onException(SearchEntryLocationErrorFallback(this@NewFavoriteViewModel)::invoke)
        }
    }

    /**
     * Builds the request from a snapshot of location.value and favoriteType at launch time. Call
     * setLocation first, or the default MapLocationModel is sent.
     */
    fun registerFavoritePlace(){
        viewModelScope.launch {
            _registerPlace.value = ViewState.Loading
            val request = ApiRequestFavoritePlace()
            request.favoriteType = favoriteType
            // For example, after setLocation with a model at 37.5 and 127.0, placeLat is 37.5 and
            // placeLng is 127.0. The name, address and three region levels are copied the same
            // way.
            request.placeLat = location.value.location.latitude
            request.placeLng = location.value.location.longitude
            request.placeName = location.value.address
            request.placeAddress = location.value.addressDetail
            request.placeAddressDepth1 = location.value.region_1depth
            request.placeAddressDepth2 = location.value.region_2depth
            request.placeAddressDepth3 = location.value.region_3depth
            val response = routeRepository.addFavoritePlace(request)
            response.onSuccess(RegisterFavoritePlaceSuccess(this@NewFavoriteViewModel)::invoke)
                .onError(RegisterFavoritePlaceError(this@NewFavoriteViewModel)::invoke)
                .onException(RegisterFavoritePlaceFailure(this@NewFavoriteViewModel)::invoke)
        }
    }
}
