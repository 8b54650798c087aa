/*
 * Gives the app access to favorite places and recent places by passing each call straight to
 * TaxiRouteApi and returning the NetworkResult that handleApi builds around it. The class holds no
 * state beyond the injected API, so the calls need no particular order.
 */
package com.lorrilia.im.user.data.repositoryImpl

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.favorite.ApiRequestFavoritePlace
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseFavoritePlace
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlaces
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.taxi.TaxiRouteApi
import com.lorrilia.im.user.data.repository.RouteRepository

import javax.inject.Inject

class RouteRepositoryImpl @Inject constructor(
    private val routeApi: TaxiRouteApi,
) : RouteRepository {

    /**
     * The method string reaches getFavoritePlace unchanged, and this layer does no filtering of
     * its own.
     */
    override suspend fun getFavoritePlaces(method: String): NetworkResult<ApiResponseFavoritePlace> {
        return handleApi {  routeApi.getFavoritePlace(method)  }
    }
    override suspend fun addFavoritePlace(model: ApiRequestFavoritePlace): NetworkResult<ApiResponseModel> {
        return handleApi {  routeApi.addFavoritePlace(model)  }
    }
    /**
     * Favorite places are removed by an Int idx, while recent places below take a String idx; each
     * is forwarded as given.
     */
    override suspend fun deleteFavoritePlace(idx: Int): NetworkResult<ApiResponseModel> {
        return handleApi {  routeApi.deleteFavoritePlace(idx)  }
    }
    override suspend fun getRecentPlaces(): NetworkResult<ApiResponseRecentPlaces> {
        return handleApi { routeApi.getRecentPlaces() }
    }
    override suspend fun deleteRecentPlaces(idx: String): NetworkResult<ApiResponseModel> {
        return handleApi{ routeApi.deleteRecentPlace(idx) }
    }
}
