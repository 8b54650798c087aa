/*
 * Implements PaymentRepository by forwarding each call to the injected TaxiPaymentApi, adding no
 * logic of its own. Card, coupon, point, use-point and payment-method-list queries are wrapped in
 * safeFlow and handed back as a Flow of NetworkResult for the caller to collect. Outstanding
 * payment, payment detail, update, delete, registration and manage-list calls go through handleApi
 * and return a single NetworkResult directly. The class keeps no state besides the API reference,
 * so its methods can be called in any order.
 */
package com.lorrilia.im.user.data.repositoryImpl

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
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.network.safeFlow
import com.lorrilia.im.user.core.remote.service.taxi.TaxiPaymentApi
import com.lorrilia.im.user.data.repository.PaymentRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Built through javax.inject constructor injection, so the dependency graph must be able to supply
 * a TaxiPaymentApi.
 */
class   PaymentRepositoryImpl  @Inject constructor(
    private val paymentApi: TaxiPaymentApi
) : PaymentRepository {
    override suspend fun getCardList(
        accountType: Int
    ): Flow<NetworkResult<ApiResponseCard>> = safeFlow {
        paymentApi.getCards(
            accountType
        )
    }

    /**
     * The ten coupon fields are passed positionally, so their order must match the parameter order
     * of TaxiPaymentApi.getCoupon; swapping two fields of the same type would still compile but
     * send the wrong values.
     */
    override suspend fun getCouponList(coupon: ApiRequestCoupon):
        Flow<NetworkResult<ApiResponseCoupon>> = safeFlow {
        paymentApi.getCoupon(
            coupon.inquiryType,
            coupon.estimatedAmount,
            coupon.useType,
            coupon.serviceType,
            coupon.departureAddressDetail,
            coupon.arrivalAddressDetail,
            coupon.carServiceIdx,
            coupon.isCallBoarding,
            coupon.callFee,
            coupon.toll
        )
    }

    override suspend fun getPoint(usePoint: Int): Flow<NetworkResult<ApiResponsePoint>> =
        safeFlow {
            paymentApi.getPoint(usePoint)
        }

    override suspend fun getUsePoint(type: Int): Flow<NetworkResult<ApiResponseUsePoint>> =
        safeFlow {
            paymentApi.getUsePoint(type)
        }

    override suspend fun getOutStanding():
        NetworkResult<ApiResponseOutStandingPayment> = handleApi {
        paymentApi.getOutStanding()
    }

    override suspend fun getPaymentInfo(paymentsIdx: Int):
        NetworkResult<ApiResponsePaymentListItem> = handleApi {
        paymentApi.getPaymentInfo(paymentsIdx)
    }

    /**
     * The return type is inferred from handleApi, so changing the response type of
     * TaxiPaymentApi.setPaymentInfo changes this signature, which must still match
     * PaymentRepository.
     */
    override suspend fun setPaymentInfo(changePayment: ApiRequestChangePayment) =
        handleApi {
            paymentApi.setPaymentInfo(changePayment)
        }

    override suspend fun deletePayment(paymentsIdx: Int): NetworkResult<ApiResponseModel> =
        handleApi {
            paymentApi.deletePayment(paymentsIdx)
        }

    /**
     * Like setPaymentInfo, the result type is inferred from the wrapped API call rather than
     * declared here.
     */
    override suspend fun registerPaymentMethod(addPayment: ApiRequestAddPayment) =
        handleApi {
            paymentApi.registerPaymentMethod(addPayment)
        }

    override suspend fun getPaymentManageList(
        accountType: String
    ): NetworkResult<ApiResponseManage> = handleApi {
        paymentApi.getPaymentMethodManage(accountType)
    }

    /**
     * A null paymentMethod is forwarded to the API unchanged.
     */
    override suspend fun getPaymentMethodsList(
        accountType: String, paymentMethod: String?
    ): Flow<NetworkResult<ApiResponsePaymentList>> = safeFlow {
        paymentApi.getPaymentMethodList(accountType, paymentMethod)
    }
}
