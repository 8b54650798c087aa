/*
 * Holds one keyword-search result as Gson reads it from JSON, and turns it into a LocationModel by
 * parsing the string latitude and longitude into an Android Location; only address and
 * addressDetail go along, while distance and isSub are dropped.
 */
package com.lorrilia.im.data.map

import android.location.Location
import com.google.gson.annotations.SerializedName
import com.lorrilia.im.data.model.main.LocationModel

data class SearchKeywordResponse(
    @SerializedName("lat")
    var latitude: String,
    @SerializedName("lng")
    var longitude: String,
    @SerializedName("distance")
    var distance: Int,
    @SerializedName("address")
    var address: String,
    @SerializedName("addressDetail")
    var addressDetail: String,
    @SerializedName("isSub")
    var isSub: String
) {
    fun toLocationModel(): LocationModel {
        val locationValue = Location("").apply {
            latitude = this@SearchKeywordResponse.latitude.toDouble()
            longitude = this@SearchKeywordResponse.longitude.toDouble()
        }
        return LocationModel(locationValue, address, addressDetail)
    }
}
