/*
 * One path entry read by Gson: integer speed, duration, distance and road code, a traffic colour
 * string, and its list of Coord points.
 */
package com.lorrilia.im.user.core.remote.model.inavi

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
