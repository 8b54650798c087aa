package com.lorrilia.im.user.feature.common.model

import java.io.Serializable

/**
 * Serializing this also serializes each item, so PaymentMethodListItem must be Serializable.
 */
data class PaymentMethodList(
    var paymentList: List<PaymentMethodListItem> = listOf()
) : Serializable
