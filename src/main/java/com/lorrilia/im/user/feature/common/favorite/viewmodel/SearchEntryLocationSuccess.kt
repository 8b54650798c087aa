/*
 * Converts an entry-point lookup response into a map location model and publishes it as Success in
 * the view model's search entry location state.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseEntryPoint
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel

internal class SearchEntryLocationSuccess(
    private val viewModel: NewFavoriteViewModel,
) {

    suspend fun invoke(point: ApiResponseEntryPoint) {
        val model = MapLocationModel()
        // A null coordinate becomes 0.0.
        model.location.latitude = point.latitude?.toDouble() ?: 0.0
        model.location.longitude = point.longitude?.toDouble() ?: 0.0
        // Missing address parts become empty strings.
        model.address = point.reverseGeoCoding.address ?: ""
        model.addressDetail = point.reverseGeoCoding.addressDetail ?: ""
        model.region_1depth = point.reverseGeoCoding.addressDepth1 ?: ""
        model.region_2depth = point.reverseGeoCoding.addressDepth2 ?: ""
        model.region_3depth = point.reverseGeoCoding.addressDepth3 ?: ""
        // The fallbacks instead publish a copy of the current location.
        viewModel._searchEntryLocation.value = ViewState.Success(
            model
        )
    }
}
