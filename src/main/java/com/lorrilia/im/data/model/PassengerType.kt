/*
 * Integer codes stored in PassengerInfoModel.type, which defaults to USERINFO.
 */
package com.lorrilia.im.data.model

object PassengerType {
    val USERINFO = 0
    val ADDRESS = 1
    val DIRECT = 3
}
