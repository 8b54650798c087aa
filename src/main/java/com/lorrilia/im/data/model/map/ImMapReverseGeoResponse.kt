/*
 * Carries an address lookup result mapped by Gson and turns it into the app's LocationModel. It
 * fills in address text, an Android Location built from the string coordinates, and up to three
 * region levels.
 */
package com.lorrilia.im.data.model.map

import android.location.Location
import com.google.gson.annotations.SerializedName
import com.lorrilia.im.data.model.main.LocationModel

data class ImMapReverseGeoResponse(
    @SerializedName("address")
    var address: String?,
    @SerializedName("addressDetail")
    var addressDetail: String?,
    @SerializedName("addressDepth1")
    var addressDepth1: String?,
    @SerializedName("addressDepth2")
    var addressDepth2: String?,
    @SerializedName("addressDepth3")
    var addressDepth3: String?,
    @SerializedName("addressDepth4")
    var addressDepth4: String?,
    var latitude: String,
    var longitude: String
) {
    /**
     * Builds a new LocationModel each call. Missing address texts become "None" and missing region
     * levels become empty strings; addressDepth4 is not copied.
     */
    fun getLocationModel(): LocationModel {
        val locationModel = LocationModel()
        locationModel.address = this.address ?: "None"
        locationModel.addressDetail = this.addressDetail ?: "None"

        val location = Location("")
        location.latitude = this.latitude.toDouble()
        location.longitude = this.longitude.toDouble()
        locationModel.location = location

        locationModel.region_1depth = this.addressDepth1 ?: ""
        // Levels two and three count only when level one exists: if addressDepth1 is null and
        // addressDepth2 is "X", region_2depth is still empty.
        locationModel.region_2depth = if (this.addressDepth1 == null) "" else this.addressDepth2 ?: ""
        locationModel.region_3depth = if (this.addressDepth1 == null) "" else this.addressDepth3 ?: ""

        return locationModel
    }
}
