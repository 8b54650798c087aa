/*
 * Retrofit interface declaring the my-page HTTP endpoints as suspend functions that return
 * retrofit2 Response, which keeps the HTTP status and body visible to the caller. The main-info
 * GET sends six query parameters, and the two POST calls send their model as the request body.
 */
package com.lorrilia.im.data.api.mypage

import com.lorrilia.im.data.model.AccessMenu
import com.lorrilia.im.data.model.BannerRequestModel
import com.lorrilia.im.data.model.CommonMainModel
import com.lorrilia.im.data.model.UserModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyPageService {
    /**
     * MyPageRepository passes these arguments by position, so reordering the parameters silently
     * swaps query values. lat and lng are strings, so coordinate formatting is left to the caller.
     */
    @GET("v1/common/main")
    suspend fun getCommonMainInfo(
        @Query("appType") appType: String,
        @Query("appVersion") appVersion: String,
        @Query("osType") osType : String,
        @Query("carStatus") carStatus: Int,
        @Query("lat") lat: String,
        @Query("lng") lng: String
    ) : Response<CommonMainModel>

    @GET("v1/account/users")
    suspend fun getUserInfo() : Response<UserModel>

    /**
     * Both write calls use POST despite their put names, and their bodies come back as an unparsed
     * ResponseBody.
     */
    @POST("v1/banners/click")
    suspend fun putClickBanner(@Body bannerRequestModel: BannerRequestModel): Response<ResponseBody>

    @POST("v1/common/menu/access")
    suspend fun putAccessMenuHasNotification(@Body accessMenu: AccessMenu): Response<ResponseBody>


}
