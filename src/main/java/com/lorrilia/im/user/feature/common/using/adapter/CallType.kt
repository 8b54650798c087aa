package com.lorrilia.im.user.feature.common.using.adapter

/**
 * 1: 즉시 콜, 2: 예약 콜
 */
private object CallType {
    /**
     * The codes are strings, so compare them against "1" and "2", not integers.
     */
    const val DIRECT = "1"
    const val RESERVATION = "2"
}
