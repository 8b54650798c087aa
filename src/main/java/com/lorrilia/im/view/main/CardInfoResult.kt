/*
 * Routes a card-list network result. Success goes to CardInfoSuccess with the account type, and
 * errors go to CardInfoError. Both handlers act on the same view model.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onSuccess

internal class CardInfoResult(
    private val model: CallMainViewModel,
    private val accountType: String,
) : suspend (NetworkResult<ApiResponsePaymentList>) -> Unit {

    override suspend fun invoke(result: NetworkResult<ApiResponsePaymentList>) {
        // The account type is applied only on success, after the cards are stored.
        result.onSuccess(CardInfoSuccess(model, accountType)).onError(CardInfoError(model))
    }

}
