package com.lorrilia.im.user.feature.invmap.model

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped vehicle state. It holds integer speed, direction, status and type codes, plus its
 * position as lat/lng strings without a LatLng conversion.
 */
data class VehicleModel(
	@field:SerializedName("speed")
	var speed: Int,
	@field:SerializedName("direction")
	var direction: Int,
	@field:SerializedName("carStatus")
	var carStatus: Int,
	@field:SerializedName("lat")
	var lat: String,
	@field:SerializedName("lng")
	var lng: String,
	@field:SerializedName("carType")
	var carType: Int
)
