/*
 * Declares paged usage history, detail, receipt and delete calls, each addressed by path segments.
 * Detail and delete share one path template and differ only by HTTP method.
 */
package com.lorrilia.im.user.core.remote.service.designated

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.history.ApiResponseDesignatedHistoryDetail
import com.lorrilia.im.user.core.remote.model.history.ApiResponseDesignatedHistoryPaged

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface DesignatedHistoryApi {
    /**
     * Both values fill the path, so rowNumber 0 and pageSize 20 give history/usage/0/20.
     */
    @GET(HISTORY_USAGE_ROW_NUMBER)
    suspend fun getUsageList(
        @Path("rowNumber") rowNumber: Int,
        @Path("size") pageSize: Int
    ): Response<ApiResponseDesignatedHistoryPaged>

    @GET(HISTORY_USAGE_DETAIL)
    suspend fun getDetail(
        @Path("replacementDriverHistoryIdx") dispatchIdx: Int
    ): Response<ApiResponseDesignatedHistoryDetail>

    @GET(HISTORY_ISSUE_RECEIPT)
    suspend fun issueReceipt(
        @Path("replacementDriverHistoryIdx") replacementDriverHistoryIdx: Int
    ): Response<ApiResponseModel>

    @DELETE(HISTORY_USAGE_DETAIL)
    suspend fun delete(
        @Path("replacementDriverHistoryIdx") replacementDriverHistoryIdx: Int
    ): Response<ApiResponseModel>

    companion object {
        private const val HISTORY_USAGE_ROW_NUMBER = "history/usage/{rowNumber}/{size}"
        private const val HISTORY_USAGE_DETAIL = "history/usage/{replacementDriverHistoryIdx}"
        // The receipt path adds a fixed receipt segment before the index, so its URLs stay
        // distinct from the detail template's.
        private const val HISTORY_ISSUE_RECEIPT = "history/usage/receipt/{replacementDriverHistoryIdx}"
    }
}
