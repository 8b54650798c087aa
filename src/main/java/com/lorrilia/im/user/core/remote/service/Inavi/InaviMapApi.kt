/*
 * Declares Retrofit endpoints for place search, entry-point lookup, reverse geocoding and route
 * calculation. All are GETs whose arguments become query parameters on relative paths under the
 * client's base URL. Search and geocoding take coordinates as preformatted strings, while the
 * route calls take doubles that Retrofit writes out as text.
 */
package com.lorrilia.im.user.core.remote.service.Inavi

import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseEntryPoint
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseMapReverseGeo
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseRouteNormal
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseSearchPlaces

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface InaviMapApi {
    @GET("map/search-keyword")
    suspend fun searchPlace(
        @Query("query") query: String,
        @Query("lat") lat: String,
        @Query("lng") lng: String,
        @Query("count") count: Int
    ): Response<ApiResponseSearchPlaces>

    /**
     * isReverseGeocoding is sent as whatever string the caller passes, since nothing here converts
     * it from a Boolean.
     */
    @GET("map/search-entry-point")
    suspend fun searchEntryPoint(
        @Query("lat") lat: String,
        @Query("lng") lng: String,
        @Query("isReverseGeocoding") isReverseGeocoding: String
    ): Response<ApiResponseEntryPoint>

    @GET("map/reverse-geocoding")
    suspend fun reverseGeocoding(
        @Query("lat") lat: String,
        @Query("lng") lng: String
    ): Response<ApiResponseMapReverseGeo>

    @GET("map/route-normal")
    suspend fun routeNormal(
        @Query("departureLat") departureLat: Double,
        @Query("departureLng") departureLng: Double,
        @Query("arrivalLat") arrivalLat: Double,
        @Query("arrivalLng") arrivalLng: Double,
        @Query("option") option: Int,
        @Query("useTaxiFare") useTaxiFare: Int
    ): Response<ApiResponseRouteNormal>

    /**
     * Uses the same endpoint and parameters as routeNormal but returns the parsed body directly,
     * so a non-2xx status throws HttpException instead of coming back as a Response to inspect.
     */
    @GET("map/route-normal")
    suspend fun routeNormalTest(
        @Query("departureLat") departureLat: Double,
        @Query("departureLng") departureLng: Double,
        @Query("arrivalLat") arrivalLat: Double,
        @Query("arrivalLng") arrivalLng: Double,
        @Query("option") option: Int,
        @Query("useTaxiFare") useTaxiFare: Int
    ): ApiResponseRouteNormal
}
