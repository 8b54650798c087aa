/*
 * Declares the Retrofit endpoints for usage history; Retrofit generates the implementation,
 * substituting path parameters into the URL and appending query parameters. Single entries are
 * addressed by dispatchIdx in the path, with reservationIdx as a query parameter.
 */
package com.lorrilia.im.data.api.call;

import com.lorrilia.im.data.model.call.CallHistoryPagedResponse;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CallHistoryService {
    /**
     * rowNumber and size form URL path segments, and boardingType is sent as a query parameter;
     * Retrofit leaves a null boardingType out of the URL.
     */
    @GET("v1/history/usage/row-number/{rowNumber}/{size}")
    Single<Response<ResponseBody>> getList(@Path("rowNumber") int rowNumber, @Path("size") int size, @Query("boardingType") String boardingType);

    @GET("v1/history/usage/{dispatchIdx}")
    Single<Response<ResponseBody>> getInfo(@Path("dispatchIdx") int dispatchIdx, @Query("reservationIdx") int reservationIdx);

    @GET("v1/history/usage/receipt/{dispatchIdx}")
    Single<Response<ResponseBody>> issueReceipt(@Path("dispatchIdx") int dispatchIdx, @Query("reservationIdx") int reservationIdx);

    @DELETE("v1/history/usage/{dispatchIdx}")
    Single<Response<ResponseBody>> delete(@Path("dispatchIdx") int dispatchIdx, @Query("reservationIdx") int reservationIdx);

    /**
     * Uses the same path as getList, with an extra isReservation query. The body is converted to
     * CallHistoryPagedResponse instead of being returned raw, so a non-2xx reply arrives as a
     * Single error rather than as a Response.
     */
    @GET("v1/history/usage/row-number/{rowNumber}/{size}")
    Single<CallHistoryPagedResponse> getPagingData(@Path("rowNumber") int rowNumber, @Path("size") int size, @Query("boardingType") String boardingType, @Query("isReservation") String isReservation);
}
