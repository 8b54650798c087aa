/*
 * One recent search entry: address, place, lat/lng coordinates and recentSearchIdx.
 */
package com.lorrilia.im.user.core.remote.model

data class ApiResponseRecentSearchList (
	val address: String,
	val lat: Double,
	val lng: Double,
	val place: String,
	val recentSearchIdx: Int
)
