/*
 * Registers a per-instance injector for SplashActivity by binding its subcomponent builder into
 * the class-keyed factory map.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSplashActivity {

    private ActivityBindingModule_BindSplashActivity() {

    }

    /**
     * Installs no modules, so SplashActivity sees only parent-component bindings and its own
     * seeded instance.
     */
    @Subcomponent()
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {

        }
    }

    /**
     * The builder can serve as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);
}
