/*
 * Keeps the access token in ImPreference. The token is read at the start of each pass and
 * overwritten after a successful refresh, so the replayed request carries the new value.
 */
package com.lorrilia.im.user.core.remote.network

import com.google.gson.Gson
import com.lorrilia.im.user.core.remote.model.ApiRequestRefreshToken
import com.lorrilia.im.user.core.remote.model.ApiResponseError
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.user.core.util.GsonConvert
import com.lorrilia.im.util.LogUtil
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Adds the stored access token to every request. On 401 or 412 in the first pass, it refreshes
 * the token and replays the request. onTokenExpired gets the parsed error when the refresh fails.
 */
class ImInterceptor(serverHost: String, private val onTokenExpired: (Any) -> Unit) : Interceptor {
    private val gson = Gson()
    /**
     * Built in init on its own OkHttpClient with 3-minute timeouts and without this interceptor,
     * so a 401 from the refresh call cannot start another refresh.
     */
    private val refreshService: ApiService

    init {
        val tokenRefreshUrl = serverHost + "/v1/"

        val okHttpClient = OkHttpClient().newBuilder().connectTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES).readTimeout(3, TimeUnit.MINUTES)

        val refreshRetrofit = Retrofit.Builder().baseUrl(tokenRefreshUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient.build()).build()

        refreshService = refreshRetrofit.create(ApiService::class.java)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return intercept(chain, false)
    }

    private fun intercept(chain: Interceptor.Chain, retry: Boolean): Response {
        // Built fresh from the chain's request on each pass, so the replay does not stack a second
        // X-Access-Token header.
        val requestBuilder = chain.request().newBuilder()

        val token = ImPreference.getAccessToken()
        // With no stored token the request goes out with neither header, including
        // Accept-Language.
        if (!token.isNullOrEmpty()) {
            requestBuilder.addHeader("X-Access-Token", token)
                .addHeader("Accept-Language", "ko")
        }

        var response = chain.proceed(requestBuilder.build())

        // Refresh the access token and repeat the request
        if ((response.code == 401 || response.code == 412) && retry == false) {
            LogUtil.i("code : ${response.code}")
            // Runs synchronously on the thread handling the original call, which waits until the
            // refresh finishes.
            val refreshResponse = refreshService.requestRefreshToken(ApiRequestRefreshToken()).execute()
            LogUtil.i("refreshResponse : $refreshResponse")
            // Any non-2xx result counts as a failure; the first two checks are already covered by
            // isSuccessful.
            if (refreshResponse.code() == 401 || refreshResponse.code() == 412 || !refreshResponse.isSuccessful) {
                refreshResponse.errorBody()!!.let {
                    // The error body is parsed as ApiResponseError and its code is set to the HTTP
                    // status. If parsing yields null, the callback is skipped. Either way, the
                    // original 401/412 response is returned.
                    val errorMessage = GsonConvert.convertInstanceOfObject(String(it.bytes(), Charsets.UTF_8), ApiResponseError::class.java)?.apply {
                        code = refreshResponse.code()
                    }
                    if (errorMessage != null) {
                        onTokenExpired.invoke(errorMessage)
                    }
                }
            } else {
                refreshResponse.body()?.let {
                    ImPreference.setAccessToken(it)
                }
                // The first response is closed before the chain proceeds again. With retry=true, a
                // second 401 or 412 is returned as is.
                response.close()
                response = intercept(chain, true)
            }
        }

        return response
    }
}
