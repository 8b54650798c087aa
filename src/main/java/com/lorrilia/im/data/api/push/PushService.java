/*
 * Retrofit declares one endpoint here, which POSTs a PushModel as the request body using the
 * configured converter.
 */
package com.lorrilia.im.data.api.push;

import com.lorrilia.im.data.model.PushModel;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushService {
    @POST("v1/push/open")
    Single<Response<ResponseBody>> putPushOpen(@Body PushModel pushModel);
}
