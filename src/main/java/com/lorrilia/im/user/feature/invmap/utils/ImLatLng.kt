package com.lorrilia.im.user.feature.invmap.utils

/**
 * A map position of this module, kept apart from the map SDK's LatLng (see ImLatLngUtils).
 */
data class ImLatLng(
    val latitude: Double,
    val longitude: Double
)
