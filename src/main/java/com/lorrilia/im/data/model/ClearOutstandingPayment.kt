package com.lorrilia.im.data.model

/**
 * @brief
 * @details
 * - 가상계좌 입금 확인 데이터
 */
data class ClearOutstandingPayment(
    var idx: Int,
)
