/*
 * Provides an INaviService, singleton-scoped, built by Retrofit.create from the Retrofit instance
 * bound under the name INAVI_API_SERVICE_CLOUD.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.inavi.INaviService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = {ViewModelModule.class, ContextModule.class})
public class INaviApiModule  {
    @Provides
    @Singleton
    public INaviService provideINaviService(@Named("INAVI_API_SERVICE_CLOUD") Retrofit retrofit) {
        return retrofit.create(INaviService.class);
    }
}
