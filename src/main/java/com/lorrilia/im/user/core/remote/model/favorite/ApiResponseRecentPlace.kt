/*
 * Recent search entry read from JSON fields address, lat, lng, place and recentSearchIdx, all with
 * defaults.
 */
package com.lorrilia.im.user.core.remote.model.favorite

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson maps it by its own name; it defaults to false.
 */
data class ApiResponseRecentPlace(
    @SerializedName("address")
    var address: String = "",
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lng")
    var lng: Double = 0.0,
    @SerializedName("place")
    var place: String = "",
    @SerializedName("recentSearchIdx")
    var recentSearchIdx: Int = 0,
    var isSelected: Boolean = false
)
