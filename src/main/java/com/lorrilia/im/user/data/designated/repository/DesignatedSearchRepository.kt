/*
 * Serves the designated-driver search screen's data: recent searches, favorite and recent places,
 * and adding or deleting saved entries. Each call returns a NetworkResult, so callers branch on
 * success, API error or exception.
 */
package com.lorrilia.im.user.data.designated.repository

import com.lorrilia.im.user.core.remote.model.ApiRequestDesignatedAddRecentSearch
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.ApiResponseRecentSearchList
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseFavoritePlace
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlaces
import com.lorrilia.im.user.core.remote.network.NetworkResult

/**
 * Deletion keys on a String index, while the other designated repositories take Int indexes.
 */
interface DesignatedSearchRepository {

	// 검색
	suspend fun getDesignatedSearchList(): NetworkResult<List<ApiResponseRecentSearchList>>

	// 장소
	suspend fun getFavoritePlaceList(method: String): NetworkResult<ApiResponseFavoritePlace>
	/**
	 * Takes no method argument, unlike getFavoritePlaceList, and returns recent places rather than
	 * favorites.
	 */
	suspend fun getDesignatedSearchPlaces(): NetworkResult<ApiResponseRecentPlaces>

	// 삭제 ( 검색, 자주 가는 곳 )
	suspend fun deleteDesignatedSearchItem(deleteIdx: String): NetworkResult<ApiResponseModel>

	// 추가
	suspend fun addDesignatedSearchItem(
		designatedAddRecentSearch: ApiRequestDesignatedAddRecentSearch
	): NetworkResult<ApiResponseModel>
}
