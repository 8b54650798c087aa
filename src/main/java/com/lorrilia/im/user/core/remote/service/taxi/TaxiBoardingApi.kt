/*
 * Declares taxi boarding calls for the upcoming-boarding list, one dispatch's detail, info for a
 * departure point, and a cancel popup endpoint that is read by GET and submitted by POST. Each
 * returns a Response, so non-2xx statuses reach the caller instead of throwing.
 */
package com.lorrilia.im.user.core.remote.service.taxi

import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.ApiRequestWaitCancel
import com.lorrilia.im.user.core.remote.model.ApiResponseTaxiBoardingDetail
import com.lorrilia.im.user.core.remote.model.ApiResponseWaitCancel
import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingTaxiItem

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TaxiBoardingApi {
    /**
     * 탑승예정 목록을 조회한다.
     * @param isReservation 예약 여부
     * @return 탑승예정 목록
     */
    @GET(BOARDING_HISTORY)
    suspend fun getUsingList(
        @Query("isReservation") isReservation: String?,
    ): Response<List<ApiResponseUsingTaxiItem>>

    /**
     *  호출한 택시의 배차정보를 조회한다.
     *   @param dispatchIdx
     *   @return ApiResponseTaxiBoardingDetail
     */
    @GET(BOARDING_DETAIL)
    suspend fun getBoardingDetail(@Path("dispatchIdx") dispatchIdx: Int):
            Response<ApiResponseTaxiBoardingDetail>

    /**
     * The coordinates go out as caller-formatted strings in the departureLat and departureLng
     * query parameters.
     */
    @GET(MAGIC_INFO)
    suspend fun getMagicInfo(
        @Query("departureLat") departureLat: String,
        @Query("departureLng") departureLng: String
    ): Response<ApiMagicInfoModel>

    /**
     * GET and POST share boarding/cancel-popup: the GET sends dispatchIdx as a query, while the
     * POST carries the request in its body.
     */
    @GET(BOARDING_WAIT_CANCEL)
    suspend fun getWaitCancel(
        @Query("dispatchIdx") dispatchIdx: Int,
    ): Response<ApiResponseWaitCancel>

    @POST(BOARDING_WAIT_CANCEL)
    suspend fun sendWaitCancel(@Body apiRequestWaitCancel: ApiRequestWaitCancel): Response<Unit>

    companion object {
        // The {dispatchIdx} segment is filled from getBoardingDetail's argument, so 42 gives
        // boarding/42.
        private const val BOARDING_DETAIL = "boarding/{dispatchIdx}"

        private const val BOARDING_HISTORY = "boarding/history"
        private const val MAGIC_INFO = "magic/info"

        private const val BOARDING_WAIT_CANCEL = "boarding/cancel-popup"
    }
}
