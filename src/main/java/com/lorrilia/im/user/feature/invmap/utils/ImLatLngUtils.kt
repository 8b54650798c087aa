package com.lorrilia.im.user.feature.invmap.utils

import com.talrevia.mapsdk.geometry.LatLng

object ImLatLngUtils {
    /**
     * Copies only latitude and longitude into the map SDK's LatLng.
     */
    fun ImLatLng.getLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }
}
