/*
 * Carries one route option's result. The fields with serialized names take fare, distance,
 * duration, toll, highway flag and path from JSON, and the rest hold endpoints, status and fare
 * parts. duration defaults to -1 where the other numbers default to 0. createRouteList joins
 * pathList's coords, and getBounds also needs startLocation and goalLocation set.
 */
package com.lorrilia.im.data.model.map

import com.google.gson.annotations.SerializedName
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.lorrilia.dispatcher.model.DirectionStatus
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import kotlin.math.max
import kotlin.math.min

data class RouteNormalResponse(
    @SerializedName("routeTypeName")
    var routeTypeName: String = "",
    @SerializedName("fare")
    var fare: Int = 0,
    @SerializedName("distance")
    var distance: Int = 0,
    @SerializedName("duration")
    var duration: Int = -1,
    @SerializedName("toll")
    var toll: Int = 0,
    @SerializedName("isHighWay")
    var isHighWay: String = "",
    @SerializedName("pathList")
    var pathList: List<Path> = emptyList(),
    var estimatedModel: EstimatedAmountResponseModel = EstimatedAmountResponseModel(),
    var startLocation: LatLng? = null,
    var goalLocation: LatLng? = null,
    var isSuccess: Boolean = false,
    var message: String = "",
    var directionStatus: DirectionStatus = DirectionStatus.STOP,
    var additionalFare: Int = 0,
    var miterFare: Int = 0
) {
    /**
     * Keeps segment order and point order within each segment; an empty pathList gives an empty
     * list.
     */
    fun createRouteList(): List<LatLng> {
        return pathList.flatMap {
            it.coords.map { coord ->
                coord.toLatLng()
            }
        }
    }

    // Bounds spanning start, goal and every path coordinate; null unless both endpoints are set
    fun getBounds(): LatLngBounds? {
        // Each Elvis returns null from the whole method if an endpoint is missing. Start (37.5,
        // 127.0) and goal (37.4, 127.1) seed lat 37.4–37.5 and lng 127.0–127.1.
        var minLat = min(startLocation?.latitude ?: return null, goalLocation?.latitude ?: return null)
        var maxLat = max(startLocation?.latitude ?: return null, goalLocation?.latitude ?: return null)
        var minLng = min(startLocation?.longitude ?: return null, goalLocation?.longitude ?: return null)
        var maxLng = max(startLocation?.longitude ?: return null, goalLocation?.longitude ?: return null)
        
        pathList.forEach {
            it.coords.forEach { p ->
                minLat = min(minLat, p.lat.toDouble())
                maxLat = max(maxLat, p.lat.toDouble())
                minLng = min(minLng, p.lng.toDouble())
                maxLng = max(maxLng, p.lng.toDouble())
            }
        }

        return LatLngBounds(
            LatLng(minLat, minLng),
            LatLng(maxLat, maxLng)
        )
    }
}
