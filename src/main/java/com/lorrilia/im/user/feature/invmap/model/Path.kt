package com.lorrilia.im.user.feature.invmap.model

import com.google.gson.annotations.SerializedName

/**
 * One route segment from a Gson-parsed response: integer speed, duration, distance and road code,
 * a traffic colour string, and the Coord points along it.
 */
data class Path(
	@field:SerializedName("speed")
	var speed: Int,
	@field:SerializedName("duration")
	var duration: Int,
	@field:SerializedName("distance")
	var distance: Int,
	@field:SerializedName("roadCode")
	var roadCode: Int,
	@field:SerializedName("trafficColor")
	var trafficColor: String,
	@field:SerializedName("coords")
	var coords: List<Coord>
)
