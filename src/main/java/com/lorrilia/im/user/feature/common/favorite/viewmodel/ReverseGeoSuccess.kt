/*
 * Copies the three address region levels from a reverse-geocoding response into the view model's
 * current location and keeps its other fields.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseMapReverseGeo
import kotlinx.coroutines.flow.update

/**
 * 取地址 Geocoder
 */
internal class ReverseGeoSuccess(private val viewModel: NewFavoriteViewModel) {
	suspend operator fun invoke(model: ApiResponseMapReverseGeo) {
		viewModel._location.update {
			it.copy(
				region_1depth = model.addressDepth1 ?: "",
				region_2depth = model.addressDepth2 ?: "",
				region_3depth = model.addressDepth3 ?: ""
			)
		}
	}
}
