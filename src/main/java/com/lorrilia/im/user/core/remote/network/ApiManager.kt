/*
 * Wraps a Retrofit ApiService built by RestClient and turns each request's outcome either into
 * listener callbacks or into returned result values. The callback requests enqueue a call. They
 * send a 2xx body to onSuccess. A non-2xx error body passes through getResponseError and
 * getResponseFailData, and transport failures or thrown exceptions pass through
 * getResponseFailData alone, before onFail picks the listener method. The suspend requests either
 * wrap the call in a Result that catches any Throwable or hand it to handleApi for a
 * NetworkResult, and they bypass the listener. The listener is held weakly, so once it is
 * collected, callback results are dropped without notice.
 */
package com.lorrilia.im.user.core.remote.network

import android.content.Context
import com.lorrilia.im.user.core.remote.R
import com.lorrilia.im.user.core.remote.model.ApiResponseError
import com.lorrilia.im.user.core.remote.model.ApiResponseFail
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.ApiResponseVersion
import com.lorrilia.im.user.core.remote.model.TestResponseGitUserList
import com.lorrilia.im.user.core.remote.model.TestResponseMainMenu
import com.lorrilia.im.user.core.remote.model.history.ApiResponseCallDetailModel
import com.lorrilia.im.user.core.remote.model.history.ApiResponseTaxiCallHistoryPaged
import com.lorrilia.im.user.core.remote.utils.IFirebaseLogger
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is used to resolve the localized messages in getResponseFailData, and onTokenExpired
 * is passed straight to RestClient.
 */
class ApiManager(
    private val context: Context,
    val serverHost: String,
    onTokenExpired: (Any) -> Unit
) {

    /**
     * Built once per manager, so every request from this instance goes to the same serverHost.
     */
    private val mApiService: ApiService = RestClient(serverHost, onTokenExpired).apiService
    private var loggerRef: WeakReference<IFirebaseLogger>? = null

    /**
     * The manager does not keep the listener alive; assigning null stores a reference to null, and
     * the getter then returns null.
     */
    private var ref: WeakReference<ApiListener>? = null
    var listener: ApiListener?
        get() = ref?.get()
        set(value) {
            ref = WeakReference(value)
        }

    companion object {
        /**
         * Request ids passed as apiId to the listener: 30100 + 1 = 30101 for version, 30100 + 2 =
         * 30102 for test.
         */
        val API_ID_COMMON_BASE: Int = 30100

        val API_ID_VERSION: Int = API_ID_COMMON_BASE + 1
        val API_ID_TEST: Int = API_ID_COMMON_BASE + 2

        /**
         * Local failure codes run from 900 to 907, outside the HTTP status range, so they never
         * match the 401, 412 and 503 checks in onFail.
         */
        val API_ERROR_DEFAULT: Int = 900
        val API_ERROR_HTTP: Int = API_ERROR_DEFAULT + 1
        val API_ERROR_RESPONSE_FAIL = API_ERROR_DEFAULT + 2
        val API_ERROR_EXCEPTION = API_ERROR_DEFAULT + 3
        val API_ERROR_FAIL = API_ERROR_DEFAULT + 4
        val API_ERROR_FAIL_TIMEOUT = API_ERROR_DEFAULT + 5
        val API_ERROR_FAIL_CANNOT_CONNECT_SERVER = API_ERROR_DEFAULT + 6 //"Failed to connect to"
        val API_ERROR_FAIL_INTERNET_UNSTABLE = API_ERROR_DEFAULT + 7     //No address associated with hostname

    }

    interface ApiListener {
        fun onSuccess(apiId: Int, response: Any?)
        fun onFail(apiId: Int, response: ApiResponseFail)
        fun onTokenExpired(apiId: Int, response: ApiResponseFail)
    }

    /**
     * Uses the shared Retrofit converter to parse the error body; any exception during conversion
     * yields null, which getResponseFailData then maps to API_ERROR_RESPONSE_FAIL.
     */
    private fun getResponseError(response: ResponseBody?): ApiResponseError? {
        return try {
            RestClient.retrofit.responseBodyConverter<Any>(
                ApiResponseError::class.java,
                ApiResponseError::class.java.annotations
            ).convert(response) as ApiResponseError?
        } catch (e: Exception) {
            null
        }
    }

    private fun onSuccess(apiId: Int, response: Any?) {
        // If the listener has been collected, the result is discarded before any logging.
        val listener = listener ?: return
        loggerRef?.get()?.onApiSuccess(apiId)
        listener.onSuccess(apiId, response)
    }

    private fun onFail(apiId: Int, response: ApiResponseFail) {
        val listener = listener ?: return
        // Only HTTP statuses kept by getResponseFailData reach these checks. A 401 whose error
        // body fails to parse becomes code 902, so it goes to onFail, not onTokenExpired.
        if (response.code == 401 || response.code == 412) {
            listener.onTokenExpired(apiId, response)
        } else if (response.code == 503) {
            listener.onTokenExpired(apiId, response)
        } else {
            loggerRef?.get()?.onApiError(apiId, response.code, response.message)
            listener.onFail(apiId, response)
        }
    }

    /**
     * A code of 0 means no HTTP status is known, so an ApiResponseError passed here is reported as
     * API_ERROR_HTTP.
     */
    fun getResponseFailData(context: Context, data: Any?): ApiResponseFail {
        return getResponseFailData(context, 0, data)
    }

    fun getResponseFailData(
        context: Context,
        code: Int,
        data: Any?
    ): ApiResponseFail {

        // A parsed error body takes precedence over every other case: with a positive code, e.g.
        // 404, that status is kept; otherwise 901 is used.
        if (data is ApiResponseError) {
            return if ((code > 0)) {
                ApiResponseFail(
                    code,
                    data.errorData?.message,
                    data.errorData?.reason
                )
            } else {
                ApiResponseFail(
                    API_ERROR_HTTP,
                    data.errorData?.message,
                    data.errorData?.reason
                )
            }
        }

        // Covers an error body that could not be parsed, which reaches this point as null.
        if (data == null) return ApiResponseFail(
            API_ERROR_RESPONSE_FAIL,
            context.getString(R.string.api_error_response_fail)
        )

        var error_code: Int = 0
        var msg: String? = null

        // Starts from API_ERROR_FAIL and refines it by substrings of the message; the first match
        // wins. When the message is null, the code stays 904.
        if (data is Throwable) {
            error_code = API_ERROR_FAIL
            msg = context.getString(R.string.api_error_response_fail)

            data.message?.apply {
                if (contains("Failed to connect to")) {
                    error_code = API_ERROR_FAIL_CANNOT_CONNECT_SERVER
                    msg = context.getString(R.string.api_error_fail_cannot_connect_server)
                } else if (contains("No address associated with hostname")) {
                    error_code = API_ERROR_FAIL_INTERNET_UNSTABLE
                    msg = context.getString(R.string.api_error_fail_internet_unstable)
                } else if (contains("SocketTimeoutException") || data is SocketTimeoutException) {
                    error_code = API_ERROR_FAIL_TIMEOUT
                    msg = context.getString(R.string.api_error_fail_timeout)
                }
            }

        } else if (data is Exception) {
            error_code = API_ERROR_EXCEPTION
            msg = context.getString(R.string.api_error_exception)

        } else {
            // Any other non-null object falls back to code 900 with the default message.
            error_code = API_ERROR_DEFAULT
            msg = context.getString(R.string.api_error_default)
        }

        return ApiResponseFail(
            error_code,
            msg
        )
    }

    fun requestVersion(appType: String) {

        val apiId: Int = API_ID_VERSION

        // The outer try reports exceptions thrown while the call is created or enqueued, using the
        // same apiId as the asynchronous paths.
        try {
            mApiService.requestVersion(appType, "android").enqueue(object :
                Callback<ApiResponseVersion> {
                override fun onResponse(
                    call: Call<ApiResponseVersion>,
                    response: Response<ApiResponseVersion>
                ) {
                    if (response.isSuccessful) {
                        // If the listener's onSuccess throws, the same apiId is reported again
                        // through onFail, so a listener can receive both callbacks for one call.
                        try {
                            onSuccess(apiId, response.body())
                        } catch (e: Exception) {
                            onFail(apiId, getResponseFailData(context, e))
                        }
                    } else {
                        // The HTTP status is passed along so that onFail can tell token expiry
                        // apart from other errors.
                        onFail(
                            apiId,
                            getResponseFailData(context, response.code(), getResponseError(response.errorBody()))
                        )
                    }
                }

                override fun onFailure(call: Call<ApiResponseVersion>, t: Throwable) {
                    onFail(apiId, getResponseFailData(context, t))
                }
            })
        } catch (e: Exception) {
            onFail(apiId, getResponseFailData(context, e))
        }
    }

    /**
     * The coroutine version reports nothing to the listener; the caller gets the raw Throwable
     * inside the Result instead of an ApiResponseFail.
     */
    suspend fun requestVersion2(appType: String): Result<ApiResponseVersion> {
        return try {
            val response = mApiService.requestVersion2(appType, "android")
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 테스트
     */
    fun test() {

        val apiId: Int = API_ID_TEST

        // Follows the same success, error-body and failure routing as requestVersion, but with
        // API_ID_TEST and an untyped body.
        try {
            (mApiService.getUsers() as Call<Any>).enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) {
                        try {
                            onSuccess(apiId, response.body())
                        } catch (e: Exception) {
                            onFail(apiId, getResponseFailData(context, e))
                        }
                    } else {
                        onFail(
                            apiId,
                            getResponseFailData(context, response.code(), getResponseError(response.errorBody()))
                        )
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    onFail(apiId, getResponseFailData(context, t))
                }
            })
        } catch (e: Exception) {
            onFail(apiId, getResponseFailData(context, e))
        }
    }

    suspend fun test2(): Result<List<TestResponseGitUserList>> {
        return try{
            val response = mApiService.getTest()
            Result.success(response)
        }catch (e: Throwable){
            Result.failure(e)
        }
    }

    /**
     * The response body is discarded; completing without an exception is treated as success.
     */
    suspend fun test3(): Result<Unit> {
        return try{
            mApiService.getTest2()
            Result.success(Unit)
        }catch (e: Throwable){
            Result.failure(e)
        }
    }

    suspend fun requestMainMenu(): Result<List<TestResponseMainMenu>> {
        return try{
            val response = mApiService.requestMainMenu()
            Result.success(response)
        }catch (e: Throwable){
            Result.failure(e)
        }
    }

    /**
     * Error handling is left to handleApi, so failures arrive as a NetworkResult rather than a
     * Result or a listener call.
     */
    suspend fun requestMainMenu2(): NetworkResult<List<TestResponseMainMenu>> {
        return handleApi{mApiService.requestMainMenu2()}
    }

    suspend fun testPolling(appType: String): NetworkResult<ApiResponseVersion> {
        return handleApi{mApiService.testPolling(appType, "android")}
    }


    /**
     * The paging values are forwarded unchanged; isReservation defaults to "N" when the caller
     * omits it.
     */
    suspend fun getTaxiList(rowNumber: Int,
                            pageSize: Int,
                            boardingType: String,
                            isReservation: String="N"): NetworkResult<ApiResponseTaxiCallHistoryPaged> {
        return handleApi{mApiService.getTaxiList(rowNumber, pageSize, boardingType, isReservation)}
    }

    suspend fun getDetailTaxiCallInfo(dispatchIdx: Int,
                                      reservationIdx: Int): NetworkResult<ApiResponseCallDetailModel> {
        return handleApi{mApiService.getDetailTaxiCallInfo(dispatchIdx, reservationIdx)}
    }

    /**
     * Both indices identify the call whose receipt is issued, and they are forwarded as given.
     */
    suspend fun sendIssueReceipt(dispatchIdx: Int,
                                 reservationIdx: Int): NetworkResult<ApiResponseModel> {
        return handleApi{mApiService.issueReceipt(dispatchIdx, reservationIdx)}
    }

    /**
     * Sends the delete request through handleApi with the same pair of indices used for the detail
     * lookup.
     */
    suspend fun deleteHistory(dispatchIdx: Int,
                              reservationIdx: Int): NetworkResult<ApiResponseModel> {
        return handleApi{mApiService.delete(dispatchIdx, reservationIdx)}
    }
}
