/*
 * Card info kinds, each mapped to an integer code; only Default is non-negative.
 */
package com.lorrilia.im.user.core.remote.model

enum class CardInfoType (val type: Int) {
    Default(0),
    Direct(-1),
    Register(-2),
    Deferred(-3)
}
