/*
 * Declares the two car GET endpoints for Retrofit, and every argument becomes a query parameter.
 * Null String arguments are left out of the URL, while int ones are always sent, so a rentalHour
 * of 0 still appears as rentalHour=0. For example, getVehicles(1, "37.5", "127.0") requests
 * v1/car/nearby?carStatus=1&lat=37.5&lng=127.0.
 */
package com.lorrilia.im.data.api.car;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CarService {
    /**
     * 차량 정보 조회하기
     */
    @GET("v1/car/nearby")
    Single<Response<ResponseBody>> getVehicles(
            @Query("carStatus") int carStatus,
            @Query("lat") String lat,
            @Query("lng") String lng
    );

    /**
     * 차량 서비스 정보 조회
     */
    @GET("v1/car/service")
    Single<Response<ResponseBody>> getCarService(
            @Query("departureLat") String departureLat,
            @Query("departureLng") String departureLng,
            @Query("arrivalLat") String arrivalLat,
            @Query("arrivalLng") String arrivalLng,
            @Query("dispatchType") int dispatchType,
            @Query("waypointLat") String waypointLat,
            @Query("waypointLng") String waypointLng,
            @Query("isReservationCall") String isReservationCall,
            @Query("rentalHour") int rentalHour,
            @Query("reservationDateTime") String reservationDateTime,
            @Query("reservationType") int reservationType,
            @Query("boardingType") String boardingType
    );
}
