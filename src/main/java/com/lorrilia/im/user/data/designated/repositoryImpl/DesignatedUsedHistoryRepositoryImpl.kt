/*
 * Implements DesignatedUsedHistoryRepository over one injected DesignatedHistoryApi. The history
 * list is exposed as a Paging flow whose pages are loaded by DesignatedHistoryPagingSource. Detail
 * lookup, receipt issuing and deletion each run one API call inside handleApi and return its
 * NetworkResult. Nothing is cached between calls.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.history.ApiResponseDesignatedHistoryDetail
import com.lorrilia.im.user.core.remote.model.history.DesignatedHistoryModel
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.designated.DesignatedHistoryApi
import com.lorrilia.im.user.data.designated.repository.DesignatedHistoryPagingSource
import com.lorrilia.im.user.data.designated.repository.DesignatedUsedHistoryRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DesignatedUsedHistoryRepositoryImpl @Inject constructor(
    private val designatedHistoryApi: DesignatedHistoryApi
) : DesignatedUsedHistoryRepository {

    /**
     * Each call builds a new Pager, so each caller gets its own paging stream. The factory creates
     * a fresh PagingSource whenever Paging needs one, for example after invalidation, because a
     * PagingSource instance cannot be reused. With placeholders disabled, the list holds only
     * items that have already loaded.
     */
    override fun getUsedList(): Flow<PagingData<DesignatedHistoryModel>> =
        Pager(
            config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                DesignatedHistoryPagingSource(designatedHistoryApi)
            }
        ).flow

    /**
     * The detail is keyed by dispatchIdx, while the receipt and delete calls below take
     * replacementDriverHistoryIdx.
     */
    override suspend fun getDetail(dispatchIdx: Int): NetworkResult<ApiResponseDesignatedHistoryDetail> {
        return handleApi { designatedHistoryApi.getDetail(dispatchIdx) }
    }

    override suspend fun sendIssueReceipt(replacementDriverHistoryIdx: Int): NetworkResult<ApiResponseModel> {
        return handleApi { designatedHistoryApi.issueReceipt(replacementDriverHistoryIdx) }
    }

    override suspend fun deleteHistory(replacementDriverHistoryIdx: Int): NetworkResult<ApiResponseModel> {
        return handleApi { designatedHistoryApi.delete(replacementDriverHistoryIdx) }
    }

    companion object {
        /**
         * With PagingConfig's default initialLoadSize of three pages, the first load requests 75
         * items and each later load requests 25.
         */
        private const val NETWORK_PAGE_SIZE = 25
    }
}
