/*
 * Converts between Android Location and the map SDK's LatLng in both directions.
 */
package com.lorrilia.im.user.feature.invmap.utils

import android.location.Location
import com.talrevia.mapsdk.geometry.LatLng

object LocationUtils {
    fun getLatLng(location: Location): LatLng = with(location) {
        return LatLng(latitude, longitude)
    }

    fun getLocation(latLng: LatLng): Location {
        // Fields other than latitude and longitude keep their defaults.
        return Location("").apply {
            latitude = latLng.latitude
            longitude = latLng.longitude
        }
    }
}
