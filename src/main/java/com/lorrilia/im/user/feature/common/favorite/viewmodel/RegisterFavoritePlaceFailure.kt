/*
 * Reports a thrown error from registering a favorite place as an Error state on the register
 * holder.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import android.app.Application
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.feature.common.R

/**
 * 註冊常用地點，拋出異常
 */
internal class RegisterFavoritePlaceFailure(private val viewModel: NewFavoriteViewModel) {
	suspend operator fun invoke(e: Throwable) {
		// The notice goes in the nested error's messageX field rather than in message, as the
		// recent-places failures use, and the exception itself is not read.
		viewModel._registerPlace.value = ViewState.Error(
			ApiResponseModel(
				error = ApiResponseModel.ErrorBean(
					messageX = viewModel.application.getString(R.string.error_msg_notice_network_later)
				)
			)
		)
	}
}
