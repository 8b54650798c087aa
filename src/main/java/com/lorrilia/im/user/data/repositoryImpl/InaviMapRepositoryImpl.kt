/*
 * Implements InaviMapRepository by delegating each call to the constructor-injected InaviMapApi.
 * The single lookups run their API call inside handleApi and return a NetworkResult, while the
 * route lookup is wrapped in safeFlow and returned as a Flow. No state is kept between calls, and
 * caller arguments are forwarded unchanged. The place and entry point searches also add fixed
 * extra arguments.
 */
package com.lorrilia.im.user.data.repositoryImpl

import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseEntryPoint
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseMapReverseGeo
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseRouteNormal
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseSearchPlaces
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.network.safeFlow
import com.lorrilia.im.user.core.remote.service.Inavi.InaviMapApi
import com.lorrilia.im.user.data.repository.InaviMapRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InaviMapRepositoryImpl @Inject constructor(
    private val inaviMapApi: InaviMapApi
) : InaviMapRepository {

    override suspend fun getReverseGeocoding(lat: String, lng: String): NetworkResult<ApiResponseMapReverseGeo> {
        return handleApi { inaviMapApi.reverseGeocoding(lat, lng) }
    }

    override suspend fun getRouteNormal(
        departureLat: Double,
        departureLng: Double,
        arrivalLat: Double,
        arrivalLng: Double,
        option: Int,
        useTaxiFare: Int
    ): Flow<NetworkResult<ApiResponseRouteNormal>> {
        return safeFlow {
            // Passes all six route arguments to routeNormalTest in the order they were received.
            inaviMapApi.routeNormalTest(departureLat, departureLng, arrivalLat, arrivalLng, option, useTaxiFare)
        }
    }

    override suspend fun getSearchPlace(keyword: String, lat: String, lng: String): NetworkResult<ApiResponseSearchPlaces> {
        return handleApi {
            // The fourth argument is always 10, so callers of getSearchPlace cannot change it.
            inaviMapApi.searchPlace(keyword, lat, lng, 10)
        }
    }

    override suspend fun getEntryPoint(lat: String, lng: String): NetworkResult<ApiResponseEntryPoint> {
        return handleApi {
            // The third argument is always the string "Y".
            inaviMapApi.searchEntryPoint(lat, lng, "Y")
        }
    }
}
