/*
 * Publishes place search results as a Success state on the view model's search holder, replacing
 * any earlier value.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseSearchPlaces
import com.lorrilia.im.user.core.remote.utils.ViewState

/**
 * 搜尋地點，成功
 */
internal class SearchPlaceSuccess(private val viewModel: NewFavoriteViewModel) {
	suspend operator fun invoke(model: ApiResponseSearchPlaces) {
		viewModel._searchPlaces.value = ViewState.Success(model)
	}
}
