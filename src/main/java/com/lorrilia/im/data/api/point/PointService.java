/*
 * Retrofit endpoints for the point balance and the monthly point history, both GET requests whose
 * arguments go into query parameters.
 */
package com.lorrilia.im.data.api.point;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PointService {
    @GET("v1/point")
    Single<Response<ResponseBody>> getPoint(@Query("type") int type);

    /**
     * Both values are strings, and Retrofit omits a query parameter whose value is null.
     */
    @GET("v1/point/history")
    Single<Response<ResponseBody>> getPointHistory(
        @Query("month") String month,
        @Query("type") String type
    );
}
