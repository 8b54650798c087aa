/*
 * Holds app-wide values: the package and store identifiers, the access-token header name, map zoom
 * levels and a few reassignable fields.
 */
package com.lorrilia.im.common

import com.talrevia.mapsdk.geometry.LatLng

object Constants {
    const val APP_PACKAGE_NAME: String = "com.lorrilia.im"
    const val APP_TYPE: String = "rider"
    const val OS_TYPE: String = "android"
    const val GOOGLE_PLAY_URL: String = "https://play.google.com/store/apps/details?id=com.lorrilia.im"
    const val GOOGLE_PLAY_LINK: String = "market://details?id=com.lorrilia.im"
    const val HTTP_HEADER_AUTH = "X-Access-Token"
    @JvmField
    val defaultCenterLatLng = LatLng(37.4981322516459, 127.02800027507078)
    const val DEFAULT_ZOOM_LEVEL = 17
    const val BOARDING_POINT_ZOOM_LEVEL = 19
    const val MINIMUM_ZOOM_LEVEL = 6
    const val IDLE_ZOOM_LEVEL = 13
    const val FIND_TAXI_ZOOM_LEVEL = 15
    /**
     * This is two levels below FIND_TAXI_ZOOM_LEVEL (13 against 15).
     */
    const val RETRY_FIND_TAXI_ZOOM_LEVEL = 13
    const val APP_KEY = "YOUR_APP_KEY"

    @JvmField
    var SignInForeignerLinkLabel : String = ""
    @JvmField
    var SignInForeignerLinkUrl : String = ""
    /**
     * This stays null until something assigns it, so readers must handle null.
     */
    @JvmField
    var CALL_CENTER_NUMBER: String? = null

    //위치 업데이트 기준
    const val LOCATION_UPDATE_METER = 5
    const val useINavi = true
    const val isRefreshCall = false
}
