package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.core.remote.network.NetworkResult

/**
 * 결제 정보(결제수단·포인트·쿠폰) 조합
 *
 * 세 가지 API 결과를 하나의 Triple로 묶음
 */
internal class PaymentInfoCombiner {
    /**
     * 조합 호출
     */
    suspend operator fun invoke(
        cardList: NetworkResult<ApiResponsePaymentList>,
        point: NetworkResult<ApiResponsePoint>,
        coupon: NetworkResult<ApiResponseCoupon>
    ) = Triple(cardList, point, coupon)
}
