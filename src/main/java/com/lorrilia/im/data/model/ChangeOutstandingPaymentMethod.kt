package com.lorrilia.im.data.model

/**
 * @brief
 * @details
 * - 연체금액 결제 수단 변경 데이터
 */
data class ChangeOutstandingPaymentMethod(
    var idx: Int,
    var paymentsIdx: Int,
)
