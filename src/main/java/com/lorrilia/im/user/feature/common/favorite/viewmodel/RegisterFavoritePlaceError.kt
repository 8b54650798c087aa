/*
 * Publishes an API error from registering a favorite place as an Error state that holds the
 * server's model, which may be null.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState

/**
 * 註冊常用地點，失敗
 */
internal class RegisterFavoritePlaceError(private val viewModel: NewFavoriteViewModel) {
	suspend operator fun invoke(code: Int, model: ApiResponseModel?) {
		viewModel._registerPlace.value = ViewState.Error(model)
	}
}
