/*
 * Builds the Retrofit instance bound under NAVER_API_SERVICE, which NaverApiServices turns into
 * NaverService. The steps match ImNetworkModule except for a fixed domain in place of API_DOMAIN
 * and no client interceptor, so requests pass through host selection and then logging only. Gson
 * converts bodies, service methods may return RxJava 2 types, and @Singleton keeps one instance
 * per component.
 */
package com.lorrilia.im.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrilia.im.BuildConfig;
import com.lorrilia.im.common.Common;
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

@Module(includes = {ViewModelModule.class, ContextModule.class})
public class NaverNetworkModule {
    // Timeouts are in seconds: 10 to connect, 20 per read and 15 per write.
    public static final int CONNECT_TIMEOUT = 10;
    public static final int READ_TIMEOUT = 20;
    public static final int WRITE_TIMEOUT = 15;
    public static final String NAVER_API_SERVICE = "NAVER_API_SERVICE";
    /**
     * 레트로핏 객체를 생성해서 제공한다.
     */
    @Singleton
    @Provides
    @Named(NAVER_API_SERVICE)
    public static Retrofit provideDefaultRetrofit(Context context) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        // This one string is both the interceptor's domain and the Retrofit base URL, so editing
        // it moves both together.
        String domain = "https://naveropenapi.apigw.ntruss.com/";
        okHttpClientBuilder.interceptors().add(new HostSelectionInterceptor(domain));

        // 수신 시 로그를 남기기 위한 인터셉터입니다.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Bodies are logged only in debug builds. Since the logger comes after host selection, it
        // records the request as that interceptor left it.
        loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpClientBuilder.interceptors().add(loggingInterceptor);

        // 응답 데이터 변환 시 필요한 Converter 와 CallAdapter 를 지정합니다.
        Gson gson = Common.getGson();
        RxJava2CallAdapterFactory rxAdapter = RxJava2CallAdapterFactory.create();

        return new Retrofit.Builder()
                .baseUrl(domain)
                .client(okHttpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(rxAdapter)
                .build();
    }

}
