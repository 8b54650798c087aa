/*
 * Sends latitude and longitude as strings under the JSON keys lat and lng.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

data class ApiRequestLocation(
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String
)
