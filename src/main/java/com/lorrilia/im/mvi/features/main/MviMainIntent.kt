/*
 * Lists the main screen's intents: three loads without arguments and a reverse geocode of one
 * point.
 */
package com.lorrilia.im.mvi.features.main

import com.lorrilia.im.mvi.common.ViewIntent

sealed class MviMainIntent : ViewIntent {
    object AppConfig : MviMainIntent()
    object BoardingList : MviMainIntent()
    object CommonMainInfo : MviMainIntent()
    /**
     * Takes longitude and latitude in the same order as the matching action.
     */
    data class ReverseGeo(val lng: Double, val lat: Double) : MviMainIntent()
}
