package com.lorrilia.im.user.core.remote.service.designated

import com.lorrilia.im.user.core.remote.model.ApiRequestDesignatedAddRecentSearch
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.ApiResponseRecentSearchList
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlaces

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getRecentSearchList and getRecentPlaces call the same GET route/recent/search. They differ only
 * in whether the body is parsed as a list or as one object. Deletion sends recentSearchIdx as a
 * query string, not in the path.
 */
interface DesignatedRouteApi {
    /**
     * 대리 최근 검색 목록 조회
     * @return 최근 검색 목록
     */
    @GET("route/recent/search")
    suspend fun getRecentSearchList(): Response<List<ApiResponseRecentSearchList>>

    /**
     * 최근 검색 기록 추가
     * @param body 추가할 데이터
     * @return 서버 응답 메시지 모델
     */
    @POST("route/recent/search")
    suspend fun addRecentSearch(
        @Body body: ApiRequestDesignatedAddRecentSearch
    ): Response<ApiResponseModel>

    /**
     * 대리 최근 검색 목록 단일 조회
     * @return 최근 검색 목록
     */
    @GET("route/recent/search")
    suspend fun getRecentPlaces(): Response<ApiResponseRecentPlaces>

    /**
     * 최근 검색 항목 삭제
     * @return ApiResponseModel
     */
    @DELETE("route/recent/search")
    suspend fun deleteRecentSearch(
        @Query("recentSearchIdx") recentSearchIdx: String
    ): Response<ApiResponseModel>
}
