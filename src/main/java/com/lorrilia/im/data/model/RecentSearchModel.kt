/*
 * Holds a saved search place read through Gson keys and converts it into a LocationModel for code
 * that works with locations.
 */
package com.lorrilia.im.data.model

import android.location.Location

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.data.model.main.LocationModel

data class RecentSearchModel(
    @SerializedName("address")
    var address: String,
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("lng")
    var lng: Double,
    @SerializedName("place")
    var place: String,
    @SerializedName("recentSearchIdx")
    var recentSearchIdx: String = "",
    var isSelected: Boolean = false
) {

    fun toLocationModel(): LocationModel {
        val mLocationModel = LocationModel()
        // A fresh Location receives only lat and lng, so its other fields keep their defaults.
        val mLocation: Location = Location("")
        mLocation.latitude = this@RecentSearchModel.lat
        mLocation.longitude = this@RecentSearchModel.lng
        mLocationModel.location = mLocation
        // The names cross over here: place becomes address, and the address property becomes
        // addressDetail.
        mLocationModel.address = this@RecentSearchModel.place
        mLocationModel.addressDetail = this@RecentSearchModel.address
        return mLocationModel
    }
}
