package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel

internal class SearchEntryLocationResultFallback(
    private val viewModel: NewFavoriteViewModel,
) {

    // An unsuccessful result falls back to a copy of the current location.
    suspend fun invoke(code: Int, model: ApiResponseModel?) {
        // Reported as Success, like a real lookup; the cast throws if _location is null or another
        // type.
        viewModel._searchEntryLocation.value = ViewState.Success(
            (viewModel._location.value as MapLocationModel).clone()
        )
    }
}
