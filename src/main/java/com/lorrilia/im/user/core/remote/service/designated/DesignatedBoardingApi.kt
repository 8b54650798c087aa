package com.lorrilia.im.user.core.remote.service.designated

import com.lorrilia.im.user.core.remote.model.ApiRequestBoardingFare
import com.lorrilia.im.user.core.remote.model.ApiRequestCallInfo
import com.lorrilia.im.user.core.remote.model.ApiRequestReplacementCallCancel
import com.lorrilia.im.user.core.remote.model.ApiResponseCall
import com.lorrilia.im.user.core.remote.model.ApiResponseDispatch
import com.lorrilia.im.user.core.remote.model.ApiResponseLastBoarding
import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingDesignatedItem

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * callCancel returns Response<Unit>, so only the status code tells the caller whether the cancel
 * succeeded.
 */
interface DesignatedBoardingApi {
    /**
     * 타사대리 호출
     *
     * @param callInfo 타사대리 호출 정보
     * @return 타사대리 호출 결과
     */
    @POST("boarding/call")
    suspend fun call(@Body callInfo: ApiRequestCallInfo): Response<ApiResponseCall>

    /**
     * 대리 호출 취소
     *
     * @param apiRequestReplacementCallCancel 호출 취소 요청 정보
     */
    @POST("boarding/call/cancel")
    suspend fun callCancel(
        @Body apiRequestReplacementCallCancel: ApiRequestReplacementCallCancel,
    ): Response<Unit>


    /**
     * 타사대리 요금 변경
     * @param apiRequestBoardingFare 타사대리 요금 변경 요청 정보
     * @return 타사대리 요금 변경 결과
     */
    @PATCH("boarding/fare")
    suspend fun changeBoardingFare(
        @Body apiRequestBoardingFare: ApiRequestBoardingFare,
    ): Response<ApiResponseCall>

    /**
     * 타사대리 運行 정보 조회
     * @param replacementDriverHistoryIdx 타사대리 이력 ID
     * @return 타사대리 運行 정보
     */
    @GET(BOARDING_DETAIL)
    suspend fun getDispatchInfo(
        @Path(PARAM_REPLACEMENT_IDX)
        replacementDriverHistoryIdx: Int,
    ): Response<ApiResponseDispatch>

    /**
     * 타사대리 마지막 운행 정보
     * @return 타사대리 운행 정보
     */
    @GET("boarding/last")
    suspend fun getBoardingLastInfo(): Response<ApiResponseLastBoarding>

    /**
     * 타사대리 사용내역 조회(검색)
     * @return 대리 예약내역
     */
    @GET(BOARDING_HISTORY)
    suspend fun getUsingList(): Response<List<ApiResponseUsingDesignatedItem>>

    companion object {
        // Public so the @Path annotation and the URL template share one name.
        const val PARAM_REPLACEMENT_IDX = "replacementDriverHistoryIdx"
        // The placeholder is built from PARAM_REPLACEMENT_IDX, so it always matches the @Path
        // name, e.g. 42 gives boarding/42.
        private const val BOARDING_DETAIL = "boarding/{$PARAM_REPLACEMENT_IDX}"
        // This is the same relative path as the taxi boarding history. Which server answers
        // depends on the Retrofit base URL.
        private const val BOARDING_HISTORY = "boarding/history"
    }

}
