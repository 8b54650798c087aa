/*
 * Read-only response with string isClear and isCall values, an amount and three per-type counts.
 */
package com.lorrilia.im.user.core.remote.model.outstanding

data class ApiResponseOutStandingPayment(
    val isClear: String,
    val isCall: String,
    val amount: Int,
    val callCount: Int,
    val reservationCount: Int,
    val replacementDriverCount: Int,
)
