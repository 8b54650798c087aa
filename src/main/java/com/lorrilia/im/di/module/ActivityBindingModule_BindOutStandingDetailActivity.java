/*
 * Registers the injector for OutStandingDetailActivity, whose subcomponent installs the same two
 * modules as the OutStandingActivity one, so each detail screen gets its own scope with those
 * bindings.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.main.MainBindingModule;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule;
import com.lorrilia.im.view.outstanding.OutStandingDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindOutStandingDetailActivity.OutStandingDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindOutStandingDetailActivity {

    private ActivityBindingModule_BindOutStandingDetailActivity() {

    }

    /**
     * Each injection builds a new instance of this subcomponent, so any object it scopes is not
     * shared with the instance built for OutStandingActivity.
     */
    @Subcomponent(modules = {MainBindingModule.class, OutStandingBindingModule.class})
    public interface OutStandingDetailActivitySubcomponent extends AndroidInjector<OutStandingDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OutStandingDetailActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(OutStandingDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OutStandingDetailActivitySubcomponent.Builder builder);
}
