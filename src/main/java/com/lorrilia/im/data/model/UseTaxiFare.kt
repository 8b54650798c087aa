/*
 * Fare kinds with server codes 10, 9 and 11, which differ from their ordinals, so use type rather
 * than ordinal.
 */
package com.lorrilia.im.data.model

enum class UseTaxiFare (
    val type : Int
){
    IM(10),
    COMMON(9),
    BLACK(11)
}
