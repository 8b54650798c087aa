/*
 * On a successful card-list response, converts the list to payment methods and emits them into the
 * view model's payment info. It then logs and records the account type passed in by the caller.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.feature.common.model.toPaymentMethodList
import com.lorrilia.im.util.LogUtil

internal class CardInfoSuccess(
    private val model: CallMainViewModel,
    private val accountType: String,
) : suspend (ApiResponsePaymentList) -> Unit {
    override suspend fun invoke(list: ApiResponsePaymentList) {
        // Only the cards field is replaced, and the other payment info fields keep their current
        // values.
        model.paymentInfo.emit(
                value = model.paymentInfo.value.copy(cards = list.toPaymentMethodList())
        )
        LogUtil.i("")
        model.setAccountType(accountType)
    }

}
