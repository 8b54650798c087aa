/*
 * Treats an API-level failure while loading recent places as success with an empty result, so the
 * screen shows no places instead of an error.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlaces
import com.lorrilia.im.user.core.remote.utils.ViewState

/**
 * 讀取最近地點，API 異常時以空的結果顯示
 */
internal class LoadRecentSearchDesignatedFallback(private val viewModel: NewFavoriteViewModel) {
	suspend operator fun invoke(code: Int, model: ApiResponseModel?) {
		viewModel._recentPlaces.value = ViewState.Success(ApiResponseRecentPlaces())
	}
}
