/*
 * Gives access to the boarding endpoints of TaxiBoardingApi for one dispatch: its detail, the
 * wait-cancel state and sending a wait cancel, plus getMagicInfo by departure coordinates. Every
 * method runs its call inside handleApi, so callers get a NetworkResult.
 */
package com.lorrilia.im.user.data.taxi.impl

import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.ApiRequestWaitCancel
import com.lorrilia.im.user.core.remote.model.ApiResponseTaxiBoardingDetail
import com.lorrilia.im.user.core.remote.model.ApiResponseWaitCancel
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.taxi.TaxiBoardingApi
import com.lorrilia.im.user.data.taxi.repository.TaxiBoardingRepository

import javax.inject.Inject

class TaxiBoardingRepositoryImpl @Inject constructor(
    private val taxiBoardingApi: TaxiBoardingApi,
) : TaxiBoardingRepository {

    override suspend fun getBoardingDetail(
        dispatchIdx: Int
    ): NetworkResult<ApiResponseTaxiBoardingDetail> {
        return handleApi { taxiBoardingApi.getBoardingDetail(dispatchIdx) }
    }

    /**
     * The coordinates stay strings and are passed through unchanged, so the caller decides their
     * format.
     */
    override suspend fun getMagicInfo(
        departureLat: String,
        departureLng: String
    ): NetworkResult<ApiMagicInfoModel> {
        return handleApi { taxiBoardingApi.getMagicInfo(departureLat, departureLng) }
    }

    override suspend fun getWaitCancel(
        dispatchIdx: Int
    ): NetworkResult<ApiResponseWaitCancel> {
        return handleApi { taxiBoardingApi.getWaitCancel(dispatchIdx) }
    }

    override suspend fun sendWaitCancel(
        dispatchIdx: Int
    ): NetworkResult<Unit> {
        // The request is built inside the handleApi block, so building it is part of the wrapped
        // call; a success here carries only Unit.
        return handleApi {
            // Unlike the other methods, which pass dispatchIdx directly, this one wraps it in
            // ApiRequestWaitCancel.
            val request = ApiRequestWaitCancel(dispatchIdx)
            taxiBoardingApi.sendWaitCancel(request)
        }
    }
}
