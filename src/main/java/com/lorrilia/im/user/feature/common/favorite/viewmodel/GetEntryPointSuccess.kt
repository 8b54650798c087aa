/*
 * Copies an entry-point lookup result into a new map location model and publishes it as a success
 * on _entryLocation and as the current _location.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseEntryPoint
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel

internal fun NewFavoriteViewModel.getEntryPointSuccess(point: ApiResponseEntryPoint){
    val model = MapLocationModel()
    // A null coordinate becomes 0.0, so a point with no latitude or longitude lands at 0.0, 0.0
    // instead of failing.
    model.location.latitude = point.latitude?.toDouble() ?: 0.0
    model.location.longitude = point.longitude?.toDouble() ?: 0.0
    // Each reverse-geocoding field that is null is stored as an empty string.
    model.address = point.reverseGeoCoding.address ?: ""
    model.addressDetail = point.reverseGeoCoding.addressDetail ?: ""
    model.region_1depth = point.reverseGeoCoding.addressDepth1 ?: ""
    model.region_2depth = point.reverseGeoCoding.addressDepth2 ?: ""
    model.region_3depth = point.reverseGeoCoding.addressDepth3 ?: ""
    // _entryLocation is set before _location, and both receive the same model instance.
    _entryLocation.value = ViewState.Success(model)
    _location.value = model
}
