/*
 * Gives OutStandingActivity its own injector: a subcomponent built from MainBindingModule and
 * OutStandingBindingModule, whose builder is registered in the class-keyed factory map so lookups
 * by the activity class create one per instance.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.main.MainBindingModule;
import com.lorrilia.im.view.outstanding.OutStandingActivity;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindOutStandingActivity.OutStandingActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindOutStandingActivity {

    private ActivityBindingModule_BindOutStandingActivity() {

    }

    /**
     * Bindings from both modules exist only inside this subcomponent, alongside everything the
     * parent component provides and the seeded activity.
     */
    @Subcomponent(modules = {MainBindingModule.class, OutStandingBindingModule.class})
    public interface OutStandingActivitySubcomponent extends AndroidInjector<OutStandingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OutStandingActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(OutStandingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OutStandingActivitySubcomponent.Builder builder);
}
