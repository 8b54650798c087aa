/*
 * Gson-mapped place search hit carrying string coordinates, an integer distance, address texts and
 * an isSub flag kept as a string.
 */
package com.lorrilia.im.user.core.remote.model.inavi

import com.google.gson.annotations.SerializedName

data class ApiResponseSearchPlace(
    @SerializedName("lat") var latitude: String,
    @SerializedName("lng") var longitude: String,

    @SerializedName("distance") var distance: Int,

    @SerializedName("address") var address: String,
    @SerializedName("addressDetail") var addressDetail: String,

    @SerializedName("isSub") var isSub: String
)
