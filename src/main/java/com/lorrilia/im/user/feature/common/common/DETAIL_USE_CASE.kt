/*
 * Holds three string keys for the detail cases: default, service tip and cancel.
 */
package com.lorrilia.im.user.feature.common.common

//운행상세 구분
object DETAIL_USE_CASE {
    const val DEFAULT = "default"
    const val SERVICE_TIP = "serviceTip"
    const val CANCEL = "cancel"
}
