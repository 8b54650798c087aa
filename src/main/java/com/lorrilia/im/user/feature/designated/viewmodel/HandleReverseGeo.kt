/*
 * Converts a reverse-geocoding reply for a coordinate into a MapLocationModel and passes it, with
 * setCurrent, to setMovingLocationBaseOnState.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseMapReverseGeo
import com.lorrilia.im.user.core.util.Location
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel

suspend fun DesignatedViewModel.handleReverseGeo(
    geo: ApiResponseMapReverseGeo,
    lat: String,
    lng: String,
    setCurrent: Boolean
) {
    // Writes the request coordinates back onto the caller's geo object, which changes that
    // instance.
    geo.apply {
        latitude = lat
        longitude = lng
    }

    val data = MapLocationModel(
        location = Location(
            latitude = lat.toDouble(),
            longitude = lng.toDouble()
        ),
        address = geo.address ?: "",
        addressDetail = geo.addressDetail ?: "",
        region_1depth = geo.addressDepth1 ?: "",
        region_2depth = geo.addressDepth2 ?: "",
        region_3depth = geo.addressDepth3 ?: ""
    )

    setMovingLocationBaseOnState(data, setCurrent)
}
