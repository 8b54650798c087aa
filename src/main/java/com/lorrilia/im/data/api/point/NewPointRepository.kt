/*
 * Gives callers access to NewPointService. Single calls are wrapped in handleApi, while point
 * history is exposed as a Paging Flow backed by PointHistoryPagingSource. Each PagingSource
 * receives the same service plus the caller's condition and accountType, and the pager requests
 * pages of NETWORK_PAGE_SIZE items, which is 25.
 */
package com.lorrilia.im.data.api.point

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lorrilia.im.data.model.PointCodeRequest
import com.lorrilia.im.data.model.PointHistoryItem
import com.lorrilia.im.user.core.remote.network.handleApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NewPointRepository @Inject constructor(
    private val pointService: NewPointService
){
    suspend fun getPointExpire(type : Int) = handleApi {
        pointService.getPointExpire(type)
    }

    suspend fun getPointGuide() = handleApi {
        pointService.getPointGuide()
    }

    fun getPointHistory(
        condition: Int,
        accountType : Int
    ): Flow<PagingData<PointHistoryItem>> {
        // The pager calls pagingSourceFactory whenever it needs a source, for example after
        // invalidation. For that reason the lambda builds a new PointHistoryPagingSource on each
        // call instead of reusing one.
        return Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                PointHistoryPagingSource(pointService, condition, accountType)
            }
        ).flow
    }
    /**
     * Reuses the history endpoint with rowNumber 0 and page size 10, fetching only the first ten
     * rows independently of the paged Flow.
     */
    suspend fun getUserPointAmount(condition: Int, accountType: Int) = handleApi {
        pointService.getUserPointAmount(0, 10,condition,accountType)
    }

    suspend fun sendPointCode(pointCodeRequest: PointCodeRequest) = handleApi {
        pointService.sendPointCode(pointCodeRequest)
    }

    companion object {
        private const val NETWORK_PAGE_SIZE = 25
    }
}
