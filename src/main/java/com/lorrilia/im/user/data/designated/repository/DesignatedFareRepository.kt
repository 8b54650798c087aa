/*
 * Requests designated-driver fare estimates for a trip between a departure and an arrival point.
 */
package com.lorrilia.im.user.data.designated.repository

import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFare
import com.lorrilia.im.user.core.remote.network.NetworkResult

import kotlinx.coroutines.flow.Flow

/**
 * Returns a Flow of NetworkResult, so callers collect it; lat and lng come in addition to both
 * trip points.
 */
interface DesignatedFareRepository {
	// 요금 목록 조회
	suspend fun getFareList(
		departureLat: Double,
		departureLng: Double,
		arrivalLat: Double,
		arrivalLng: Double,
		lat: Double,
		lng: Double,
	): Flow<NetworkResult<ApiResponseDesignatedFare>>
}
