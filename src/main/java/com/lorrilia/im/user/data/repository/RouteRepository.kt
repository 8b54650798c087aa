package com.lorrilia.im.user.data.repository

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.favorite.ApiRequestFavoritePlace
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseFavoritePlace
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlaces
import com.lorrilia.im.user.core.remote.network.NetworkResult

// 조회된 경로 관련
interface RouteRepository {
    // 최근 경로 조회
    suspend fun getRecentPlaces(): NetworkResult<ApiResponseRecentPlaces>

    // 최근 경로 삭제
    suspend fun deleteRecentPlaces(idx: String): NetworkResult<ApiResponseModel>

    // 즐겨찾는 장소 조회
    suspend fun getFavoritePlaces(method: String): NetworkResult<ApiResponseFavoritePlace>

    // 즐겨찾는 장소 등록
    suspend fun addFavoritePlace(model: ApiRequestFavoritePlace): NetworkResult<ApiResponseModel>

    // 즐겨찾는 장소 삭제
    suspend fun deleteFavoritePlace(idx: Int): NetworkResult<ApiResponseModel>
}
