/*
 * Favorite place record with idx, type code, address parts, coordinates and name; every property
 * is non-null and has no default.
 */
package com.lorrilia.im.user.core.remote.model.favorite

data class ApiResponseFavoritePlaceItem(
    val favoriteType: Int,
    val idx: Int,
    val isDelete: String,
    val placeAddress: String,
    val placeAddressDepth1: String,
    val placeAddressDepth2: String,
    val placeAddressDepth3: String,
    val placeLat: Double,
    val placeLng: Double,
    val placeName: String
)
