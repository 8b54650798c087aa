package com.lorrilia.im.view.card

import com.lorrilia.im.view.card.adapter.CardAddPaymentAdapter

/**
 * Singleton function object that builds a new CardAddPaymentAdapter on every invocation.
 */
internal object CardAddActivityAdapterFactory : () -> CardAddPaymentAdapter {
    override fun invoke(): CardAddPaymentAdapter = CardAddPaymentAdapter()
}
