/*
 * Declares the Retrofit endpoints for route availability and recent searches. The recent-search
 * list, add and delete calls share one path and differ only by HTTP method.
 */
package com.lorrilia.im.data.api.route.common;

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
    /**
     * Takes six query parameters, and Retrofit omits any that are null from the URL.
     */
    @GET("v1/route/available/area")
    Single<Response<ResponseBody>> routeAvailableService(@Query("depth1") String depth1, @Query("depth2") String depth2, @Query("depth3") String depth3,
                                                         @Query("adepth1") String adepth1, @Query("adepth2") String adepth2, @Query("adepth3") String adepth3);

    @GET("v1/route/recent/search")
    Single<List<RecentSearchModel>> getRecentSearch();

    @POST("v1/route/recent/search")
    Single<Response<ResponseBody>> addRecentSearch(@Body RecentSearchModel recentSearchModel);

    /**
     * encoded = true sends recentSearchIdx as given, without percent-encoding it, so the caller
     * must supply a value that is already URL-safe.
     */
    @DELETE("v1/route/recent/search")
    Single<Response<ResponseBody>> deleteRecentSearch(@Query(value = "recentSearchIdx", encoded = true) String recentSearchIdx);
}
