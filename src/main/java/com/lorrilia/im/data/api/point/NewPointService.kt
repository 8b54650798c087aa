/*
 * Retrofit interface for the point endpoints, made of suspend functions that return retrofit2
 * Response with typed models. getPointHistory and getUserPointAmount declare the same GET path and
 * query parameters and differ only in name.
 */
package com.lorrilia.im.data.api.point

import com.lorrilia.im.data.model.ExpirePointModel
import com.lorrilia.im.data.model.PointCodeRequest
import com.lorrilia.im.data.model.PointCodeResponse
import com.lorrilia.im.data.model.PointGuideModel
import com.lorrilia.im.data.model.PointHistoryModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NewPointService {
    @GET("v1/point/expire")
    suspend fun getPointExpire(@Query("type") type : Int) : Response<ExpirePointModel>

    @GET("v1/point/guide")
    suspend fun getPointGuide() : Response<List<PointGuideModel>>

    /**
     * rowNumber and pageSize together select a window of history rows. type receives the
     * accountType that NewPointRepository passes.
     */
    @GET("v1/point/history")
    suspend fun getPointHistory(
        @Query("rowNumber") rowNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("condition") condition: Int,
        @Query("type") type : Int,
    ): Response<PointHistoryModel>

    @GET("v1/point/history")
    suspend fun getUserPointAmount(
        @Query("rowNumber") rowNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("condition") condition: Int,
        @Query("type") type : Int,
    ): Response<PointHistoryModel>

    /**
     * Posts a point code in the request body and parses the reply as PointCodeResponse.
     */
    @POST("v1/point")
    suspend fun sendPointCode(@Body pointCodeRequest: PointCodeRequest): Response<PointCodeResponse>
}
