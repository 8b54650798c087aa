/*
 * Retrofit declarations for the favourite-place endpoints, which all share one base path. Each
 * returns the raw Response, so non-2xx replies arrive as values rather than as errors on the
 * Single.
 */
package com.lorrilia.im.data.api.place;

import com.lorrilia.im.data.model.FavorRegisterModel;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlaceService {
    @GET("v1/route/favorite/place")
    Single<Response<ResponseBody>> getAll(@Query("method") String method);

    @POST("v1/route/favorite/place")
    Single<Response<ResponseBody>> add(@Body FavorRegisterModel favorRegisterModel);

    /**
     * The int is written into the path segment, so idx 7 requests v1/route/favorite/place/7.
     */
    @DELETE("v1/route/favorite/place/{idx}")
    Single<Response<ResponseBody>> delete(@Path("idx") int idx);
}
