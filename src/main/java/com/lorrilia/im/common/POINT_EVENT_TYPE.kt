package com.lorrilia.im.common

/**
 * Event codes are Ints: 1 saves points and 2 uses them.
 */
object POINT_EVENT_TYPE {
    //SS 적립 WW 사용
    val SAVE_POINT = 1

    val USE_POINT = 2
}
