/*
 * Wraps Retrofit calls so callers receive a NetworkResult instead of exceptions or raw responses.
 * handleApi inspects a Response and turns non-2xx replies into ApiError with the decoded error
 * body. safeFlow is for calls that return the body directly; it runs them on Dispatchers.IO as a
 * one-item Flow.
 */
package com.lorrilia.im.user.core.remote.network

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.util.GsonConvert
import com.lorrilia.im.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun <T : Any> handleApi(execute: suspend () -> Response<T>): NetworkResult<T> {
    return try {
        val response = execute()
        val body = response.body()
        // A 2xx reply with a null body, such as 204, is reported as ApiError carrying that status
        // code.
        if (response.isSuccessful && body != null) {
            NetworkResult.ApiSuccess(body)
        } else {
            NetworkResult.ApiError(response.code(), response.errorBody().convertErrorBody())
        }
    } catch (e: HttpException) {
        NetworkResult.ApiError(e.code(), e.response()?.errorBody().convertErrorBody())
    } catch (e: Throwable) {
        NetworkResult.ApiException(e)
    }
}

fun <T> safeFlow(execute: suspend () -> T): Flow<NetworkResult<T>> = flow {
    try {
        emit(NetworkResult.ApiSuccess(execute()))
    } catch (e: HttpException) {
        // Only the status code is kept; the error body is not decoded on this path.
        emit(NetworkResult.ApiError(e.code(), null))
    } catch (e: Throwable) {
        emit(NetworkResult.ApiException(e))
    }
}.flowOn(Dispatchers.IO)

/**
 * Reads the whole body once as UTF-8 and logs it; any read or parse failure yields null instead of
 * throwing.
 */
private fun ResponseBody?.convertErrorBody(): ApiResponseModel? {
    return try {
        this?.let {
            val str = String(it.bytes(), Charsets.UTF_8)
            LogUtil.i("response : $str")
            GsonConvert.convertInstanceOfObject<ApiResponseModel>(str, ApiResponseModel::class.java)
        }
    } catch (exception: Exception) {
        null
    }
}
