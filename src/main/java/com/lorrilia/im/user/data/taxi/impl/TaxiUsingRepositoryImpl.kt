/*
 * Fetches the list of taxi uses through TaxiBoardingApi, the same service the boarding repository
 * uses, and returns handleApi's NetworkResult around that list.
 */
package com.lorrilia.im.user.data.taxi.impl

import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingTaxiItem
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.taxi.TaxiBoardingApi
import com.lorrilia.im.user.data.taxi.repository.TaxiUsingRepository

import javax.inject.Inject

class TaxiUsingRepositoryImpl @Inject constructor(
    private val taxiBoardingApi: TaxiBoardingApi,
) : TaxiUsingRepository {

    override suspend fun getUsingList(
        isReservation: String?
    ): NetworkResult<List<ApiResponseUsingTaxiItem>> {
        // isReservation is forwarded as given, null included.
        return handleApi { taxiBoardingApi.getUsingList(isReservation) }
    }
}
