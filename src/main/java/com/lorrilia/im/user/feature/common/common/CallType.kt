/*
 * Maps immediate and reservation call types to string codes "1" and "2".
 */
package com.lorrilia.im.user.feature.common.common

enum class CallType(val value: String) {
    IMMEDIATELY("1"),
    RESERVATION("2")
}
