/*
 * Supplies the app's HTTP stack through Dagger: a body-level logging interceptor, a single
 * OkHttpClient, and three named Retrofit instances that share that client and the lenient Gson
 * below. The client's ImInterceptor passes each error object it reports to a callback. A 401 or
 * 412 error that carries a message logs the user out and opens the error screen. A 503 system
 * error is converted to ResponseSystemCheck, thrown as ImApiException, caught in the same callback
 * and shown on the error screen.
 */
package com.lorrilia.im.di.module

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.ResponseSystemCheck
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.model.ApiResponseError
import com.lorrilia.im.user.core.remote.model.ApiResponseSystemError
import com.lorrilia.im.user.core.remote.network.ImInterceptor
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ApiModule {
    const val taxi_serverHost = "https://taxi.example"
    const val TAXI_BASE_URL = "$taxi_serverHost/v1/"

    const val designated_serverHost = "https://designated.example"
    const val DESIGNATED_BASE_URL = "$designated_serverHost/v1/"

    const val inavi_serverHost = "https://navigation.example"
    const val INAVI_BASE_URL = "$inavi_serverHost/v1/"

    /**
     * Used by every Retrofit converter here; the date pattern expects timestamps with no zone
     * offset or fractional seconds.
     */
    val gson: Gson = GsonBuilder().apply {
        setLenient()
        setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss")
    }.create()

    @Singleton
    @Provides
    @JvmStatic
    fun provideInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs the headers and full bodies of every request and response.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideOkHttpClient(
        context: Context,
        httpLoggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        // Clears the stored session through ImPreference.logout before opening the error activity
        // with the server message.
        fun authError(msg: String) {
            with(context) {
                FirebaseUtil.logDev("loginExpiry")
                ImPreference.logout()
                LogUtil.e("v : $msg")
                IntentHandler.launchErrorActivity(
                    this,
                    msg,
                    true,
                )
            }
        }

        // Forwards the exception's errorBody and message to the error activity.
        fun checkSystemError(it: ImApiException) {
            with(context) {
                IntentHandler.launchErrorActivity(
                    this,
                    it.errorBody,
                    it.message,
                )
            }
        }

        return OkHttpClient.Builder().apply {
            addInterceptor(ImInterceptor(taxi_serverHost) {
                try {
                    when (it) {
                        is ApiResponseError -> with(it) {
                            when (code) {
                                // 401 and 412 count as expired logins; if errorData or its message
                                // is null, nothing happens beyond the log call.
                                401, 412 -> {
                                    LogUtil.e("")
                                    errorData?.message?.let { authError(it) }
                                }
                            }
                        }
                        is ApiResponseSystemError -> with(it) {
                            when (code) {
                                503 -> {
                                    // Inside run, title and body are resolved against the
                                    // converted object first; the throw only serves to reach the
                                    // catch below, so the exception never leaves this callback.
                                    Common.convertInstanceOfObject(body, ResponseSystemCheck::class.java)
                                        .run {
                                            throw ImApiException(title, body)
                                        }
                                }
                            }
                        }
                    }
                } catch (e: ImApiException) {
                    // Only ImApiException is caught here; any other exception thrown in the
                    // callback propagates to ImInterceptor.
                    checkSystemError(e)
                }
            })
        }.apply {
            // Each phase is allowed three minutes, so a stalled connection can block a call for up
            // to three minutes per phase.
            connectTimeout(3, TimeUnit.MINUTES)
            writeTimeout(3, TimeUnit.MINUTES)
            readTimeout(3, TimeUnit.MINUTES)
        }.build()
    }

    /**
     * The name qualifier lets injection sites choose among the three Retrofits, which differ only
     * in base URL.
     */
    @Singleton
    @Provides
    @Named("TaxiRetrofit")
    @JvmStatic
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(TAXI_BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    @Named("DesignatedRetrofit")
    @JvmStatic
    fun provideDesignatedRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(DESIGNATED_BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    @Named("InaviRetrofit")
    @JvmStatic
    fun provideInaviRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(INAVI_BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }
}
