/*
 * Merges the results of three lookups (payment methods, points and coupons) into the view model's
 * payment info, but only when all three succeeded. On success it applies the account type given at
 * construction, runs the view model's follow-up calls and then notifies the navigator. On any
 * failure it takes one error message, checks the results in the fixed order card, point, coupon,
 * and still notifies the navigator before clearing loading.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.feature.common.model.toPaymentMethodList
import com.lorrilia.im.util.LogUtil

/** 결제 수단, 포인트, 쿠폰 조회 결과를 처리한다. */
internal class PaymentInfoHandler(
    private val viewModel: CallMainViewModel,
    private val accountType: String,
) {
    operator fun invoke(
        results: Triple<
            NetworkResult<ApiResponsePaymentList>,
            NetworkResult<ApiResponsePoint>,
            NetworkResult<ApiResponseCoupon>,
            >
    ) {
        val (outCardDataResp, outPointResp, outCouponResp) = results
        // A partial success, such as cards and points succeeding but coupons failing, updates
        // nothing and takes the error branch.
        if (outCardDataResp is NetworkResult.ApiSuccess && outPointResp is NetworkResult.ApiSuccess && outCouponResp is NetworkResult.ApiSuccess) {
            // The copy keeps every other field of the current payment info. The point is derived
            // from the existing point through copyUsedPoint instead of being replaced.
            viewModel.paymentInfo.value = viewModel.paymentInfo.value.copy(
                cards = outCardDataResp.data.toPaymentMethodList(),
                point = viewModel.paymentInfo.value.point.copyUsedPoint(pointInfo = outPointResp.data),
                coupon = outCouponResp.data
            )
            // These calls run after paymentInfo has been replaced, so any of them that read it see
            // the new values.
            viewModel.setAccountType(accountType)
            viewModel.setCardInfo()
            viewModel.getCouponInfo()
            viewModel.getPointInfo()
            LogUtil.i("paymentInfo : ${viewModel.paymentInfo.value}")
            viewModel.navigator?.onResponseCardInfo()
        } else {
            // The first ApiError wins. For example, with cards succeeding, points failing with "A"
            // and coupons failing with "B", the message is "A". If no result is an ApiError, the
            // message is an empty string.
            val errorMessage = when (outCardDataResp) {
                is NetworkResult.ApiError -> outCardDataResp.errorBody?.message
                else -> when (outPointResp) {
                    is NetworkResult.ApiError -> outPointResp.errorBody?.message
                    else -> when (outCouponResp) {
                        is NetworkResult.ApiError -> outCouponResp.errorBody?.message
                        else -> ""
                    }
                }
            }
            // The navigator callback fires on both branches, so the caller is notified whatever
            // the outcome.
            viewModel.navigator?.onResponseCardInfo()
            viewModel.setLoading(false)
            viewModel.setError(errorMessage)
        }
    }
}
