/*
 * Stores fetched recent places in the view model's recent-places state.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlaces
import com.lorrilia.im.user.core.remote.utils.ViewState

internal class RecentSearchSuccess(
    private val viewModel: NewFavoriteViewModel,
) {

    suspend fun invoke(places: ApiResponseRecentPlaces) {
        // The result fallback writes an empty response to this same state.
        viewModel._recentPlaces.value = ViewState.Success(places)
    }
}
