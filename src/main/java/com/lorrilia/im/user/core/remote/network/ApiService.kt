/*
 * Declares HTTP endpoints that Retrofit implements from the annotations, filling each {…} path
 * segment from the matching @Path argument and adding @Query arguments to the URL. Three call
 * styles are mixed. A Call<T> must be run by the caller with execute or enqueue. A suspend
 * function that returns the body directly throws on a non-2xx reply. A suspend function that
 * returns Response<T> leaves the status check to the caller. The companion builds the auth and
 * common paths from shared prefixes and also holds header name strings.
 */
package com.lorrilia.im.user.core.remote.network

import com.lorrilia.im.user.core.remote.model.ApiRequestRefreshToken
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.ApiResponseVersion
import com.lorrilia.im.user.core.remote.model.TestResponseGitUserList
import com.lorrilia.im.user.core.remote.model.TestResponseMainMenu
import com.lorrilia.im.user.core.remote.model.history.ApiResponseCallDetailModel
import com.lorrilia.im.user.core.remote.model.history.ApiResponseTaxiCallHistoryPaged

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    companion object {
        const val API_AUTH = "auth"
        const val API_ACCESS_TOKEN = "$API_AUTH/token"
        const val API_REFRESH_TOKEN = "$API_AUTH/refresh-token"

        const val API_COMMON = "common"
        const val PARAM_APP_TYPE = "appType"
        const val PARAM_OS_TYPE = "osType"
        const val API_VERSION = "$API_COMMON/app-version/{${PARAM_APP_TYPE}}/{${PARAM_OS_TYPE}}"

        const val API_COMPANY_INFO = "$API_COMMON/company"

        const val HEADER_USER_AGENT_NAME = "User-Agent"
        const val HEADER_ACCESS_TOKEN_NAME = "X-Access-Token"
        const val HEADER_ACCESS_NO_NAME = "access-no"

    }

    /**
     * The leading slash makes Retrofit resolve "/users" from the host root, dropping any path in
     * the base URL, while "common/menu" and "history/…" are resolved relative to it.
     */
    @GET("/users")
    suspend fun getTest(): List<TestResponseGitUserList>


    @GET("/users")
    suspend fun getTest2(): List<Unit>


    /**
     * Not suspend, so the returned Call must still be executed or enqueued before any request is
     * made.
     */
    @GET("/users")
    fun getUsers(): Call<List<TestResponseGitUserList>>


    @GET("common/menu")
    suspend fun requestMainMenu(
    ): List<TestResponseMainMenu>

    /**
     * Same URL as requestMainMenu, but wrapped in Response so an error status is returned for
     * inspection rather than thrown.
     */
    @GET("common/menu")
    suspend fun requestMainMenu2(
    ): Response<List<TestResponseMainMenu>>

    /**
     * The dispatchIdx path value plus the reservationIdx query select the record, and the same
     * pair is used by getDetailTaxiCallInfo and issueReceipt.
     */
    @DELETE("history/usage/{dispatchIdx}")
    suspend fun delete(
        @Path("dispatchIdx") dispatchIdx: Int,
        @Query("reservationIdx") reservationIdx: Int
    ): Response<ApiResponseModel>

    @GET("history/usage/row-number/{rowNumber}/{size}")
    suspend fun getTaxiList(
        @Path("rowNumber") rowNumber: Int,
        @Path("size") pageSize: Int,
        @Query("boardingType") boardingType: String?,
        @Query("isReservation") isReservation: String?,
    ): Response<ApiResponseTaxiCallHistoryPaged>

    @GET("history/usage/{dispatchIdx}")
    suspend fun getDetailTaxiCallInfo(
        @Path("dispatchIdx") dispatchIdx: Int,
        @Query("reservationIdx") reservationIdx: Int
    ): Response<ApiResponseCallDetailModel>


    @GET("history/usage/receipt/{dispatchIdx}")
    suspend fun issueReceipt(
        @Path("dispatchIdx") dispatchIdx: Int,
        @Query("reservationIdx") reservationIdx: Int
    ): Response<ApiResponseModel>

    /**
     * The first of three methods on the API_VERSION URL; they differ only in calling style: this
     * Call, requestVersion2's direct body and testPolling's Response.
     */
    @GET(API_VERSION)
    fun requestVersion(
        @Path(PARAM_APP_TYPE) appType: String,
        @Path(PARAM_OS_TYPE) osType: String,
    ): Call<ApiResponseVersion>


    @GET(API_VERSION)
    suspend fun requestVersion2(
        @Path(PARAM_APP_TYPE) appType: String,
        @Path(PARAM_OS_TYPE) osType: String,
    ): ApiResponseVersion


    @GET(API_VERSION)
    suspend fun testPolling(
        @Path(PARAM_APP_TYPE) appType: String,
        @Path(PARAM_OS_TYPE) osType: String,
    ): Response<ApiResponseVersion>


    /**
     * The request object is serialized into the body by the converter on the Retrofit instance
     * that creates this interface.
     */
    @POST(API_REFRESH_TOKEN)
    fun requestRefreshToken(
        @Body jsonString: ApiRequestRefreshToken,
    ): Call<ApiResponseAccessToken>


}
