/*
 * Defines the app-wide singleton Dagger graph: it combines the listed network, API-service,
 * repository and binding modules, takes the Application from its builder, and injects a
 * BaseApplication. Because it extends AndroidInjector<DaggerApplication>, it also exposes inject
 * for that type. AndroidSupportInjectionModule lets the class-keyed injector factories contributed
 * by the installed modules be gathered for per-screen injection.
 */
package com.lorrilia.im.di.component;

import android.app.Application;

import com.lorrilia.im.base.BaseApplication;
import com.lorrilia.im.di.module.ActivityBindingModule;
import com.lorrilia.im.di.module.ApiModule;
import com.lorrilia.im.di.module.AppModule;
import com.lorrilia.im.di.module.ContextModule;
import com.lorrilia.im.di.module.INaviNetworkModule;
import com.lorrilia.im.di.module.ImApiServices;
import com.lorrilia.im.di.module.ImMapApiModule;
import com.lorrilia.im.di.module.ImMapNetworkModule;
import com.lorrilia.im.di.module.ImNetworkModule;
import com.lorrilia.im.di.module.KakaoApiServices;
import com.lorrilia.im.di.module.KakaoNetworkModule;
import com.lorrilia.im.di.module.NaverApiServices;
import com.lorrilia.im.di.module.NaverNetworkModule;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule;
import com.lorrilia.im.user.data.CommRepositoryModule;
import com.lorrilia.im.user.data.designated.RepositoryBindModule;
import com.lorrilia.im.user.data.taxi.TaxiRepositoryBindModule;
import com.lorrilia.im.user.feature.common.module.CommViewBindingModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;
import dagger.android.support.DaggerApplication;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings in any listed module are created once per component instance, so a
 * second built component would hold its own copies.
 */
@Singleton
@Component(modules = {AppModule.class
        , ContextModule.class
        , ImNetworkModule.class
        , ImApiServices.class
        , ImMapApiModule.class
        , ImMapNetworkModule.class
        , KakaoApiServices.class
        , KakaoNetworkModule.class
        , NaverApiServices.class
        , NaverNetworkModule.class
        , ApiModule.class
        , ApiServiceModule.class
        , INaviNetworkModule.class
        , RepositoryBindModule.class
        , CommRepositoryModule.class
        , TaxiRepositoryBindModule.class
        , AndroidSupportInjectionModule.class
        , ActivityBindingModule.class
        , CommViewBindingModule.class})
public interface ApplicationComponent extends AndroidInjector<DaggerApplication> {

    @Component.Builder
    interface Builder {
        /**
         * The passed Application becomes injectable throughout the graph; Dagger's builder rejects
         * a null here, and build fails if this was never called.
         */
        @BindsInstance
        Builder application(Application appication);

        ApplicationComponent build();
    }

    void inject(BaseApplication noCodeZoneApplication);
}
