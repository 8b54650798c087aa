/*
 * Routes the network result of adding a coupon. On success, AddCouponSuccess updates the view
 * model's payment info and selected coupon. On error, AddCouponError is called and does nothing.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onSuccess

internal class AddCouponResult(
    private val model: CallMainViewModel,
    private val couponInfo: ApiResponseCouponInfo
) : suspend (NetworkResult<ApiResponseCoupon>) -> Unit {


    override suspend fun invoke(result: NetworkResult<ApiResponseCoupon>) {
        // The selected coupon info comes from the caller, not from the response.
        result.onSuccess(AddCouponSuccess(model, couponInfo)).onError(AddCouponError())
    }

}
