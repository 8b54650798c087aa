/*
 * Declares the invite endpoints: a share lookup, a POST that submits an InviteModel body, and a
 * lookup of one code by path.
 */
package com.lorrilia.im.data.api.invite;

import com.lorrilia.im.data.model.InviteModel;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InviteService {
    @GET("v1/invite/share")
    Single<Response<ResponseBody>> getInviteShare();

    /**
     * Despite the put prefix, this issues a POST.
     */
    @POST("v1/invite/code")
    Single<Response<ResponseBody>> putInviteCode(@Body InviteModel inviteCode);

    @GET("v1/invite/code/{inviteCode}")
    Single<Response<ResponseBody>> getInviteCode(@Path("inviteCode") String inviteCode);
}
