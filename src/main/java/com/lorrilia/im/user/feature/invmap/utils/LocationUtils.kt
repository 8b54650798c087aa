package com.lorrilia.im.user.feature.invmap.utils

import android.location.Location
import com.talrevia.mapsdk.geometry.LatLng

object LocationUtils {
    fun Location.getLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    fun LatLng.getLocation(): Location {
        // Only latitude and longitude are copied; accuracy, altitude and time keep Location
        // defaults.
        return Location("").apply {
            latitude = this@getLocation.latitude
            longitude = this@getLocation.longitude
        }
    }
}
