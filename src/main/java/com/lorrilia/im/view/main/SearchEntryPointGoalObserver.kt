/*
 * Handles an entry-point lookup for a requested coordinate. A response counts as usable only when
 * its latitude, longitude, reverseGeoCoding and address are all non-null. For a goal lookup, a
 * usable response becomes the goal location model. Otherwise, a usable response is forwarded with
 * true. In either mode, an unusable response is overwritten with the requested coordinate and
 * forwarded with false. On error, goal lookups only notify the navigator, while other lookups fall
 * back to reverse geocoding.
 */
package com.lorrilia.im.view.main

import android.location.Location
import com.lorrilia.im.data.model.map.SearchEntryPointResponse
import com.lorrilia.im.util.LogUtil
import io.reactivex.observers.DisposableSingleObserver

class SearchEntryPointGoalObserver(
    private val lat: Double,
    private val lng: Double,
    private val viewModel: CallMainViewModel,
    private val isFromGoal: Boolean
) : DisposableSingleObserver<SearchEntryPointResponse>() {

    override fun onSuccess(searchEntryPoint: SearchEntryPointResponse) {
        LogUtil.i("$searchEntryPoint")
        if (searchEntryPoint.latitude != null && searchEntryPoint.longitude != null &&
            searchEntryPoint.reverseGeoCoding != null && searchEntryPoint.reverseGeoCoding?.address != null
        ) {
            // Both branches return, so the overwrite below runs only for unusable responses,
            // whether or not they are goal lookups.
            if (isFromGoal) {
                val endLocation = Location("")
                endLocation.latitude = searchEntryPoint.latitude!!.toDouble()
                endLocation.longitude = searchEntryPoint.longitude!!.toDouble()
                // The goal's entry point is stored through setGoalLocationModel.
                val endLocationModel = viewModel.setLocationModel(searchEntryPoint)
                viewModel.setGoalLocationModel(endLocationModel)
                viewModel.navigator?.onResponseGoalEntryPoint()
                return
            }
            viewModel.navigator?.onResponseEntryPoint(searchEntryPoint, true)
            return
        }
        // The coordinates are stored as strings. For example, lat 37.5 becomes "37.5". The
        // reverseGeoCoding copies are set only when that object exists.
        searchEntryPoint.latitude = lat.toString()
        searchEntryPoint.longitude = lng.toString()
        searchEntryPoint.reverseGeoCoding?.latitude = lat.toString()
        searchEntryPoint.reverseGeoCoding?.longitude = lng.toString()
        viewModel.navigator?.onResponseEntryPoint(searchEntryPoint, false)
    }

    override fun onError(e: Throwable) {
        LogUtil.i("")
        if (isFromGoal) {
            viewModel.navigator?.onResponseGoalEntryPoint()
        } else {
            // The false argument is passed as the third parameter of getReverseGeo.
            viewModel.getReverseGeo(lat, lng, false)
        }
    }
}
