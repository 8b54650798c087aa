/*
 * Holds one latitude and longitude pair, read from lat and lng keys.
 */
package com.lorrilia.im.user.core.remote.model.inavi

import com.google.gson.annotations.SerializedName

data class Coord(
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("lng")
    var lng: Double
)
