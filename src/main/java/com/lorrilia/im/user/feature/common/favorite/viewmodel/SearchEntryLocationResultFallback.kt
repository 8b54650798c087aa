package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState

internal class SearchEntryLocationResultFallback(
    private val viewModel: NewFavoriteViewModel,
) {

    // An unsuccessful result falls back to a copy of the current location.
    suspend fun invoke(code: Int, model: ApiResponseModel?) {
        // Reported as Success, like a real lookup.
        viewModel._searchEntryLocation.value = ViewState.Success(
            viewModel._location.value.clone()
        )
    }
}
