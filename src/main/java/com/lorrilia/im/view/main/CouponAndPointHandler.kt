/*
 * Merges a paired point and coupon lookup into paymentInfo while keeping the payment-method list,
 * then refetches coupon and point info and logs the result. If either result is not ApiSuccess, it
 * notifies the navigator, clears loading and reports an error message.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.util.LogUtil

/**
 * 포인트+쿠폰 핸들러
 *
 * 포인트와 쿠폰 조회 결과를 통합 처리
 */
internal class CouponAndPointHandler(
    private val viewModel: CallMainViewModel
) {
    /**
     * 짝 호출
     */
    suspend operator fun invoke(pair: Pair<NetworkResult<ApiResponsePoint>, NetworkResult<ApiResponseCoupon>>) {
        val (point, coupon) = pair
        if (point is NetworkResult.ApiSuccess && coupon is NetworkResult.ApiSuccess) {
            // 결제 수단 목록은 기존 값을 유지
            viewModel.paymentInfo.value = viewModel.paymentInfo.value.copy(
                point = viewModel.paymentInfo.value.point.copyUsedPoint(pointInfo = point.data),
                coupon = coupon.data
            )
            viewModel.getCouponInfo() //쿠폰 정보 다시 호출
            viewModel.getPointInfo() //포인트 정보 다시 호출
            LogUtil.i("paymentInfo : " + viewModel.paymentInfo.value.toString())
        } else {
            // The point error message takes priority over the coupon one, and failures that are
            // not ApiError give an empty message.
            val errStr = when (point) {
                is NetworkResult.ApiError -> point.errorBody?.message
                else -> when (coupon) {
                    is NetworkResult.ApiError -> coupon.errorBody?.message
                    else -> ""
                }
            }
            viewModel.navigator?.onResponseCardInfo()
            viewModel.setLoading(false)
            // setError can receive null when an ApiError carries no errorBody or its message is
            // null.
            viewModel.setError(errStr)
        }
    }
}
