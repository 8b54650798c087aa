/*
 * Publishes the recent places from a successful load as a Success state on the view model's
 * recent-places holder.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlaces
import com.lorrilia.im.user.core.remote.utils.ViewState

/**
 * 讀取最近地點，成功
 */
internal class LoadRecentSearchDesignatedSuccess(private val viewModel: NewFavoriteViewModel) {
	suspend operator fun invoke(recentPlaces: ApiResponseRecentPlaces) {
		viewModel._recentPlaces.value = ViewState.Success(recentPlaces)
	}
}
