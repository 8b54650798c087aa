/*
 * Gson-mapped route summary with type name, fare, distance, toll, highway flag and path list, each
 * keeping its default when its key is absent.
 */
package com.lorrilia.im.user.core.remote.model.inavi

import com.google.gson.annotations.SerializedName

data class ApiResponseRouteNormal(
    @SerializedName("routeTypeName") var routeTypeName: String = "",
    @SerializedName("fare") var fare: Int = 0,
    @SerializedName("distance") var distance: Int = 0,
    @SerializedName("duration") var duration: Int = -1,
    @SerializedName("toll") var toll: Int = 0,
    @SerializedName("isHighWay") var isHighWay: String = "",

    @SerializedName("pathList") var pathList: List<Path> = listOf()
)
