/*
 * Binds MapService as a singleton that Retrofit.create builds from the Retrofit qualified with
 * ImMapNetworkModule.IM_MAP_API_SERVICE, so map calls use that Retrofit's client, base URL and
 * interceptors.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.map.MapService;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module(includes = {ViewModelModule.class, ContextModule.class})
public class ImMapApiModule {

    @Provides
    @Singleton
    public MapService provideImMapService(@Named(ImMapNetworkModule.IM_MAP_API_SERVICE) Retrofit retrofit) {
        return retrofit.create(MapService.class);
    }
}
