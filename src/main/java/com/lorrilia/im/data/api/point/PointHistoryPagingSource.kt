/*
 * Loads point history for Paging in chunks of 10, using the key as an offset that goes to
 * getPointHistory together with the fixed condition and account type filters. Each load calls the
 * service through handleApi. A success becomes a page, and an error or exception becomes
 * LoadResult.Error. The neighbouring offsets are worked out from the current offset and the
 * reported totalCount.
 */
package com.lorrilia.im.data.api.point

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrilia.im.data.model.PointHistoryItem
import com.lorrilia.im.data.model.PointHistoryModel
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.util.LogUtil
import javax.inject.Inject

class PointHistoryPagingSource @Inject constructor(
    private val service: NewPointService,
    private val condition: Int,
    private val accountType: Int

) : PagingSource<Int, PointHistoryItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PointHistoryItem> {
        try {
            var result: NetworkResult<PointHistoryModel>? = null
            // A null key marks the first load, which starts at offset 0.
            val nextPage = params.key ?: 0
            var data: PointHistoryModel?=null
            var items: List<PointHistoryItem> = ArrayList<PointHistoryItem>()
            result = handleApi {
                service.getPointHistory(
                    nextPage,
                    10,
                    condition,
                    accountType
                )
            }

            when (result) {
                is NetworkResult.ApiSuccess -> {
                    data = result.data
                    items = data!!.list
                }
                is NetworkResult.ApiError -> {
                    LogUtil.i("error" + result.errorBody)
                    items = ArrayList<PointHistoryItem>()
                    // Throwing sends API errors to the catch below, so Paging gets
                    // LoadResult.Error instead of an empty page.
                    throw Exception()
                }
                is NetworkResult.ApiException -> {
                    LogUtil.i("error" + result.e)
                    items = ArrayList<PointHistoryItem>()
                    throw Exception(result.e)
                }
            }
            val prevKey = if (nextPage == 0) {
                null
            } else {
                // Keys step by the page size: offset 20 has previous key 10.
                nextPage - 10
            }
            // Without a response body the next page is still requested
            val nextKey = if (data != null && (nextPage + 10 >= data.totalCount || data.totalCount == 0)) {
                // Paging ends once this page reaches the total: offset 20 with totalCount 25 gives
                // 30 >= 25, so no further load.
                null
            } else {
                nextPage + 10
            }
            return LoadResult.Page(items, prevKey, nextKey)
        } catch (
            e: Exception
        ) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PointHistoryItem>): Int? {
        // Refresh restarts from the previous key of the page nearest the anchor; for the first
        // page that key is null, so loading begins again at offset 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }


}
