package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlaces
import com.lorrilia.im.user.core.remote.utils.ViewState

internal class RecentSearchResultFallback(
    private val viewModel: NewFavoriteViewModel,
) {

    // An unsuccessful result is shown as an empty list of recent places.
    suspend fun invoke(code: Int, model: ApiResponseModel?) {
        // Reported as Success, so observers cannot tell this from a real empty response; code and
        // model are unused.
        viewModel._recentPlaces.value = ViewState.Success(
            ApiResponseRecentPlaces()
        )
    }
}
