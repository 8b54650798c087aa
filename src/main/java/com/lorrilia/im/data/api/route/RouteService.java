/*
 * Retrofit declarations for the route endpoints: one GET checks whether a departure and arrival
 * pair is served, and GET, POST and DELETE act on the recent-search resource. All but the
 * recent-search read return the raw Response.
 */
package com.lorrilia.im.data.api.route;

import com.lorrilia.im.data.model.RecentSearchModel;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RouteService {
    @GET("v1/route/available/area")
    Single<Response<ResponseBody>> routeAvailableService(
        @Query("depth1") String departureDepth1,
        @Query("depth2") String departureDepth2,
        @Query("depth3") String departureDepth3,
        @Query("adepth1") String arrivalDepth1,
        @Query("adepth2") String arrivalDepth2,
        @Query("adepth3") String arrivalDepth3,
        @Query("arrivalLat") String arrivalLat,
        @Query("arrivalLng") String arrivalLng,
        @Query("departureLat") String departureLat,
        @Query("departureLng") String departureLng);

    /**
     * The body is converted into a list directly, so with the RxJava adapter a non-2xx reply
     * arrives as an error on the Single rather than as a Response value.
     */
    @GET("v1/route/recent/search")
    Single<List<RecentSearchModel>> getRecentSearch();

    @POST("v1/route/recent/search")
    Single<Response<ResponseBody>> addRecentSearch(@Body RecentSearchModel recentSearchModel);

    /**
     * Because of encoded = true, Retrofit inserts idx as given without percent-encoding it, so
     * callers must pass an already encoded value.
     */
    @DELETE("v1/route/recent/search")
    Single<Response<ResponseBody>> deleteRecentSearch(@Query(value = "recentSearchIdx", encoded = true) String idx);
}
