/*
 * Converts a payment-list response to the UI model and flags the entry whose paymentsIdx matches
 * the selected index. It then hands both the list and that entry to the view model.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.toPaymentMethodList
import kotlin.jvm.internal.Ref

/**
 * selectPaymentIdx is read through element on each call, so changes its owner makes after
 * construction still apply.
 */
class GetCardsPaymentListHandler(
    private val viewModel: DesignatedViewModel,
    private val selectPaymentIdx: Ref.IntRef
) {
    suspend operator fun invoke(res: ApiResponsePaymentList) {
        val card = res.toPaymentMethodList()
        var selectedCard: PaymentMethodListItem? = null
        // If several entries match, all are flagged but the last becomes selectedCard; with no
        // match, null is passed on.
        card.paymentList.forEach {
            if (it.paymentsIdx == selectPaymentIdx.element) {
                LogUtil.i("")
                it.isSelected = true
                selectedCard = it
            }
        }
        viewModel.setSelectedNewCard(card, selectedCard)
    }
}
