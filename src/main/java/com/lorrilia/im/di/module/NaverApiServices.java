package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.naver.NaverService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = {ViewModelModule.class, ContextModule.class})
public class NaverApiServices {
    /**
     * NaverService 실제 구현체를 제공, 시스템에 전체에 공유해야할 객체이므로 Singleton 으로 어노테이션을 추가한다.
     */
    @Singleton
    @Provides
    static NaverService provideNaverService(@Named(NaverNetworkModule.NAVER_API_SERVICE) Retrofit retrofit) {
        // This proxy is built from the NAVER_API_SERVICE Retrofit, so its relative paths resolve
        // against that client's base URL.
        return retrofit.create(NaverService.class);
    }
}
