/*
 * Declares taxi usage history calls: a paged list, plus detail, delete and receipt lookups for one
 * dispatch. Detail, delete and receipt each pair a dispatchIdx path segment with a reservationIdx
 * query. Detail and delete share one path template and are told apart by GET versus DELETE.
 */
package com.lorrilia.im.user.core.remote.service.taxi

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.history.ApiResponseCallDetailModel
import com.lorrilia.im.user.core.remote.model.history.ApiResponseTaxiCallHistoryPaged

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TaxiHistoryApi {

    /**
     *
     *  @param rowNumber
     *  @param pageSize
     *  @param boardingType
     *  @param isReservation
     *  @return ApiResponseTaxiCallHistoryPaged
     */
    @GET(TAXI_CALL_LIST)
    suspend fun getTaxiList(
        @Path("rowNumber") rowNumber: Int,
        @Path("size") pageSize: Int,
        @Query("boardingType") boardingType: String,
        @Query("isReservation") isReservation: String,
    ):
            Response<ApiResponseTaxiCallHistoryPaged>

    /**
     *
     *  @param dispatchIdx
     *  @param reservationIdx
     *  @return ApiResponseCallDetailModel
     */
    @GET(TAXI_USE_DETAIL)
    suspend fun getDetailTaxiCallInfo(
        @Path("dispatchIdx") dispatchIdx: Int, @Query("reservationIdx") reservationIdx: Int,
    ): Response<ApiResponseCallDetailModel>

    /**
     *
     * @param dispatchIdx
     * @param reservationIdx
     */
    @DELETE(TAXI_USE_DETAIL)
    suspend fun delete(
        @Path("dispatchIdx") dispatchIdx: Int, @Query("reservationIdx") reservationIdx: Int,
    ): Response<ApiResponseModel>


    /**
     *
     * @param dispatchIdx
     * @param reservationIdx
     */
    @GET(TAXI_ISSUE_RECEIPT)
    suspend fun issueReceipt(
        @Path("dispatchIdx") dispatchIdx: Int, @Query("reservationIdx") reservationIdx: Int,
    ): Response<ApiResponseModel>

    /**
     * Paging puts both rowNumber and size in the path after a fixed row-number segment. For
     * example, getTaxiList(10, 10, ...) requests history/usage/row-number/10/10, with boardingType
     * and isReservation sent as queries.
     */
    companion object {
        // 목록 조회
        private const val TAXI_CALL_LIST = "history/usage/row-number/{rowNumber}/{size}"

        // 상세 조회
        private const val TAXI_USE_DETAIL = "history/usage/{dispatchIdx}"

        // With dispatchIdx 15 and reservationIdx 0, this becomes
        // history/usage/receipt/15?reservationIdx=0.
        private const val TAXI_ISSUE_RECEIPT = "history/usage/receipt/{dispatchIdx}"
    }
}
