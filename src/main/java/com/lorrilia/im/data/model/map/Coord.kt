/*
 * Gson-mapped coordinate pair kept as strings, convertible to a map LatLng.
 */
package com.lorrilia.im.data.model.map

import com.google.gson.annotations.SerializedName
import com.talrevia.mapsdk.geometry.LatLng

data class Coord(
    @SerializedName("lat")
    var lat: String,
    @SerializedName("lng")
    var lng: String
){
    fun toLatLng(): LatLng {
        return LatLng(lat.toDouble(), lng.toDouble())
    }
}
