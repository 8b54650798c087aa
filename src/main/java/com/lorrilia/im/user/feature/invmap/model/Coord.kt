/*
 * Gson-mapped map point that keeps latitude and longitude as strings and turns them into a LatLng
 * on request.
 */
package com.lorrilia.im.user.feature.invmap.model

import com.google.gson.annotations.SerializedName
import com.talrevia.mapsdk.geometry.LatLng

data class Coord(
	@field:SerializedName("lat")
	var lat: String,
	@field:SerializedName("lng")
	var lng: String
) {
	fun toLatLng(): LatLng {
		// Each string must parse as a double, or NumberFormatException is thrown.
		return LatLng(lat.toDouble(), lng.toDouble())
	}
}
