/*
 * Search result with an address and coordinates, convertible into a LocationModel for the map
 * code.
 */
package com.lorrilia.im.data.model

import android.location.Location
import com.lorrilia.im.data.model.main.LocationModel

data class SearchModel(
    val address : String = "",
    val addressDetail : String = "",
    val latitude : Double = 0.0,
    val longitude : Double = 0.0,
    val distance : Int = -1
) {
    /**
     * Copies only address, detail and coordinates; distance, whose default -1 marks it unset, is
     * dropped.
     */
    fun toLocationModel() : LocationModel {
        return LocationModel(
            location = Location("").apply {
                // The label is required, because an unqualified latitude inside apply names the
                // Location's own property and would copy it onto itself.
                this.latitude = this@SearchModel.latitude
                this.longitude = this@SearchModel.longitude
            },
            address = address,
            addressDetail = addressDetail,
        )
    }
}
