/*
 * Requests the designated-driver fare list for a route and returns it as a Flow of NetworkResult.
 * safeFlow builds the Flow around a single DesignatedFareApi call.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl

import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFare
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.safeFlow
import com.lorrilia.im.user.core.remote.service.designated.DesignatedFareApi
import com.lorrilia.im.user.data.designated.repository.DesignatedFareRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DesignatedFareRepositoryImpl @Inject constructor(
    private val designatedFareApi: DesignatedFareApi
) : DesignatedFareRepository {

    override suspend fun getFareList(
        departureLat: Double,
        departureLng: Double,
        arrivalLat: Double,
        arrivalLng: Double,
        lat: Double,
        lng: Double
    ): Flow<NetworkResult<ApiResponseDesignatedFare>> {
        return safeFlow {
            // Arguments are passed by position as arrival, then departure, then lat/lng, which is
            // not the parameter order of this method, so a change to either signature must keep
            // each pair aligned.
            designatedFareApi.getFaresTest(
                        arrivalLat,
                        arrivalLng,
                        departureLat,
                        departureLng,
                        lat,
                        lng
                    )
            }
    }
}
