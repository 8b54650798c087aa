/*
 * Declares the Retrofit endpoints for payment cards under one base path: GET lists cards, POST
 * adds one, and PUT updates one. The paymentsIdx path segment selects a single card for lookup or
 * deletion.
 */
package com.lorrilia.im.data.api.card;

import com.lorrilia.im.data.model.CardInfoModel;
import com.lorrilia.im.data.model.RequestCardModel;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CardService {
    /**
     * accountType is a query parameter, and Retrofit drops it from the URL when it is null.
     */
    @GET("v1/payments/cards")
    Single<Response<ResponseBody>> getAll(@Query("accountType") String accountType);

    @POST("v1/payments/cards")
    Single<Response<ResponseBody>> add(@Body RequestCardModel requestCardModel);

    @PUT("v1/payments/cards")
    Single<Response<ResponseBody>> set(@Body CardInfoModel cardInfoModel);

    @GET("v1/payments/cards/{paymentsIdx}")
    Single<Response<ResponseBody>> getById(@Path("paymentsIdx") int paymentsIdx);

    @DELETE("v1/payments/cards/{paymentsIdx}")
    Single<Response<ResponseBody>> delete(@Path("paymentsIdx") int paymentsIdx);
}
