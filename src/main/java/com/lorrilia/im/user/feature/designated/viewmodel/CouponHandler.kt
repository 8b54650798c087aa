/*
 * Applies a coupon lookup result to the fare state. On success, the coupon is written into the
 * held payment model, and a copy of the fare state that carries that payment is emitted to the
 * view model's _mainState.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.feature.common.model.PaymentModel

class CouponHandler(
    private val payment: PaymentModel,
    private val viewModel: DesignatedViewModel,
    private val fare: MainState.Fare,
) {
    suspend fun handle(result: NetworkResult<ApiResponseCoupon>) {
        result.onSuccess {
            // Mutates the shared PaymentModel in place, so any other holder of this object also
            // sees the new coupon.
            payment.coupon = it
            viewModel._mainState.emit(
                fare.copy(payment = payment)
            )
        }
            .onError { _, _ ->
            }
            .onException {
            }
    }
}
