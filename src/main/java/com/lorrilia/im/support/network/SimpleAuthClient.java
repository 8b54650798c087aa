/*
 * Builds a Retrofit client for ApiUriConstants.API_DOMAIN on a plain OkHttpClient with 30-second
 * connect, read and write timeouts and no interceptors. It uses the app's shared Gson for JSON and
 * RxJava2 call adapters. Each call builds a new OkHttpClient with its own connection pool.
 */
package com.lorrilia.im.support.network;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrilia.im.common.ApiUriConstants;
import com.lorrilia.im.common.Common;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SimpleAuthClient {

    public static Retrofit createRetrofitClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();

        Gson gson = Common.getGson();
        RxJava2CallAdapterFactory rxAdapter = RxJava2CallAdapterFactory.create();
        return new Retrofit.Builder()
                .baseUrl(ApiUriConstants.API_DOMAIN)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(rxAdapter)
                .build();
    }
}
