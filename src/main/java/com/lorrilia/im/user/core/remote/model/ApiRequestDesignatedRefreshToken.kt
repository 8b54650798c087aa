/*
 * Bundles a refresh token with the device, app version and OS version for a request body.
 */
package com.lorrilia.im.user.core.remote.model

data class ApiRequestDesignatedRefreshToken(
    val adId: String,
    val appVersion: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val deviceToken: String,
    val osVersion: Int,
    val refreshToken: String
)
