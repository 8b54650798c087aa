/*
 * Gson model of one path segment. It holds speed, duration, distance, road code, a traffic color
 * string and the Coord list tracing the segment.
 */
package com.lorrilia.im.data.model.map

import com.google.gson.annotations.SerializedName

data class Path(
    @SerializedName("speed")
    var speed: Int,
    @SerializedName("duration")
    var duration: Int,
    @SerializedName("distance")
    var distance: Int,
    @SerializedName("roadCode")
    var roadCode: Int,
    @SerializedName("trafficColor")
    var trafficColor: String,
    @SerializedName("coords")
    var coords: List<Coord>
)
