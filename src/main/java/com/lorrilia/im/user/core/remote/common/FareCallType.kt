/*
 * Maps fare call kinds to the integer codes 0, 1 and 2.
 */
package com.lorrilia.im.user.core.remote.common

enum class FareCallType(val type: Int) {
    Default(0),
    Standard(1),
    Premium(2)
}
