/*
 * Pairs a payment list item from the API with a selection flag.
 */
package com.lorrilia.im.data.mapper

import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem

/**
 * Data class equality covers both the item and the flag.
 */
data class SelectCardMapper(
    val paymentListItem: ApiResponsePaymentListItem,
    val isSelected:Boolean,
)
