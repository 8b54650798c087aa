/*
 * Models a network call as one of three outcomes and lets callers react to each with chained
 * handlers. onSuccess, onError and onException each return the receiver, so a chain such as
 * result.onSuccess{}.onError{}.onException{} runs only the block that matches the case.
 */
package com.lorrilia.im.user.core.remote.network

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

sealed class NetworkResult<out T> {
    class ApiSuccess<out T>(val data: T) : NetworkResult<T>()
    class ApiException(val e: Throwable) : NetworkResult<Nothing>()
    /**
     * code is the HTTP status; errorBody is null when the body was missing or could not be
     * decoded.
     */
    class ApiError(val code: Int, val errorBody: ApiResponseModel?) : NetworkResult<Nothing>()
}

/**
 * @Description : network result
 */

public inline suspend fun <T> NetworkResult<T>.onSuccess(
    executable: suspend (T) -> Unit
): NetworkResult<T> = apply {
    when (this) {
        is NetworkResult.ApiSuccess -> executable(this.data)
        else -> {}
    }
}


public suspend inline fun <T> NetworkResult<T>.onError(
    executable: suspend (code: Int, errorData: ApiResponseModel?) -> Unit
): NetworkResult<T> = apply {
    when (this) {
        is NetworkResult.ApiError -> executable(code, errorBody)
        else -> {}
    }
}

public suspend inline fun <T> NetworkResult<T>.onException(
    executable: suspend (e: Throwable) -> Unit
): NetworkResult<T> = apply {
    when (this) {
        is NetworkResult.ApiException -> executable(e)
        else -> {}
    }
}


/**
 * Only ApiSuccess is transformed. ApiError and ApiException are NetworkResult<Nothing>, so they
 * are returned unchanged as NetworkResult<R>; e.g. ApiError(500, null) stays the same object.
 */
public fun <T : Any, R : Any?> NetworkResult<T>.map(map: (T) -> R): NetworkResult<R> {
    return when (this) {
        is NetworkResult.ApiSuccess -> NetworkResult.ApiSuccess(map(this.data))
        is NetworkResult.ApiError -> this
        is NetworkResult.ApiException -> this
    }
}
