/*
 * Gson-mapped waypoint holding an address, its detail text, and latitude and longitude kept as
 * strings rather than numbers.
 */
package com.lorrilia.im.data.model.reservation

import com.google.gson.annotations.SerializedName

data class ReservationBoardingWaypointList(
    @SerializedName("address") var address: String,
    @SerializedName("addressDetail") var addressDetail: String,
    @SerializedName("lat") var lat: String,
    @SerializedName("lng") var lng: String
)
