/*
 * Row model for SelectCardListAdapter: Item wraps one card entry, and Footer wraps a payment
 * method to register.
 */
package com.lorrilia.im.view.card.adapter

import com.lorrilia.im.data.mapper.SelectCardMapper
import com.lorrilia.im.user.feature.common.model.PaymentsMethod

sealed class SelectPaymentDataModel {
    data class Item(val item: SelectCardMapper): SelectPaymentDataModel()
    data class Footer(val type: PaymentsMethod): SelectPaymentDataModel()
}
