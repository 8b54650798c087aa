package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseFavoritePlace
import com.lorrilia.im.user.core.remote.utils.ViewState

internal class FavoritePlacesErrorFallback(
    private val viewModel: NewFavoriteViewModel,
) {

    // A failed request is shown as an empty list of places.
    suspend fun invoke(e: Throwable) {
        // Reported as Success; the thrown error is dropped, so observers see only an empty list.
        viewModel._places.value = ViewState.Success(
            ApiResponseFavoritePlace()
        )
    }
}
