/*
 * Implements DesignatedSearchRepository by passing each call to one of two injected API services.
 * The recent-search list, add, delete and recent-places calls go to designatedRouteApi, and the
 * favorite-place lookup goes to taxiRouteApi. Every method is a suspend function that runs exactly
 * one API call inside handleApi and returns the NetworkResult it yields. The class keeps no state
 * of its own, so callers may invoke the methods in any order.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl

import com.lorrilia.im.user.core.remote.model.ApiRequestDesignatedAddRecentSearch
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.ApiResponseRecentSearchList
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseFavoritePlace
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlaces
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.designated.DesignatedRouteApi
import com.lorrilia.im.user.core.remote.service.taxi.TaxiRouteApi
import com.lorrilia.im.user.data.designated.repository.DesignatedSearchRepository

import javax.inject.Inject

/**
 * Both services come from dependency injection, so tests can supply their own API implementations.
 */
class DesignatedSearchRepositoryImpl @Inject constructor(
    private val designatedRouteApi: DesignatedRouteApi,
    private val taxiRouteApi: TaxiRouteApi
): DesignatedSearchRepository {
    override suspend fun getDesignatedSearchList(): NetworkResult<List<ApiResponseRecentSearchList>> {
        return handleApi {
            designatedRouteApi.getRecentSearchList()
        }
    }

    /**
     * deleteIdx is passed through as a String without parsing or validation, so its format is up
     * to the caller and the API.
     */
    override suspend fun deleteDesignatedSearchItem(deleteIdx: String): NetworkResult<ApiResponseModel> {
        return handleApi {
            designatedRouteApi.deleteRecentSearch(deleteIdx)
        }
    }

    override suspend fun addDesignatedSearchItem(designatedAddRecentSearch: ApiRequestDesignatedAddRecentSearch): NetworkResult<ApiResponseModel> {
        return handleApi {
            designatedRouteApi.addRecentSearch(designatedAddRecentSearch)
        }
    }

    /**
     * The method argument is passed unchanged to taxiRouteApi and is not checked here.
     */
    override suspend fun getFavoritePlaceList(method: String): NetworkResult<ApiResponseFavoritePlace> {
        return handleApi { taxiRouteApi.getFavoritePlace(method) }
    }

    override suspend fun getDesignatedSearchPlaces(): NetworkResult<ApiResponseRecentPlaces> {
        return handleApi { designatedRouteApi.getRecentPlaces() }
    }
}
