/*
 * Serializable Gson model of one waypoint, holding its address, address detail and coordinates,
 * with lat and lng kept as strings.
 */
package com.lorrilia.im.data.model.call

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WaypointModel (
    @SerializedName("address")var address:String,
    @SerializedName("addressDetail")var addressDetail:String,
    @SerializedName("lat")var lat:String,
    @SerializedName("lng")var lng:String,
):Serializable
