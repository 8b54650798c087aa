/*
 * Stores a fetched favorite-place response in the view model's places state.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseFavoritePlace
import com.lorrilia.im.user.core.remote.utils.ViewState

internal class FavoritePlacesSuccess(
    private val viewModel: NewFavoriteViewModel,
) {

    suspend fun invoke(place: ApiResponseFavoritePlace) {
        // The fallbacks fill this same state with an empty response.
        viewModel._places.value = ViewState.Success(place)
    }
}
