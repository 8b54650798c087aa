/*
 * Feeds the designated usage history into Jetpack Paging. Each load asks DesignatedHistoryApi for
 * 10 items through handleApi and turns the result into a page or an error. The key advances by 10
 * per page, matching the size passed to getUsageList.
 */
package com.lorrilia.im.user.data.designated.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.lorrilia.im.user.core.remote.model.history.DesignatedHistoryModel
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.designated.DesignatedHistoryApi

import javax.inject.Inject

class DesignatedHistoryPagingSource @Inject constructor(
	private val apiManager: DesignatedHistoryApi
) : PagingSource<Int, DesignatedHistoryModel>() {
	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DesignatedHistoryModel> {
		// A null key means the first load, which starts at 0.
		val page = params.key ?: 0
		return try {
			when (val result = handleApi { apiManager.getUsageList(page, 10) }) {
				is NetworkResult.ApiSuccess -> {
					val data = result.data
					val list = result.data.list

					// The key steps by 10, so for key 20 the previous key is 10, and key 0 has
					// none.
					val prevKey = if (page == 0) null else page - 10

					// Paging stops when totalCount is 0 or the next key reaches it. With totalCount 25,
					// loads run at 0, 10 and 20, and the one at 20 gives no next key.
					val nextKey =
						if (page + 10 < data.totalCount && data.totalCount != 0) {
							page + 10
						} else {
							null
						}
					LoadResult.Page(
						data = list,
						prevKey = prevKey,
						nextKey = nextKey
					)
				}
				is NetworkResult.ApiError -> {
					// ApiError is reported as a plain Exception without the error's details.
					LoadResult.Error(Exception())
				}
				is NetworkResult.ApiException -> {
					LoadResult.Error(result.e)
				}
			}
		} catch (e: Exception) {
			// Any exception raised while loading or building the page becomes LoadResult.Error
			// instead of escaping to Paging.
			LoadResult.Error(e)
		}
	}
	override fun getRefreshKey(state: PagingState<Int, DesignatedHistoryModel>): Int? {
		// Refresh reloads from the page before the one nearest the anchor. For example, an anchor
		// in page 20 refreshes from 10, and a null result restarts at 0.
		return state.anchorPosition?.let { anchorPosition ->
			state.closestPageToPosition(anchorPosition)?.prevKey
		}
	}
}
