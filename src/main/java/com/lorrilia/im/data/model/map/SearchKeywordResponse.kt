/*
 * Holds one keyword-search result as Gson decodes it, with coordinates kept as strings, and turns
 * it into a LocationModel.
 */
package com.lorrilia.im.data.model.map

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
        val location = Location("")
        location.latitude = this.latitude.toDouble()
        location.longitude = this.longitude.toDouble()
        val address = this.address
        val addressDetail = this.addressDetail
        return LocationModel(location, address, addressDetail)
    }
}
