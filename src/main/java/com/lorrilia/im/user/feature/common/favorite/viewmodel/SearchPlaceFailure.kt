/*
 * Ignores thrown errors from place search and leaves the search state unchanged.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

/**
 * 搜尋地點，拋出異常
 */
internal class SearchPlaceFailure {
	suspend operator fun invoke(e: Throwable) {}
}
