/*
 * Declares a suspend call that returns in-use taxi items for an optional reservation flag, wrapped
 * in a network result.
 */
package com.lorrilia.im.user.data.taxi.repository

import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingTaxiItem
import com.lorrilia.im.user.core.remote.network.NetworkResult

interface TaxiUsingRepository {
    suspend fun getUsingList(isReservation: String?): NetworkResult<List<ApiResponseUsingTaxiItem>>
}
