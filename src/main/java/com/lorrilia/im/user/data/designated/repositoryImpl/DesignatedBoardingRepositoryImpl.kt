/*
 * Exposes the designated-driver boarding operations as suspend functions: dispatch lookup, placing
 * and cancelling a call, the latest boarding, and a fare change. Each one forwards to a single
 * DesignatedBoardingApi method inside handleApi, so callers get a NetworkResult rather than the
 * raw API response. The class keeps no state of its own between calls.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl

import com.lorrilia.im.user.core.remote.model.ApiRequestBoardingFare
import com.lorrilia.im.user.core.remote.model.ApiRequestCallInfo
import com.lorrilia.im.user.core.remote.model.ApiRequestReplacementCallCancel
import com.lorrilia.im.user.core.remote.model.ApiResponseCall
import com.lorrilia.im.user.core.remote.model.ApiResponseLastBoarding
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.designated.DesignatedBoardingApi
import com.lorrilia.im.user.data.designated.repository.DesignatedBoardingRepository

import javax.inject.Inject

class DesignatedBoardingRepositoryImpl @Inject constructor(
    private val designatedBoardingApi: DesignatedBoardingApi
) : DesignatedBoardingRepository {

    /**
     * Looks up a dispatch by the same history index that callCancel takes, through the API's
     * getDispatchInfo.
     */
    override suspend fun getReplacementInfo(replacementDriverHistoryIdx: Int) = handleApi {
        designatedBoardingApi.getDispatchInfo(replacementDriverHistoryIdx)
    }

    override suspend fun call(callInfo: ApiRequestCallInfo): NetworkResult<ApiResponseCall> = handleApi {
        designatedBoardingApi.call(callInfo)
    }

    override suspend fun callCancel(replacementDriverHistoryIdx: Int) = handleApi {
        // The bare index is wrapped in ApiRequestReplacementCallCancel because the API method
        // takes that request object, not an Int.
        designatedBoardingApi.callCancel(ApiRequestReplacementCallCancel(replacementDriverHistoryIdx))
    }

    override suspend fun getLastBoarding(): NetworkResult<ApiResponseLastBoarding> = handleApi {
        designatedBoardingApi.getBoardingLastInfo()
    }

    override suspend fun changeBoardingFare(boardingFare: ApiRequestBoardingFare) = handleApi {
        designatedBoardingApi.changeBoardingFare(boardingFare)
    }
}
