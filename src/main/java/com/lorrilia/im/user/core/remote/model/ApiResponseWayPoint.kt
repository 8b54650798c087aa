/*
 * Gson model for one waypoint, an address with its detail text; latitude and longitude are stored
 * as strings, so callers must parse them.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

data class ApiResponseWayPoint (
    @SerializedName("address")
    var address: String,
    @SerializedName("addressDetail")
    var addressDetail: String,
    @SerializedName("lat")
    var lat: String,
    @SerializedName("lng")
    var lng: String
)
