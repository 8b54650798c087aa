/*
 * Gson-mapped entry point holding string coordinates from the keys lat and lng, plus its
 * reverse-geocoded address.
 */
package com.lorrilia.im.user.core.remote.model.inavi

import com.google.gson.annotations.SerializedName

data class ApiResponseEntryPoint(
    @SerializedName("lat") var latitude: String?,
    @SerializedName("lng") var longitude: String?,
    @SerializedName("reverseGeoCoding") var reverseGeoCoding: ApiResponseMapReverseGeo
)
