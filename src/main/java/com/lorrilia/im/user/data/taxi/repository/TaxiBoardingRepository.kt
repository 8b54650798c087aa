/*
 * Declares the suspending taxi boarding operations, each keyed by a dispatch index or by departure
 * coordinates given as strings, and each returning its response wrapped in NetworkResult.
 */
package com.lorrilia.im.user.data.taxi.repository

import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.core.remote.model.ApiResponseTaxiBoardingDetail
import com.lorrilia.im.user.core.remote.model.ApiResponseWaitCancel
import com.lorrilia.im.user.core.remote.network.NetworkResult

interface TaxiBoardingRepository {
    suspend fun getBoardingDetail(dispatchIdx: Int): NetworkResult<ApiResponseTaxiBoardingDetail>
    suspend fun getWaitCancel(dispatchIdx: Int): NetworkResult<ApiResponseWaitCancel>
    suspend fun sendWaitCancel(dispatchIdx: Int): NetworkResult<Unit>
    suspend fun getMagicInfo(departureLat: String, departureLng: String): NetworkResult<ApiMagicInfoModel>
}
