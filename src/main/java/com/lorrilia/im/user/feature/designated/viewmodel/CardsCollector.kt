/*
 * Takes each payment-list network result from a flow and sends it on by outcome: success goes to
 * GetCardsPaymentListHandler, error to GetCardsErrorHandler, exception to
 * GetCardsExceptionHandler.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CardsCollector(
    private val viewModel: DesignatedViewModel,
    private val selectPaymentIdx: Ref.IntRef,
) : FlowCollector<NetworkResult<ApiResponsePaymentList>> {

    /**
     * Builds new handler instances for every emitted value, then chains the three outcome
     * callbacks on that one result.
     */
    override suspend fun emit(value: NetworkResult<ApiResponsePaymentList>) {
        value.onSuccess(
            GetCardsPaymentListHandler(viewModel, selectPaymentIdx)::invoke
        )
            .onError(GetCardsErrorHandler(viewModel)::invoke)
            .onException(GetCardsExceptionHandler()::invoke)
    }
}
