package com.lorrilia.im.user.core.remote.network

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

// Retrofit 을 이용하여 네트워크 설정
class RestClient(
    serverHost: String,
    onTokenExpired: (globalAction: Any) -> Unit
) {

    /**
     * This is overwritten each time a RestClient is built. Reading it before any instance exists
     * throws UninitializedPropertyAccessException.
     */
    companion object {
        // 생성자에서 초기화된다.
        lateinit var retrofit: Retrofit
    }

    // api service 변수
    val apiService: ApiService

    /**
     * serverHost should not end with a slash, because "/v1/" is appended to it. Relative paths
     * resolve under v1/, but paths that start with "/" replace that path.
     */
    init {
        // setLenient lets Gson accept malformed JSON. Dates use this pattern, which has no zone or
        // fractional seconds.
        val gson = GsonBuilder()
            .setLenient()
            .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss")
            .create()

        // gson 를 사용하여서 하기보단 gson factory 를 이용하여서 계승만 한다.
        val gsonConverterFactory = GsonConverterFactory.create(gson)

        // logging 하기 위한 로직
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // BODY logs full headers and bodies of every request and response, including the auth
            // token that ImInterceptor adds.
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Each timeout is three minutes, so a stalled call can block for up to that long per
        // phase.
        val okBuilder = OkHttpClient().newBuilder()
            .connectTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            // auth token 설정을 위한 interceptor 의 추가
            .addInterceptor(
                ImInterceptor(
                    serverHost = serverHost,
                    onTokenExpired = onTokenExpired
                )
            )

        // 기본적으로 Retrofit 을 dependencies 를 적용하는 역할을 수행한다.
        retrofit = Retrofit.Builder()
            // 각각의 server host 에 맞게 base url 을 지정한다.
            .baseUrl("$serverHost/v1/")
            // RxJava2 타입을 반환할 수 있도록 하는 call adapter factory
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // gson converter 를 설정
            .addConverterFactory(gsonConverterFactory)
            .client(okBuilder.build())
            .build()

        // 위에서 생성된 것들을 이용하여 api service 를 생성해 준다...
        apiService = retrofit.create(ApiService::class.java)
    }
}
