/*
 * Publishes the server's response to a successful favorite-place registration as a Success state
 * on the register holder.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState

/**
 * 註冊常用地點，成功
 */
internal class RegisterFavoritePlaceSuccess(private val viewModel: NewFavoriteViewModel) {
	suspend operator fun invoke(model: ApiResponseModel) {
		viewModel._registerPlace.value = ViewState.Success(model)
	}
}
