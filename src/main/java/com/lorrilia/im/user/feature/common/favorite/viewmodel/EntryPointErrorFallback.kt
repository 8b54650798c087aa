package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel

internal class EntryPointErrorFallback(
    private val viewModel: NewFavoriteViewModel,
) {

    // A failed request falls back to a copy of the current location.
    suspend fun invoke(e: Throwable) {
        // Reported as Success; the cast throws if _location is null or another type.
        viewModel._entryLocation.value = ViewState.Success(
            (viewModel._location.value as MapLocationModel).clone()
        )
    }
}
