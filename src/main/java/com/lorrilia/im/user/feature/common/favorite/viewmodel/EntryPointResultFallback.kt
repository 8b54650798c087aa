package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState

internal class EntryPointResultFallback(
    private val viewModel: NewFavoriteViewModel,
) {

    // An unsuccessful result falls back to a copy of the current location.
    suspend fun invoke(code: Int, model: ApiResponseModel?) {
        // Reported as Success, not an error.
        viewModel._entryLocation.value = ViewState.Success(
            viewModel._location.value.clone()
        )
    }
}
