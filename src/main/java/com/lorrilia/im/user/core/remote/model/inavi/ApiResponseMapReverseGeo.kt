/*
 * Gson-mapped reverse-geocoding result whose getLocationModel turns the address parts into a
 * RemoteLocationModel with a Location. Its latitude and longitude have no SerializedName, so they
 * stay empty strings unless set, and the caller's coordinates then fill the Location.
 */
package com.lorrilia.im.user.core.remote.model.inavi

import android.location.Location

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.user.core.remote.model.RemoteLocationModel

data class ApiResponseMapReverseGeo(
    @SerializedName("address") var address: String? = "",
    @SerializedName("addressDetail") var addressDetail: String? = "",
    @SerializedName("addressDepth1") var addressDepth1: String? = "",
    @SerializedName("addressDepth2") var addressDepth2: String? = "",
    @SerializedName("addressDepth3") var addressDepth3: String? = "",
    @SerializedName("addressDepth4") var addressDepth4: String? = "",

    var latitude: String = "",
    var longitude: String = "",
) {
    /**
     * A missing address or addressDetail becomes "None". Region depths 2 and 3 stay empty whenever
     * depth 1 is null, even if they were sent.
     */
    fun getLocationModel(lat: String, lng: String): RemoteLocationModel {
        val remoteLocationModel = RemoteLocationModel().apply {
            this.address = this@ApiResponseMapReverseGeo.address ?: "None"
            this.addressDetail = this@ApiResponseMapReverseGeo.addressDetail ?: "None"
            this.location = Location("").also {
                it.latitude = this@ApiResponseMapReverseGeo.latitude?.toDoubleOrNull() ?: lat.toDouble()
                it.longitude = this@ApiResponseMapReverseGeo.longitude?.toDoubleOrNull() ?: lng.toDouble()
            }
            this.region_1depth = this@ApiResponseMapReverseGeo.addressDepth1 ?: ""
            this.region_2depth = if (this@ApiResponseMapReverseGeo.addressDepth1 == null) "" else this@ApiResponseMapReverseGeo.addressDepth2 ?: ""
            this.region_3depth = if (this@ApiResponseMapReverseGeo.addressDepth1 == null) "" else this@ApiResponseMapReverseGeo.addressDepth3 ?: ""
        }
        return remoteLocationModel
    }
}
