/*
 * String keys naming the default, cancel and service-tip detail cases.
 */
package com.lorrilia.im.common

object DETAIL_USE_CASE {
    const val DEFAULT = "default"
    const val CANCEL = "cancel"
    const val SERVICE_TIP = "serviceTip"
}
