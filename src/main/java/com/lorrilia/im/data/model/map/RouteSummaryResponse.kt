/*
 * Distance and duration pair for a route, read from JSON.
 */
package com.lorrilia.im.data.model.map

import com.google.gson.annotations.SerializedName

data class RouteSummaryResponse(
    @SerializedName("distance") var distance : Int,
    @SerializedName("duration") var duration : Int
)
