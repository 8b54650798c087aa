/*
 * Builds the singleton Retrofit qualified as IM_MAP_API_SERVICE, which ImMapApiModule turns into
 * MapService. provideDefaultRetrofit sets fixed timeouts and three application interceptors on an
 * OkHttp client, then wraps that client in a Retrofit that uses Gson conversion, RxJava2 call
 * adaptation and API_SERVER_URL as its base URL.
 */
package com.lorrilia.im.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrilia.im.BuildConfig;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.common.ImMapApiUriConstants;
import com.lorrilia.im.data.api.common.CommonService;
import com.lorrilia.im.support.HostSelectionInterceptor;
import com.lorrilia.im.support.network.ImClientInterceptor;
import com.lorrilia.im.support.network.SimpleAuthClient;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module(includes = {ViewModelModule.class, ContextModule.class})
public class ImMapNetworkModule {

    // Must match the @Named qualifier on ImMapApiModule's parameter, or the binding will not
    // resolve.
    public static final String IM_MAP_API_SERVICE = "IM_MAP_API_SERVICE";
    public static final int CONNECT_TIMEOUT = 10;
    private static final String API_SERVER_URL = ImMapApiUriConstants.API_DOMAIN;
    public static final int READ_TIMEOUT = 20;
    public static final int WRITE_TIMEOUT = 15;

    @Singleton
    @Provides
    @Named(IM_MAP_API_SERVICE)
    public static Retrofit provideDefaultRetrofit(Context context) {

        // Default builder keeps the platform's certificate and hostname checks.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Connect 10 s, read 20 s, write 15 s.
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);

        // Application interceptors run in insertion order: host selection first, then
        // ImClientInterceptor, then the logger last, so the logger records requests as the two
        // earlier interceptors left them.
        builder.interceptors().add(new HostSelectionInterceptor(API_SERVER_URL));
        // The CommonService comes from SimpleAuthClient's own Retrofit, because the Retrofit being
        // assembled here does not exist yet.
        builder.interceptors().add(new ImClientInterceptor(context, SimpleAuthClient.createRetrofitClient(context).create(CommonService.class)));

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Full bodies are logged only in debug builds; release builds log nothing.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        builder.interceptors().add(interceptor);

        Gson gson = Common.getGson();

        RxJava2CallAdapterFactory rxAdapter = RxJava2CallAdapterFactory.create();

        return new Retrofit.Builder()
                .baseUrl(API_SERVER_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(rxAdapter)
                .build();
    }
}
