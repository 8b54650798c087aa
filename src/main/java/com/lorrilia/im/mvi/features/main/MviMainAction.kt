/*
 * Lists the actions the main screen's view can emit; only Test and ReverseGeo carry data, and the
 * rest are singletons.
 */
package com.lorrilia.im.mvi.features.main

import com.lorrilia.im.mvi.common.ViewAction

sealed class MviMainAction : ViewAction {
    data class Test(val name: String) : MviMainAction()

    object ViewChange : MviMainAction()

    object AppConfig : MviMainAction()

    object BoardingList : MviMainAction()

    object CommonMainInfo : MviMainAction()
    /**
     * Longitude comes before latitude, so callers must pass the two doubles in that order.
     */
    data class ReverseGeo(val lng: Double, val lat: Double) : MviMainAction()
}
