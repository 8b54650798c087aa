package com.lorrilia.im.user.core.remote.service.designated

import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedCommonConfig
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedCommonMain
import com.lorrilia.im.user.core.remote.model.ApiResponseModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every query parameter is a String, so lat and lng must already be formatted by the caller.
 * geCommonAgree and getCommonAliveCheck take no parameters and return the shared ApiResponseModel.
 */
interface DesignatedCommonApi {

    /**
     * 대리 공통 운행 조회
     * @param appType 앱 타입
     * @param appVersion 앱 버전
     * @param lat 사용자 위도
     * @param lng 사용자 경도
     * @param osType os type
     * @return 대리 공통 운행
     */
    @GET("common/main")
    suspend fun getCommonMain(
        @Query("appType") appType: String,
        @Query("appVersion") appVersion: String,
        @Query("lat") lat: String,
        @Query("lng") lng: String,
        @Query("osType") osType: String
    ): Response<ApiResponseDesignatedCommonMain>

    /**
     * 대리 공통 설정 조회
     * @param appType 앱 타입
     * @param osType os type
     */
    @GET("common/alive-config")
    suspend fun getCommonConfig(
        @Query("appType") appType: String,
        @Query("osType") osType: String
    ): Response<ApiResponseDesignatedCommonConfig>

    /**
     * 대리 공통 약관 동의 조회
     * @return 대리 공통 약관 동의
     */
    @GET("common/terms/agreement")
    suspend fun geCommonAgree(): Response<ApiResponseModel>

    /**
     * 대리 공통 상태 체크
     * @return 대리 공통 상태 체크
     */
    @GET("common/alive-check")
    suspend fun getCommonAliveCheck(): Response<ApiResponseModel>
}
