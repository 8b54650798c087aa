package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.utils.ViewState

internal class EntryPointErrorFallback(
    private val viewModel: NewFavoriteViewModel,
) {

    // A failed request falls back to a copy of the current location.
    suspend fun invoke(e: Throwable) {
        // Reported as Success.
        viewModel._entryLocation.value = ViewState.Success(
            viewModel._location.value.clone()
        )
    }
}
