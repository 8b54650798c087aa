/*
 * Declares one suspending call that fetches point banner information as a NetworkResult.
 */
package com.lorrilia.im.user.data.repository

import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import com.lorrilia.im.user.core.remote.network.NetworkResult

interface BannerRepository {

    // 포인트 배너 정보
    suspend fun getPointBanner(): NetworkResult<ApiResponseBannerInfo>
}
