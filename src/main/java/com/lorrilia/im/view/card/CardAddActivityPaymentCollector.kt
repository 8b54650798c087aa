/*
 * Takes each emitted payment method response, removes the entries whose paymentMethod equals the
 * card type, and submits the remaining ones to the activity's adapter.
 */
package com.lorrilia.im.view.card

import com.lorrilia.im.user.core.remote.model.payment.ApiResponseManage
import com.lorrilia.im.user.feature.common.model.PaymentsMethod

import kotlinx.coroutines.flow.FlowCollector

internal class CardAddActivityPaymentCollector(private val activity: CardAddActivity) : FlowCollector<ApiResponseManage> {

    override suspend fun emit(value: ApiResponseManage) {
        //过滤只展示是非卡支付的支付方式
        val filter = value.filter {
            it.paymentMethod != PaymentsMethod.CARD.type
        }
        activity.adapter.submitList(filter)
    }
}
