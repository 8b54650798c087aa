/*
 * Implements BannerRepository by handing the BannerApi call to handleApi, which turns it into a
 * NetworkResult.
 */
package com.lorrilia.im.user.data.repositoryImpl

import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.common.BannerApi
import com.lorrilia.im.user.data.repository.BannerRepository
import javax.inject.Inject

class BannerRepositoryImpl @Inject constructor(
    private val bannerApi: BannerApi,
) : BannerRepository {

    override suspend fun getPointBanner(): NetworkResult<ApiResponseBannerInfo> {
        // The call runs inside the handleApi lambda, and its outcome reaches the caller only as a
        // NetworkResult.
        return handleApi { bannerApi.getPointBanner() }
    }
}
