package com.lorrilia.im.user.core.remote.model

/**
 * No defaults here, so Gson may leave absent fields null.
 */
data class ApiResponseDesignatedAccessToken(
    val deviceToken: String,  // Access Token
    val expiresIn: Long       // 만료 시간
)
