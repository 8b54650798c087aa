/*
 * Carries an address, a place name and its latitude and longitude coordinates.
 */
package com.lorrilia.im.user.core.remote.model

data class ApiRequestDesignatedAddRecentSearch(
    val address: String,
    val lat: Double,
    val lng: Double,
    val place: String
)
