/*
 * Combines a card-list result and a point result into one pair without inspecting either. Success
 * and error results both pass through unchanged. Its suspend two-argument function type lets it be
 * passed wherever such a combining function is expected.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.core.remote.network.NetworkResult

internal class CardWithPointPairing(

) : suspend (
    NetworkResult<ApiResponsePaymentList>,
    NetworkResult<ApiResponsePoint>
) -> Pair<NetworkResult<ApiResponsePaymentList>, NetworkResult<ApiResponsePoint>> {

    override suspend fun invoke(
        cardInfoResult: NetworkResult<ApiResponsePaymentList>,
        pointInfoResult: NetworkResult<ApiResponsePoint>
    ): Pair<NetworkResult<ApiResponsePaymentList>, NetworkResult<ApiResponsePoint>> {
        // The order is fixed, with cards first and points second.
        return Pair(cardInfoResult, pointInfoResult)
    }
}
