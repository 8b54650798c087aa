/*
 * Converts an ImLatLng into the map SDK's LatLng by copying latitude and longitude.
 */
package com.lorrilia.im.user.feature.invmap.utils

import com.talrevia.mapsdk.geometry.LatLng

object ImLatLngUtils {
    fun getLatLng(latLng: ImLatLng): LatLng = with(latLng) {
        return LatLng(latitude, longitude)
    }
}
