/*
 * Carries a replacement driver history index and a fare, both defaulting to 0 when not passed.
 */
package com.lorrilia.im.user.core.remote.model

data class ApiRequestBoardingFare (
    val replacementDriverHistoryIdx: Int = 0,
    val fare: Int = 0
)
