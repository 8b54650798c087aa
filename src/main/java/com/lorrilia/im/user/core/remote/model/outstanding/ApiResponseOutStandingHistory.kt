/*
 * Holds per-type counts, a total amount, tooltip text and OutStandingItem entries.
 */
package com.lorrilia.im.user.core.remote.model.outstanding

data class ApiResponseOutStandingHistory(
    var callCount: Int,
    var reservationCount: Int,
    var replacementDriverCount: Int,
    var totalAmount: Int,
    var toolTipMessage: String,
    var list: List<OutStandingItem>
)
