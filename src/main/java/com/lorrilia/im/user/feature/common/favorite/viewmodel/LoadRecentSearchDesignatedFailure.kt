/*
 * Turns a thrown error from loading recent places into an Error state on the view model's
 * recent-places holder.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import android.app.Application
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.feature.common.R

/**
 * 讀取最近地點，拋出異常
 */
internal class LoadRecentSearchDesignatedFailure(private val viewModel: NewFavoriteViewModel) {
	suspend operator fun invoke(e: Throwable) {
		// The exception is not read, so the message is always the crash notice string.
		viewModel._recentPlaces.value = ViewState.Error(
			ApiResponseModel(
				message = viewModel.application.getString(R.string.error_msg_notice_crash)
			)
		)
	}
}
