/*
 * Declares an auth token GET that returns nothing and a token refresh POST that is returned as a
 * Call.
 */
package com.lorrilia.im.user.core.remote.service.designated

import com.lorrilia.im.user.core.remote.model.ApiRequestRefreshToken
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DesignatedAuthApi {
    @GET("auth/token")
    suspend fun getAccessToken()

    /**
     * Because this is a plain Call rather than a suspend function, it can run through execute()
     * without a coroutine.
     */
    @POST("auth/refresh-token")
    fun refreshToken(
        @Body body: ApiRequestRefreshToken
    ): Call<ApiResponseAccessToken>


}
