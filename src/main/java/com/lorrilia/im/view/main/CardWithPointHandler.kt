/*
 * Merges a paired payment-list and point lookup into the view model. If both succeed, it rebuilds
 * paymentInfo, stores accountType and refetches points. Otherwise it notifies the navigator, stops
 * loading and reports one error message.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.feature.common.model.toPaymentMethodList

/**
 * 결제 수단 목록 + 포인트 조회 응답 처리
 *
 * 결제 수단 조회와 포인트 조회 결과를 통합 처리
 */
internal class CardWithPointHandler(
    private val viewModel: CallMainViewModel,
    private val selectPointModel: ApiResponsePoint?,
    private val accountType: String
) {
    /**
     * 짝 호출
     */
    suspend operator fun invoke(pair: Pair<NetworkResult<ApiResponsePaymentList>, NetworkResult<ApiResponsePoint>>) {
        val (first, second) = pair
        if (first is NetworkResult.ApiSuccess && second is NetworkResult.ApiSuccess) {
            // The positional copy replaces the first two properties. The point is built on
            // selectPointModel, or on the current point when that is null.
            viewModel.paymentInfo.value = viewModel.paymentInfo.value.copy(
                first.data.toPaymentMethodList(),
                viewModel.paymentInfo.value.point.copyUsedPoint(
                    selectPointModel ?: viewModel.paymentInfo.value.point,
                    second.data
                )
            )
            viewModel.setAccountType(accountType)
            viewModel.getPointInfo() //포인트 정보 다시 호출
        } else {
            // The payment-list error message wins over the point one, and any other failure gives
            // an empty message.
            val errStr = when (first) {
                is NetworkResult.ApiError -> first.errorBody?.message
                else -> when (second) {
                    is NetworkResult.ApiError -> second.errorBody?.message
                    else -> ""
                }
            }
            viewModel.navigator?.onResponseCardInfo()
            viewModel.setLoading(false)
            viewModel.setError(errStr)
        }
    }
}
