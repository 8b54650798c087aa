/*
 * Serves taxi call history as a paged list built from TaxiHistoryListPagingSource, plus single
 * detail, receipt and delete requests to TaxiHistoryApi. The paged list wraps every loaded record
 * in CallHistoryDataModel.Item, so it never emits Header or Empty rows itself. The other methods
 * pass both indexes straight through and rely on handleApi to return a NetworkResult.
 */
package com.lorrilia.im.user.data.taxi.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.history.ApiResponseCallDetailModel
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.taxi.TaxiHistoryApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TaxiCallHistoryRepository @Inject constructor(
    private val historyApiService: TaxiHistoryApi
) {
    companion object {
        /**
         * Page size given to the pager, with placeholders turned off.
         */
        private const val NETWORK_PAGE_SIZE = 25
    }


    /**
     * The factory builds a fresh paging source on each invalidation, with the filters fixed for
     * the flow this call returns.
     */
    fun getTaxiList(boardingType: String, isReservation :String = "N"): Flow<PagingData<CallHistoryDataModel>> = Pager(
        config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
        pagingSourceFactory = { TaxiHistoryListPagingSource(historyApiService, boardingType, isReservation) }
    ).flow.map { pagingData ->
        pagingData.map { CallHistoryDataModel.Item(it) }
    }

    /**
     * Unlike the receipt and delete calls, this result allows a null body.
     */
    suspend fun getDetailTaxiInfo(dispatchIdx: Int,reservationIdx: Int  ): NetworkResult<ApiResponseCallDetailModel?> = handleApi {
        historyApiService.getDetailTaxiCallInfo(dispatchIdx,reservationIdx)
    }
    
    suspend fun sendIssueReceipt(dispatchIdx: Int,reservationIdx: Int  ): NetworkResult<ApiResponseModel> = handleApi {
        historyApiService.issueReceipt(dispatchIdx,reservationIdx)
    }
    suspend fun deleteHistory(dispatchIdx: Int,reservationIdx: Int  ): NetworkResult<ApiResponseModel> = handleApi {
        historyApiService.delete(dispatchIdx,reservationIdx)
    }
}
