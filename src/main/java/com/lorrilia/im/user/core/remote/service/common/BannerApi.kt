/*
 * Fetches the point banner with one GET and returns the raw Response, so callers check the status
 * themselves.
 */
package com.lorrilia.im.user.core.remote.service.common

import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo

import retrofit2.Response
import retrofit2.http.GET

interface BannerApi {
    @GET(BANNERS_POINT)
    suspend fun getPointBanner(): Response<ApiResponseBannerInfo>

    companion object {
        private const val BANNERS_POINT = "banners/point"
    }
}
