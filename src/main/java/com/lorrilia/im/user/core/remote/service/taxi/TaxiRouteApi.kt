/*
 * Declares favorite-place and recent-search calls for taxi routes. The favorite GET and POST share
 * route/favorite/place, and deletion adds the index as a path segment. The recent-search GET and
 * DELETE share route/recent/search, with the DELETE naming its entry by query instead. Every call
 * returns a Response, so callers check the status themselves.
 */
package com.lorrilia.im.user.core.remote.service.taxi

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.favorite.ApiRequestFavoritePlace
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseFavoritePlace
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlaces

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TaxiRouteApi {

    /**
     * 즐겨찾기 목록 조회
     * @return ApiResponseFavoritePlace
     */
    @GET(TAXI_FAVORITE_PLACE)
    suspend fun getFavoritePlace(
        @Query("method") method: String,
    ): Response<ApiResponseFavoritePlace>

    /**
     * 즐겨찾기 추가
     * @param model ApiRequestFavoritePlace
     * @return ApiResponseModel
     */
    @POST(TAXI_FAVORITE_PLACE)
    suspend fun addFavoritePlace(
        @Body model: ApiRequestFavoritePlace,
    ): Response<ApiResponseModel>

    /**
     * @param idx 즐겨찾기 idx
     * @return ApiResponseModel
     */
    @DELETE(TAXI_FAVORITE_PLACE_DELETE)
    suspend fun deleteFavoritePlace(
        @Path("idx") idx: Int,
    ): Response<ApiResponseModel>

    /**
     * 최근 검색 목록 조회
     * @return ApiResponseRecentPlaces
     */
    @GET(TAXI_RECENT_SEARCH)
    suspend fun getRecentPlaces(): Response<ApiResponseRecentPlaces>

    /**
     * @param idx 최근 검색 idx
     * @return ApiResponseModel
     */
    @DELETE(TAXI_RECENT_SEARCH)
    suspend fun deleteRecentPlace(
        @Query("recentSearchIdx") idx: String,
    ): Response<ApiResponseModel>

    companion object {
        // getFavoritePlace appends its method argument as a query on this path, and
        // addFavoritePlace sends its model in the request body.
        private const val TAXI_FAVORITE_PLACE = "route/favorite/place"
        // The recent-search delete sends its String index as recentSearchIdx, so "9" gives
        // route/recent/search?recentSearchIdx=9.
        private const val TAXI_RECENT_SEARCH = "route/recent/search"
        // deleteFavoritePlace(3) requests DELETE route/favorite/place/3.
        private const val TAXI_FAVORITE_PLACE_DELETE = "route/favorite/place/{idx}"
    }
}
