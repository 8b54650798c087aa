/*
 * Registers the injector for OutStandingGuideActivity with a subcomponent that installs only
 * OutStandingBindingModule, unlike the outstanding list and detail screens, which also add
 * MainBindingModule.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.outstanding.OutStandingBindingModule;
import com.lorrilia.im.view.outstanding.OutStandingGuideActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindOutStandingGuideActivity.OutStandingGuideActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindOutStandingGuideActivity {

    private ActivityBindingModule_BindOutStandingGuideActivity() {

    }

    /**
     * Anything this activity injects must come from OutStandingBindingModule, the parent component
     * or the activity itself, since MainBindingModule is not installed here.
     */
    @Subcomponent(modules = {OutStandingBindingModule.class})
    public interface OutStandingGuideActivitySubcomponent extends AndroidInjector<OutStandingGuideActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OutStandingGuideActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(OutStandingGuideActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OutStandingGuideActivitySubcomponent.Builder builder);
}
