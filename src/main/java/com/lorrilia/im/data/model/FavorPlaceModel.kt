/*
 * Holds one saved favorite place as read from JSON, with each field mapped by its SerializedName
 * key and defaulted when the key is absent, and turns it into a LocationModel. toLocationModel
 * copies the coordinates into a new Location and the name, address and three address depths into
 * matching LocationModel fields.
 */
package com.lorrilia.im.data.model

import android.location.Location
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.lorrilia.im.data.model.main.LocationModel

data class FavorPlaceModel(
        @SerializedName("idx")
        var idx: Int = 0,

        @SerializedName("favoriteType")
        var favoriteType: Int = 0,

        @SerializedName("placeLat")
        var placeLat: Double = 0.0,

        @SerializedName("placeLng")
        var placeLng: Double = 0.0,

        @SerializedName("placeName")
        var placeName: String = "",

        @SerializedName("placeAddress")
        var placeAddress: String = "",

        @SerializedName("placeAddressDepth1")
        var placeAddressDepth1: String = "",

        @SerializedName("placeAddressDepth2")
        var placeAddressDepth2: String = "",

        @SerializedName("placeAddressDepth3")
        var placeAddressDepth3: String = "",

        @SerializedName("isDelete")
        var isDelete: String = "Y"
) {
    /**
     * Codes that favoriteType takes for home, company and any other place.
     */
    companion object {
        const val TYPE_HOME = 1
        const val TYPE_COMPANY = 2
        const val TYPE_OTHER = 9
    }

    /**
     * Both values must be positive, so a default instance (0, 0) fails, while idx 3 with TYPE_HOME
     * passes.
     */
    fun isValidate(): Boolean {
        return idx > 0 && favoriteType > 0
    }

    fun toLocationModel(): LocationModel {
        return LocationModel().apply {
            // Only latitude and longitude are set here; the Location's other fields keep their
            // defaults.
            location = Location("").apply {
                latitude = placeLat
                longitude = placeLng
            }
            address = placeName
            addressDetail = placeAddress
            // TextUtils.isEmpty treats null and empty alike, so each region depth comes out
            // non-null.
            region_1depth = if (TextUtils.isEmpty(placeAddressDepth1)) "" else placeAddressDepth1
            region_2depth = if (TextUtils.isEmpty(placeAddressDepth2)) "" else placeAddressDepth2
            region_3depth = if (TextUtils.isEmpty(placeAddressDepth3)) "" else placeAddressDepth3
        }
    }
}
