/*
 * Declares the outstanding-balance endpoints as suspend Retrofit calls: a history list filtered by
 * type, the current payable amount, one history entry by index, a payment-method change and a
 * clear request. Every method returns Response, so a non-2xx status does not throw, and callers
 * must check isSuccessful and the body themselves. The paths carry no leading slash, so each
 * resolves under the path of the Retrofit base URL.
 */
package com.lorrilia.im.user.core.remote.service

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.outstanding.ApiRequestChangeOutstandingPayment
import com.lorrilia.im.user.core.remote.model.outstanding.ApiRequestClearOutstanding
import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseClearOutStanding
import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseOutStandingDetail
import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseOutStandingHistory
import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseOutStandingPayment
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * @Description : Out Standing 관련 Api 모아 놓는 곳
 * request 에서 GET, POST 지정시 공백 삽입 되지 않도록 주의
 * path 나 query 등 적당히 지정할 것
 */

interface OutStandingApi {
    companion object {
        private const val PAYMENTS_OUTSTANDING_HISTORY_IDX = "payments/outstanding/balance/history/{idx}"
        private const val PAYMENTS_OUTSTANDING_HISTORY = "payments/outstanding/balance/history"
        private const val PAYMENTS_OUTSTANDING_HISTORY_METHOD = "payments/outstanding/balance/history/payment-method"
        private const val PAYMENTS_OUTSTANDING_HISTORY_PAYMENT = "payments/outstanding/payment"
        private const val PAYMENTS_OUTSTANDING_HISTORY_CLEAR = "payments/outstanding/payment/clear"
    }

    /**
     * The type argument is appended as a query parameter, giving
     * payments/outstanding/balance/history?type=<value>.
     */
    @GET(PAYMENTS_OUTSTANDING_HISTORY)
    suspend fun getOutStandingHistory(
        @Query("type") type : String
    ): Response<ApiResponseOutStandingHistory>

    @GET(PAYMENTS_OUTSTANDING_HISTORY_PAYMENT)
    suspend fun getOutStandingAmount(
    ): Response<ApiResponseOutStandingPayment>

    @GET(PAYMENTS_OUTSTANDING_HISTORY_IDX)
    suspend fun getOutStandingDetail(
        @Path("idx") idx : Int
    ): Response<ApiResponseOutStandingDetail>

    /**
     * The request object is serialized into the request body by the converter registered on the
     * Retrofit instance.
     */
    @PUT(PAYMENTS_OUTSTANDING_HISTORY_METHOD)
    suspend fun putOutStandingPaymentMethod(
        @Body changeOutstandingPaymentMethod: ApiRequestChangeOutstandingPayment
    ): Response<ApiResponseModel>

    @POST(PAYMENTS_OUTSTANDING_HISTORY_CLEAR)
    suspend fun postOutStandingClear(
        @Body clearOutstandingPayment: ApiRequestClearOutstanding
    ) : Response<ApiResponseClearOutStanding>
}
