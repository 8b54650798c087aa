/*
 * Pairs each call kind's string code with its Korean display name.
 */
package com.lorrilia.im.common

enum class CallType(val type: String, val typeName: String) {
    DIRECT("1", "즉시호출"),
    RESERVATION("2", "예약호출"),

}
