/*
 * Declares the payment data operations: points, coupons, cards, outstanding payments, and listing,
 * viewing, registering, changing and deleting payment methods. The first four calls and
 * getPaymentMethodsList return a Flow of NetworkResult that callers collect, while the rest
 * suspend and return a NetworkResult directly. Detail lookup and deletion identify a payment
 * method by an Int paymentsIdx. Registration returns the same ApiResponsePaymentListItem shape
 * that the detail call returns.
 */
package com.lorrilia.im.user.data.repository

import com.lorrilia.im.user.core.remote.model.ApiRequestCoupon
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
import com.lorrilia.im.user.core.remote.network.NetworkResult
import kotlinx.coroutines.flow.Flow

interface PaymentRepository {
    suspend fun getPoint(type: Int): Flow<NetworkResult<ApiResponsePoint>>
    suspend fun getUsePoint(type: Int): Flow<NetworkResult<ApiResponseUsePoint>>
    suspend fun getCouponList(coupon: ApiRequestCoupon): Flow<NetworkResult<ApiResponseCoupon>>
    /**
     * accountType is an Int here but a String in getPaymentManageList and getPaymentMethodsList,
     * so callers holding one form must convert it before using the other calls.
     */
    suspend fun getCardList(accountType: Int): Flow<NetworkResult<ApiResponseCard>>

    // 미결제 내역 조회
    suspend fun getOutStanding(): NetworkResult<ApiResponseOutStandingPayment>

    // 결제 수단 리스트
    suspend fun getPaymentManageList(accountType: String): NetworkResult<ApiResponseManage>

    // 사용할 결제 수단 리스트
    suspend fun getPaymentMethodsList(accountType: String, paymentMethod: String?): Flow<NetworkResult<ApiResponsePaymentList>>

    // 결제 수단 상세 조회
    suspend fun getPaymentInfo(paymentsIdx: Int): NetworkResult<ApiResponsePaymentListItem>

    // 결제 수단 등록
    suspend fun registerPaymentMethod(addPayment: ApiRequestAddPayment): NetworkResult<ApiResponsePaymentListItem>

    // 결제 수단 변경
    suspend fun setPaymentInfo(changePayment: ApiRequestChangePayment): NetworkResult<ApiResponseModel>

    // 결제 수단 삭제
    suspend fun deletePayment(paymentsIdx: Int): NetworkResult<ApiResponseModel>
}
