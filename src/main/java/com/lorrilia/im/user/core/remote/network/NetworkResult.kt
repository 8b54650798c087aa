package com.lorrilia.im.user.core.remote.network

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

/**
 * Parsed body, thrown error, or HTTP code with an optional parsed error body.
 */
sealed class NetworkResult<out T> {
    class ApiSuccess<out T>(val data: T?) : NetworkResult<T>()
    class ApiException(val e: Throwable) : NetworkResult<Nothing>()
    class ApiError(val code: Int, val errorBody: ApiResponseModel?) : NetworkResult<Nothing>()
}
