/*
 * Holds a coordinate as JSON strings and converts it to a map LatLng.
 */
package com.lorrilia.im.data.map

import com.google.gson.annotations.SerializedName
import com.talrevia.mapsdk.geometry.LatLng

data class Coord(
    @SerializedName("lat")
    var lat: String,

    @SerializedName("lng")
    var lng: String
) {
    fun toLatLng(): LatLng {
        return LatLng(lat.toDouble(), lng.toDouble())
    }
}
