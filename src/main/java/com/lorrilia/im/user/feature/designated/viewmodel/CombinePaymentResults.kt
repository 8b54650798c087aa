/*
 * Bundles a payment-list result and a point result into one Pair, unchanged and in the same order,
 * in the shape handlePaymentResult takes.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.core.remote.network.NetworkResult

suspend fun combinePaymentResults(
    paymentListResult: NetworkResult<ApiResponsePaymentList>,
    pointResult: NetworkResult<ApiResponsePoint>
): Pair<NetworkResult<ApiResponsePaymentList>, NetworkResult<ApiResponsePoint>> {
    return Pair(paymentListResult, pointResult)
}
