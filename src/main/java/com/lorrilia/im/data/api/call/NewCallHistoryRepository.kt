/*
 * Passes call history requests straight through to CallHistoryService and builds a paged Flowable
 * over it. The four request methods return the raw HTTP response body without parsing it. For
 * paging, the Pager calls the factory for a fresh CallHistoryPagingSource on each refresh, and
 * each loaded model is wrapped as a CallHistoryDataModel.Item for the list.
 */
package com.lorrilia.im.data.api.call

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.PagingRx
import com.lorrilia.im.data.model.call.CallHistoryDataModel
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class NewCallHistoryRepository @Inject constructor(
    private val callHistoryService: CallHistoryService
) {

    fun getList(rowNumber: Int, pageSize: Int, boardingType: String?): Single<Response<ResponseBody>> =
        callHistoryService.getList(rowNumber, pageSize, boardingType)

    fun getInfo(dispatchIdx: Int, reservationIdx: Int): Single<Response<ResponseBody>> =
        callHistoryService.getInfo(dispatchIdx, reservationIdx)

    fun getReceipt(dispatchIdx: Int, reservationIdx: Int): Single<Response<ResponseBody>> =
        callHistoryService.issueReceipt(dispatchIdx, reservationIdx)

    fun delete(dispatchIdx: Int, reservationIdx: Int): Single<Response<ResponseBody>> =
        callHistoryService.delete(dispatchIdx, reservationIdx)

    fun getPagingData(boardingType: String?, isReservation: String?): Flowable<PagingData<CallHistoryDataModel>> {
        return PagingRx.getFlowable(
            Pager(
                config = PagingConfig(pageSize = 10),
                pagingSourceFactory = { CallHistoryPagingSource(callHistoryService, boardingType, isReservation) }
            )
        ).map { pagingData -> pagingData.map { CallHistoryDataModel.Item(it) } }
    }
}
