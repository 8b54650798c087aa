package com.lorrilia.im.user.core.util

import android.location.Location

/**
 * A Location at the given coordinates, as the search and geocoding results give them.
 */
fun Location(latitude: Double, longitude: Double): Location = Location("").apply {
    this.latitude = latitude
    this.longitude = longitude
}
