/*
 * Builds the Retrofit instance bound under the IM_API_SERVICE name, aimed at
 * ApiUriConstants.API_DOMAIN. Dagger calls provideDefaultRetrofit with the Context from the
 * included ContextModule, and the @Singleton scope keeps one instance per component. Each request
 * passes through host selection, then the client interceptor backed by its own CommonService, then
 * logging, in that order. Gson reads and writes bodies, and service methods can return RxJava 2
 * types.
 */
package com.lorrilia.im.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrilia.im.BuildConfig;
import com.lorrilia.im.common.ApiUriConstants;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.data.api.common.CommonService;
import com.lorrilia.im.support.HostSelectionInterceptor;
import com.lorrilia.im.support.network.ImClientInterceptor;
import com.lorrilia.im.support.network.SimpleAuthClient;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = {ViewModelModule.class, ContextModule.class})
public class ImNetworkModule {
    // Other bindings pass this name to @Named to get this Retrofit instead of the other Retrofit
    // bindings in the graph.
    public static final String IM_API_SERVICE = "IM_API_SERVICE";

    private static final String API_SERVER_URL = ApiUriConstants.API_DOMAIN;

    // All three timeouts are in seconds: 10 s to connect, 20 s between reads and 15 s between
    // writes.
    public static final int CONNECT_TIMEOUT = 10;
    public static final int READ_TIMEOUT = 20;
    public static final int WRITE_TIMEOUT = 15;

    /**
     * 레트로핏 객체를 생성해서 제공한다.
     */
    @Singleton
    @Provides
    @Named(IM_API_SERVICE)
    public static Retrofit provideDefaultRetrofit(Context context) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so this one sees every request
        // before ImClientInterceptor and the logger do.
        okHttpClientBuilder.interceptors().add(new HostSelectionInterceptor(API_SERVER_URL));
        // CommonService comes from a separate Retrofit made by SimpleAuthClient, not from the one
        // built here, and a new one is made on each call of this method.
        okHttpClientBuilder.interceptors().add(new ImClientInterceptor(context,
                SimpleAuthClient.createRetrofitClient(context).create(CommonService.class)));

        // 수신 시 로그를 남기기 위한 인터셉터입니다.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Debug builds log full headers and bodies, and release builds use NONE, which logs
        // nothing. Because the logger is added last, it logs requests as the two interceptors
        // above changed them.
        loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpClientBuilder.interceptors().add(loggingInterceptor);

        // 응답 데이터 변환 시 필요한 Converter 와 CallAdapter 를 지정합니다.
        Gson gson = Common.getGson();
        RxJava2CallAdapterFactory rxAdapter = RxJava2CallAdapterFactory.create();

        // Relative paths in service methods resolve against API_SERVER_URL, the same value given
        // to HostSelectionInterceptor.
        return new Retrofit.Builder()
                .baseUrl(API_SERVER_URL)
                .client(okHttpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(rxAdapter)
                .build();
    }

}
