package com.lorrilia.im.user.core.remote.model

/**
 * A failed request as ApiManager hands it to its listener: an HTTP status or one of ApiManager's
 * API_ERROR_* codes, with the message to show ("" when the server gave none).
 */
class ApiResponseFail(
    val code: Int,
    message: String?,
    val reason: String? = null
) {
    val message: String = message ?: ""
}
