/*
 * Search entry point: coordinates kept as nullable strings, plus optional reverse-geocoding
 * details.
 */
package com.lorrilia.im.data.model.map

import com.google.gson.annotations.SerializedName

data class SearchEntryPointResponse(
    @SerializedName("lat")
    var latitude: String?,
    @SerializedName("lng")
    var longitude: String?,
    @SerializedName("reverseGeoCoding")
    var reverseGeoCoding: ImMapReverseGeoResponse?
)
