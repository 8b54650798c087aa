/*
 * Response pairing a string isClear value with a msg string.
 */
package com.lorrilia.im.user.core.remote.model.outstanding

data class ApiResponseClearOutStanding(
    var isClear: String,
    var msg: String,
) {

}
