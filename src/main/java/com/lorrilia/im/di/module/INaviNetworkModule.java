/*
 * Builds the Retrofit client for the INavi API as a singleton named INAVI_API_SERVICE_CLOUD. The
 * method configures an OkHttpClient with fixed timeouts, a host-selection interceptor and a
 * logging interceptor. It then attaches Gson conversion from Common.getGson() and RxJava2 call
 * adaptation. Including this module also brings in ViewModelModule and ContextModule.
 */
package com.lorrilia.im.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrilia.im.BuildConfig;
import com.lorrilia.im.common.Common;
import com.lorrilia.im.common.INaviApiUriConstants;
import com.lorrilia.im.support.HostSelectionInterceptor;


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

/**
 * Network module for the INavi API
 *
 */

@Module(includes = {
        ViewModelModule.class,
        ContextModule.class
})
public class INaviNetworkModule {

    // All three timeouts are in seconds, because the builder calls below pass TimeUnit.SECONDS.
    public static final int READ_TIMEOUT = 20;
    public static final int WRITE_TIMEOUT = 15;
    public static final int CONNECT_TIMEOUT = 10;

    // Qualifier name. Injection points must request @Named with this exact string to receive this
    // Retrofit instead of another Retrofit binding.
    public static final String INAVI_API_SERVICE_CLOUD = "INAVI_API_SERVICE_CLOUD";

    // @Singleton means one Retrofit, and one OkHttpClient, per component, even when several
    // services are created from it.
    @Provides
    @Singleton
    @Named(INAVI_API_SERVICE_CLOUD)
    public static Retrofit provideCloudRetrofit(Context context) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);

        // Application interceptors run in the order they are added. The logging interceptor added
        // below therefore sees each request as this interceptor passes it on.
        httpClient.interceptors().add(new HostSelectionInterceptor(INaviApiUriConstants.API_DOMAIN));

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // In debug builds, BODY logs request and response headers and bodies; otherwise NONE logs
        // nothing, although the interceptor stays in the chain.
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        httpClient.interceptors().add(logging);

        Gson gson = Common.getGson();

        RxJava2CallAdapterFactory rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create();

        // The base URL is the same constant the host-selection interceptor was given. baseUrl
        // throws IllegalArgumentException if the string is not a valid HTTP URL.
        return new Retrofit.Builder()
                .baseUrl(INaviApiUriConstants.API_DOMAIN)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build();
    }


}
