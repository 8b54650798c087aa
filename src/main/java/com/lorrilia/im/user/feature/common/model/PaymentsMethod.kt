/*
 * Payment method codes; type is the string stored in PaymentMethodListItem.paymentMethod.
 */
package com.lorrilia.im.user.feature.common.model

enum class PaymentsMethod(public val type: String, var kName: String) {
    CARD("CARD", ""),
    BANK("BANK", ""),
    NAVER("NAVER", ""),
    TOSS("TOSS", ""),
    WECHAT("WECHAT", "")
}
