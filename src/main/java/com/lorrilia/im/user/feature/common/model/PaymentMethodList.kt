/*
 * Converts payment API responses into serializable payment models by copying each item's fields
 * positionally into PaymentMethodListItem.
 */
package com.lorrilia.im.user.feature.common.model

import java.io.Serializable
import com.lorrilia.im.user.core.remote.model.PaymentType
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem

data class PaymentMethodList(
    var paymentList: List<PaymentMethodListItem> = listOf()
) : Serializable

/**
 * Maps the items in order and leaves paymentType and isSelected at their item defaults. An empty
 * API list gives an empty paymentList.
 */
fun ApiResponsePaymentList.toPaymentMethodList(): PaymentMethodList {
    return PaymentMethodList(this.list.map {
        PaymentMethodListItem(
            it.paymentsIdx, it.name, it.isDefault, it.displayCardNo,
            it.issuerCode, it.issuerName, it.cardType, it.accountType, it.paymentMethod
        )
    })
}

/**
 * Converts a single item and also sets its payment type, Card by default, and its selection state,
 * unselected by default.
 */
fun ApiResponsePaymentListItem.toPaymentMethodModel(
    paymentType: Int = PaymentType.Card.type,
    isSelected: Boolean = false
): PaymentMethodListItem {
    return PaymentMethodListItem(
        paymentsIdx, name, isDefault, displayCardNo,
        issuerCode, issuerName, cardType, accountType, paymentMethod,
        paymentType = paymentType, isSelected = isSelected
    )
}
