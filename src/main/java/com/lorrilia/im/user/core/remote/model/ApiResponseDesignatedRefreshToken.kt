/*
 * Holds a new access token and refresh token, each with its expiry.
 */
package com.lorrilia.im.user.core.remote.model

data class ApiResponseDesignatedRefreshToken(
    val accessToken: String,
    val expiresIn: Long,
    val refreshToken: String,
    val refreshTokenExpiresIn: Long
)
