/*
 * Adds BannerActivity to the injector map: a module-free subcomponent injects it, and its builder
 * is bound as the factory under the BannerActivity class key.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.banner.BannerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindBannerActivity {

    private ActivityBindingModule_BindBannerActivity() {
    }

    @Subcomponent
    public interface BannerActivitySubcomponent extends AndroidInjector<BannerActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BannerActivity> {
        }
    }

    @Binds
    @ClassKey(BannerActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BannerActivitySubcomponent.Builder builder);
}
