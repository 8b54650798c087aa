/*
 * String codes for immediate versus reservation calls, matching CallType's values.
 */
package com.lorrilia.im.common

object CALL_TYPE {

    // 즉시호출
    val DIRECT = "1"

    // 예약호출
    val RESERVATION = "2"
}
