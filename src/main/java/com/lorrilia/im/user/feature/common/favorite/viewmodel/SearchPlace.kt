/*
 * Launches a coroutine on the view model's scope that searches places matching the query near the
 * current location, then sends the repository result to separate success, error and exception
 * handlers.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import androidx.lifecycle.viewModelScope

import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.util.LogUtil

import kotlinx.coroutines.launch

fun NewFavoriteViewModel.searchPlace(query: String){
    viewModelScope.launch {
        LogUtil.i("검색 : $query")

        // currentLocation must already hold a location before this runs, because the !! throws
        // inside the coroutine when its value is null.
        val searchLat = currentLocation.value!!.latitude.toString()
        val searchLon = currentLocation.value!!.longitude.toString()
        val result = inaviMapRepository.getSearchPlace(query, searchLat, searchLon)
        // The success handler gets this view model. The error and exception outcomes go to their
        // own handler objects.
        result.onSuccess(SearchPlaceSuccess(this@searchPlace)::invoke)
            .onError(SearchPlaceFallback()::invoke)
            .onException(SearchPlaceFailure()::invoke)
    }
}
