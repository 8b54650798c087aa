/*
 * Fetches the designated-driver requests currently in use.
 */
package com.lorrilia.im.user.data.designated.repository

import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingDesignatedItem
import com.lorrilia.im.user.core.remote.network.NetworkResult

/**
 * Returns the whole list in one NetworkResult, with no paging.
 */
interface DesignatedUsingRepository {
	// 이용상태 조회
	suspend fun getUsingList(): NetworkResult<List<ApiResponseUsingDesignatedItem>>
}
