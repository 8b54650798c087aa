/*
 * Loads call history in offset-based pages of ten from the service on the IO scheduler. Each
 * response becomes a Paging page whose keys are the offsets of the neighbouring pages.
 */
package com.lorrilia.im.data.api.call

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.lorrilia.im.data.model.call.CallHistoryPagedResponse
import com.lorrilia.im.data.model.call.NewCallHistorySimpleModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CallHistoryPagingSource @Inject constructor(
    private val service: CallHistoryService,
    private val boardingType: String?,
    private val isReservation: String?,
): RxPagingSource<Int, NewCallHistorySimpleModel>() {

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, NewCallHistorySimpleModel>> {
        // The first load has no key, so it starts at offset 0.
        val offset = params.key ?: 0
        return service.getPagingData(offset, 10, boardingType, isReservation)
            .subscribeOn(Schedulers.io())
            .map { toLoadResult(it, offset) }
            .onErrorReturn {
                // A failed request becomes an error result rather than an error signal on the
                // stream.
                LoadResult.Error(it)
            }
    }

    override fun getRefreshKey(state: PagingState<Int, NewCallHistorySimpleModel>): Int? {
        // Returning null makes every refresh restart from offset 0.
        return null
    }

    private fun toLoadResult(data: CallHistoryPagedResponse, position: Int): LoadResult<Int, NewCallHistorySimpleModel> {
        // For offset 20 with a totalCount of 25, prevKey is 10 and nextKey is null because 30 is
        // not below 25. A total of zero never yields a next page.
        return LoadResult.Page(
            data = data.list,
            prevKey = if (position == 0) null else position - 10,
            nextKey = if (position + 10 < data.totalCount && data.totalCount != 0)position + 10 else null
        )
    }
}
