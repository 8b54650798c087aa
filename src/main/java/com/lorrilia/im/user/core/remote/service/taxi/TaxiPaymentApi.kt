/*
 * Declares taxi payment calls for payment methods, outstanding payments, cards, coupons and
 * points. Methods returning Response let callers inspect failed statuses. getCards, getCoupon,
 * getPoint, getUsePoint and getPaymentMethodList return the body directly and throw HttpException
 * on a non-2xx status. The payments/method/{paymentsIdx} template is shared by the detail GET and
 * the DELETE, while registration posts to the separate payments/method/card path.
 */
package com.lorrilia.im.user.core.remote.service.taxi

import com.lorrilia.im.user.core.remote.model.ApiResponseCard
import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.ApiResponseUsePoint
import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseOutStandingPayment
import com.lorrilia.im.user.core.remote.model.payment.ApiRequestAddPayment
import com.lorrilia.im.user.core.remote.model.payment.ApiRequestChangePayment
import com.lorrilia.im.user.core.remote.model.payment.ApiResponseManage
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TaxiPaymentApi {

    // 결제 정보 조회
    @GET(TAXI_PAYMENT_METHODS)
    suspend fun getPaymentInfo(
        @Path("paymentsIdx") paymentIdx: Int,
    ): Response<ApiResponsePaymentListItem>

    // 결제 정보 변경
    @PUT(TAXI_PAYMENT)
    suspend fun setPaymentInfo(
        @Body
        changePayment: ApiRequestChangePayment,
    ): Response<ApiResponseModel>

    // 미수금 결제내역 조회
    @GET(TAXI_OUT_STANDING)
    suspend fun getOutStanding(): Response<ApiResponseOutStandingPayment>

    // 카드 결제내역 조회
    @GET(TAXI_PAYMENT_CARDS)
    suspend fun getCards(
        @Query("accountType") accountType: Int,
    ): ApiResponseCard

    // 쿠폰 정보를 조회하는 함수
    @GET(TAXI_COUPON)
    suspend fun getCoupon(
        @Path("inquiryType") inquiryType: String?,
        @Path("estimatedAmount") estimatedAmount: Int,
        @Query("useType") useType: String?,
        @Query("serviceType") serviceType: String,
        @Query("departureAddressDetail") departureAddressDetail: String?,
        @Query("arrivalAddressDetail") arrivalAddressDetail: String?,
        @Query("carServiceIdx") carServiceIdx: Int,
        @Query("isCallBoarding") isCallBoarding: String?,
        @Query("callFee") callFee: Int,
        @Query("toll") toll: Int,
    ): ApiResponseCoupon

    // 포인트 조회
    @GET("point")
    suspend fun getPoint(@Query("type") type: Int, ): ApiResponsePoint

    // 포인트 사용가능 금액 조회
    @GET(TAXI_POINT)
    suspend fun getUsePoint(
        @Path("usePoint") usePoint: Int,
    ): ApiResponseUsePoint

    // 결제수단 등록
    @POST(TAXI_PAYMENT_METHODS_CARD)
    suspend fun registerPaymentMethod(
        @Body
        addPayment: ApiRequestAddPayment,
    ): Response<ApiResponsePaymentListItem>

    /**
     * Deletes by filling paymentsIdx in the same template that getPaymentInfo reads, so 7 gives
     * DELETE payments/method/7.
     */
    @DELETE(TAXI_PAYMENT_METHODS)
    suspend fun deletePayment(@Path("paymentsIdx") paymentIdx: Int): Response<ApiResponseModel>

    /**
     * Like getPaymentMethodList, this filters by accountType, but it goes to
     * payments/method/manage and keeps the Response wrapper.
     */
    @GET(TAXI_MANAGMENT)
    suspend fun getPaymentMethodManage(
        @Query("accountType") accountType: String,
    ): Response<ApiResponseManage>

    /**
     * paymentMethod defaults to null, and Retrofit drops null query values, so leaving it out
     * sends only accountType.
     */
    @GET(TAXI_PAYMENT_METHOD_LIST)
    suspend fun getPaymentMethodList(
        @Query("accountType") accountType: String,
        @Query("paymentMethod") paymentMethod: String? = null
    ): ApiResponsePaymentList


    /**
     * The paths are relative, so Retrofit resolves each against the base URL the client is built
     * with.
     */
    companion object {
        private const val TAXI_PAYMENT = "payments/method"
        private const val TAXI_OUT_STANDING = "payments/outstanding/payment"
        private const val TAXI_PAYMENT_CARDS = "payments/cards"
        /**
         * getCoupon fills both segments from its arguments, so estimatedAmount 12000 gives
         * coupons/{inquiryType}/12000. Its nullable query arguments are left out of the URL when
         * they are null.
         */
        private const val TAXI_COUPON = "coupons/{inquiryType}/{estimatedAmount}"

        /**
         * usePoint is a path segment, so getUsePoint(500) requests point/use/500, whereas getPoint
         * hits the bare point path with a type query.
         */
        private const val TAXI_POINT = "point/use/{usePoint}"
        private const val TAXI_PAYMENT_METHODS_CARD = "payments/method/card"
        private const val TAXI_PAYMENT_METHODS = "payments/method/{paymentsIdx}"
        private const val TAXI_PAYMENT_METHOD_LIST = "payments/methods"

        private const val TAXI_MANAGMENT = "payments/method/manage"
    }
}
