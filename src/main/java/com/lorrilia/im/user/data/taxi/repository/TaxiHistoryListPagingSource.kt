/*
 * Loads taxi call history for the Paging library, ten records per page, using record offsets as
 * integer keys. Each load passes the offset, page size, boarding type and reservation flag to the
 * history API and turns the wrapped result into a page or an error.
 */
package com.lorrilia.im.user.data.taxi.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrilia.im.user.core.remote.model.history.ApiResponseTaxiCallHistoryPaged
import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.taxi.TaxiHistoryApi
import javax.inject.Inject

class TaxiHistoryListPagingSource @Inject constructor(
    private val apiManager: TaxiHistoryApi,
    private val boardingType: String,
    private val isReservation: String = "N"
) : PagingSource<Int, CallHistoryModel>() {

    /**
     * Returns the previous key of the page nearest the anchor, so a refresh restarts one page
     * earlier. It is null without an anchor or on the first page, and load then starts at offset
     * 0.
     */
    override fun getRefreshKey(state: PagingState<Int, CallHistoryModel>) = state.anchorPosition?.let { anchorPosition ->
        state.closestPageToPosition(anchorPosition)?.prevKey
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CallHistoryModel> {
        // A null key, as on the first load, means offset 0.
        val offSet = params.key ?: 0
        return try {
            // ApiError and ApiException results become LoadResult.Error, as do thrown
            // exceptions.
            val response = handleApi {
                apiManager.getTaxiList(offSet, 10, boardingType, isReservation)
            }

            var data: ApiResponseTaxiCallHistoryPaged? = null
            var list: List<CallHistoryModel> = mutableListOf()

            when(response) {
                is NetworkResult.ApiSuccess -> {
                    data = response.data
                    list = response.data.list
                }
                is NetworkResult.ApiError -> return LoadResult.Error(IllegalStateException("Taxi history request failed"))
                is NetworkResult.ApiException-> return LoadResult.Error(IllegalStateException("Taxi history request failed"))
            }

            LoadResult.Page(
                data = list,
                prevKey = if (offSet == 0) null else offSet - 10,
                nextKey = if (data?.totalCount == null || offSet + 10 < data.totalCount!!) offSet + 10 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
