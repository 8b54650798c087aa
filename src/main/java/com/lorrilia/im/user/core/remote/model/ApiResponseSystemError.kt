package com.lorrilia.im.user.core.remote.model

/**
 * A system check (maintenance) answer: the HTTP status and the raw body, which the receiver parses
 * itself.
 */
data class ApiResponseSystemError(
    var code: Int = 0,
    var body: String = ""
)
