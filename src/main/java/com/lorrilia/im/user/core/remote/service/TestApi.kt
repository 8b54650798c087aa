/*
 * Groups example endpoints that show three Retrofit return styles: Call objects that the caller
 * executes or enqueues, suspend functions that return the body directly and throw on a non-2xx
 * status, and suspend functions that return Response for manual status checks. The companion holds
 * path and header name constants built with string templates.
 */
package com.lorrilia.im.user.core.remote.service

import com.lorrilia.im.user.core.remote.model.ApiResponseVersion
import com.lorrilia.im.user.core.remote.model.TestResponseGitUserList
import com.lorrilia.im.user.core.remote.model.TestResponseMainMenu
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface TestApi {
    // 예제 API 를 모아 놓은 것
    companion object {
        const val PARAM_APP_TYPE = "appType"
        const val PARAM_OS_TYPE = "osType"
        const val API_VERSION = "common/app-version/{$PARAM_APP_TYPE}/{$PARAM_OS_TYPE}"
        const val API_COMPANY_INFO = "common/company"

        const val API_COMMON = "common"
        const val API_AUTH = "auth"


        const val HEADER_ACCESS_NO_NAME = "access-no"
        const val HEADER_ACCESS_TOKEN_NAME = "X-Access-Token"
        const val HEADER_USER_AGENT_NAME = "User-Agent"

        const val API_REFRESH_TOKEN = "$API_AUTH/refresh-token"
        const val API_ACCESS_TOKEN = "$API_AUTH/token"
    }

    @GET(API_VERSION)
    fun requestVersion(
        @Path(PARAM_APP_TYPE) appType: String,
        @Path(PARAM_OS_TYPE) osType: String,
    ): Call<ApiResponseVersion>

    @GET("$API_COMMON/menu")
    suspend fun requestMainMenu(): List<TestResponseMainMenu>

    @GET("$API_COMMON/menu")
    suspend fun requestMainMenu2(): Response<List<TestResponseMainMenu>>

    @GET("$API_VERSION")
    suspend fun requestVersion2(
        @Path(PARAM_APP_TYPE) appType: String,
        @Path(PARAM_OS_TYPE) osType: String,
    ): ApiResponseVersion

    @GET("$API_VERSION")
    suspend fun testPolling(
        @Path(PARAM_APP_TYPE) appType: String,
        @Path(PARAM_OS_TYPE) osType: String,
    ): Response<ApiResponseVersion>

    @GET("/users")
    suspend fun getTest2(): List<Unit>


    /**
     * A leading slash resolves /users against the host root and discards any path segments of the
     * base URL.
     */
    @GET("/users")
    suspend fun getTest(): List<TestResponseGitUserList>

    @GET("/users")
    fun getUsers(): Call<List<TestResponseGitUserList>>

}
