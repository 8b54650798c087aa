/*
 * Handles an entry-point lookup for the start point. It fills missing data with the requested
 * coordinate, keeps reverseGeoCoding's coordinates equal to the entry point and can keep an
 * address already chosen by search. It then stores the resulting location model in the LiveData.
 * The navigator receives the entry point as the start and the requested coordinate as the end. On
 * error it falls back to getReverseGeo with the same LiveData and flag.
 */
package com.lorrilia.im.view.main

import androidx.lifecycle.MutableLiveData
import com.talrevia.mapsdk.geometry.LatLng
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.SearchEntryPointResponse
import com.lorrilia.im.util.LogUtil
import io.reactivex.observers.DisposableSingleObserver

class SearchEntryPointObserver(
    private val lat: Double,
    private val lng: Double,
    private val isFromSearch: Boolean,
    private val locationModel: MutableLiveData<LocationModel>,
    private val viewModel: CallMainViewModel
) : DisposableSingleObserver<SearchEntryPointResponse>() {

    override fun onSuccess(searchEntryPoint: SearchEntryPointResponse) {
        LogUtil.i("$searchEntryPoint")
        // If any one field is missing, both coordinates are replaced, even when only the address
        // was absent.
        if (searchEntryPoint.latitude == null || searchEntryPoint.longitude == null ||
            searchEntryPoint.reverseGeoCoding == null || searchEntryPoint.reverseGeoCoding?.address == null
        ) {
            searchEntryPoint.latitude = lat.toString()
            searchEntryPoint.longitude = lng.toString()
            searchEntryPoint.reverseGeoCoding?.latitude = lat.toString()
            searchEntryPoint.reverseGeoCoding?.longitude = lng.toString()
        }
        val latlng = LatLng(
            searchEntryPoint.latitude?.toDouble() ?: 0.0,
            searchEntryPoint.longitude?.toDouble() ?: 0.0
        )
        // When the response was usable, the block above was skipped, so this copies the entry
        // point's coordinates into reverseGeoCoding.
        searchEntryPoint.reverseGeoCoding?.latitude = searchEntryPoint.latitude ?: lat.toString()
        searchEntryPoint.reverseGeoCoding?.longitude = searchEntryPoint.longitude ?: lng.toString()
        // A searched address already in the LiveData replaces the looked-up address.
        if (isFromSearch) {
            if (locationModel.value?.address != null) {
                searchEntryPoint.reverseGeoCoding?.address = locationModel.value?.address
            }
        }
        // If reverseGeoCoding is null, the LiveData is set to null.
        locationModel.value = searchEntryPoint.reverseGeoCoding?.getLocationModel()
        // For example, a request at 37.5, 127.0 that returns an entry point at 37.501, 127.002
        // gives a start of 37.501, 127.002 and an end of 37.5, 127.0.
        viewModel.navigator?.onResponseEntryPoint(
            true,
            startLatLng = latlng,
            endLatLng = LatLng(lat, lng)
        )
    }

    override fun onError(e: Throwable) {
        LogUtil.i("")
        viewModel.getReverseGeo(lat, lng, locationModel, isFromSearch)
    }
}
