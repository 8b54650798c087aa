package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.network.NetworkResult

/**
 * 포인트·쿠폰 조회 응답 페어링
 *
 * 쿠폰과 포인트 조회 결과를 Pair로 묶음
 */
internal class CouponAndPointPairing {
    /**
     * 짝 호출
     */
    suspend operator fun invoke(
        point: NetworkResult<ApiResponsePoint>,
        coupon: NetworkResult<ApiResponseCoupon>
    ) = Pair(point, coupon)
}
