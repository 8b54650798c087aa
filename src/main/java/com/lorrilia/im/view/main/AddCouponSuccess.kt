/*
 * Applies a successful coupon response to the view model by storing the returned coupon in the
 * payment info and then marking the given coupon info as selected.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo

internal class AddCouponSuccess(
    private val model: CallMainViewModel,
    private val couponInfo: ApiResponseCouponInfo
) : suspend (ApiResponseCoupon) -> Unit {
    override suspend fun invoke(coupon: ApiResponseCoupon) {
        // Only the coupon field is replaced, and the other fields of the payment info are kept.
        model.paymentInfo.value = model.paymentInfo.value.copy(
            coupon = coupon
        )
        model.setSelectCoupon(couponInfo)
    }

}
