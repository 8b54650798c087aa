package com.lorrilia.im.data.model

/**
 * The counts and amount are overall unpaid totals; list holds per-item history.
 */
data class OutStandingBalanceHistory(
    var callCount: Int,                 // 총 미납 호출 수
    var reservationCount: Int,          // 총 미납 예약 수
    var totalAmount: Int,               // 총 미납 금액
    var toolTipMessage: String,
    var list: List<OutStandingBalanceHistoryList>,
)
