/*
 * Declares the map lookups the data layer offers: reverse geocoding, route finding, place search
 * by keyword and entry point lookup, each giving a NetworkResult-wrapped response. Coordinates
 * travel as Strings everywhere except the route call, which takes Doubles.
 */
package com.lorrilia.im.user.data.repository

import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseEntryPoint
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseMapReverseGeo
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseRouteNormal
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseSearchPlaces
import com.lorrilia.im.user.core.remote.network.NetworkResult
import kotlinx.coroutines.flow.Flow

interface InaviMapRepository {
    suspend fun getReverseGeocoding(lat: String, lng: String): NetworkResult<ApiResponseMapReverseGeo>

    /**
     * Unlike the other calls here, this one returns a Flow, so callers collect the result instead
     * of receiving it directly from the suspend call.
     */
    suspend fun getRouteNormal(
        departureLat: Double,
        departureLng: Double,
        arrivalLat: Double,
        arrivalLng: Double,
        option: Int,
        useTaxiFare: Int
    ): Flow<NetworkResult<ApiResponseRouteNormal>>

    suspend fun getSearchPlace(keyword: String, lat: String, lng: String): NetworkResult<ApiResponseSearchPlaces>

    suspend fun getEntryPoint(lat: String, lng: String): NetworkResult<ApiResponseEntryPoint>
}
