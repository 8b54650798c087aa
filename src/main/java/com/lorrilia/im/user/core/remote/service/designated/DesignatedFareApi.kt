package com.lorrilia.im.user.core.remote.service.designated

import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFare

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Departure, arrival and user position go as six separate Double query parameters.
 */
interface DesignatedFareApi {

    /**
     * 대리 예상요금 조회
     * @param arrivalLat 도착지 위도
     * @param arrivalLng 도착지 경도
     * @param departureLat 출발지 위도
     * @param departureLng 출발지 경도
     * @param lat 사용자 위도
     * @param lng 사용자 경도
     * @return 대리 예상요금
     */
    @GET("fares")
    suspend fun getFares(
        @Query("arrivalLat") arrivalLat: Double,
        @Query("arrivalLng") arrivalLng: Double,
        @Query("departureLat") departureLat: Double,
        @Query("departureLng") departureLng: Double,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): Response<ApiResponseDesignatedFare>

    /**
     * Same request as getFares, but the body is returned directly, so a non-2xx status throws
     * HttpException rather than giving a Response to inspect.
     */
    @GET("fares")
    suspend fun getFaresTest(
        @Query("arrivalLat") arrivalLat: Double,
        @Query("arrivalLng") arrivalLng: Double,
        @Query("departureLat") departureLat: Double,
        @Query("departureLng") departureLng: Double,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): ApiResponseDesignatedFare
}
