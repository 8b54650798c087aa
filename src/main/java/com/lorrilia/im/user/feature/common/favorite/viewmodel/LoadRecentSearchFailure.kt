/*
 * Turns a thrown error from loading recent search places into an Error state that carries the
 * crash notice text.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import android.app.Application
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.feature.common.R

/**
 * 讀取最近搜尋地點，拋出異常
 */
internal class LoadRecentSearchFailure(private val viewModel: NewFavoriteViewModel) {
	suspend operator fun invoke(e: Throwable) {
		// Writes the same holder as LoadRecentSearchDesignatedFailure, so a failure in either load
		// replaces the other's state.
		viewModel._recentPlaces.value = ViewState.Error(
			ApiResponseModel(
				message = viewModel.application.getString(R.string.error_msg_notice_crash)
			)
		)
	}
}
