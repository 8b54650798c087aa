package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

/**
 * An error body as the server sends it. code is not part of the body: the caller stores the HTTP
 * status there after parsing.
 */
data class ApiResponseError(
    var code: Int = 0,

    @SerializedName("error")
    var errorData: ErrorData? = null
) {
    data class ErrorData(
        @SerializedName("message")
        var message: String? = null,

        @SerializedName("reason")
        var reason: String? = null
    )
}
