/*
 * Lists the ways a call can fail: a server error body, a thrown exception, or empty data.
 */
package com.lorrilia.im.mvi.data.common

import okhttp3.ResponseBody

sealed class CallErrors {
    data class ErrorServer(val responseBody: ResponseBody) : CallErrors()
    data class ErrorException(val throwable: Throwable) : CallErrors()
    object ErrorEmptyData : CallErrors()
}
