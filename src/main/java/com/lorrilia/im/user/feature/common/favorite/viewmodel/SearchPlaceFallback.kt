/*
 * Ignores API errors from place search and leaves the search state as it was.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

/**
 * 搜尋地點，API 異常
 */
internal class SearchPlaceFallback {
	suspend operator fun invoke(code: Int, model: ApiResponseModel?) {}
}
