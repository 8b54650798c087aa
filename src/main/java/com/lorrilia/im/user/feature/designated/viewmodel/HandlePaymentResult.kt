/*
 * Attaches payment data to a fare. From the payment-method list result and the point result, it
 * builds a PaymentModel with setPayment and emits a copy of the fare on _mainState. An error in
 * either result publishes its non-null body to _errorState and emits nothing. Any other outcome
 * emits the fare with an empty PaymentModel.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.user.feature.common.model.toPaymentMethodList

suspend fun DesignatedViewModel.handlePaymentResult(
    pair: Pair<NetworkResult<ApiResponsePaymentList>, NetworkResult<ApiResponsePoint>>,
    fare: MainState.Fare
) {
    // A payment-list error takes priority over a point error when both fail, and the point error
    // is dropped.
    when {
        pair.first is NetworkResult.ApiSuccess &&
                pair.second is NetworkResult.ApiSuccess -> {

            val paymentList = (pair.first as NetworkResult.ApiSuccess<ApiResponsePaymentList>).data
            val point = (pair.second as NetworkResult.ApiSuccess<ApiResponsePoint>).data

            val paymentMethodList = paymentList.toPaymentMethodList()

            val result = setPayment(paymentMethodList, point, fare)
            _mainState.emit(fare.copy(payment = result))
        }

        pair.first is NetworkResult.ApiError -> {
            val message = (pair.first as NetworkResult.ApiError).errorBody
            if (message != null) {
                _errorState.value = message
            }
        }

        pair.second is NetworkResult.ApiError -> {
            val message = (pair.second as NetworkResult.ApiError).errorBody
            if (message != null) {
                _errorState.value = message
            }
        }

        else -> {
            val emptyPayment = fare.copy(payment = PaymentModel())
            _mainState.emit(emptyPayment)
        }
    }
}
