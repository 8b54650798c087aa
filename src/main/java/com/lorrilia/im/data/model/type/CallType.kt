/*
 * Two call kinds, each carrying a string code, "1" or "2".
 */
package com.lorrilia.im.data.model.type

enum class CallType(val value: String) {
    IMMEDIATELY("1"), RESERVATION("2");
}
