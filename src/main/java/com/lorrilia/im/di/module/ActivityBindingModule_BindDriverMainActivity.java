/*
 * Wires DesignatedMainActivity into activity injection through a subcomponent that installs
 * DesignatedModule. The class-keyed map entry lets a dispatching injector find and run that
 * subcomponent's builder when the activity requests injection.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.user.feature.designated.DesignatedModule;
import com.lorrilia.im.view.bottom.DesignatedMainActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindDriverMainActivity {
    private ActivityBindingModule_BindDriverMainActivity() {
    }

    /**
     * The parameter type fixes which builder is bound, and the key and the builder's activity type
     * name the same class.
     */
    @Binds
    @ClassKey(DesignatedMainActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DesignatedMainActivitySubcomponent.Builder builder);

    /**
     * DesignatedModule supplies activity-level bindings on top of what the parent component
     * provides.
     */
    @dagger.Subcomponent(
            modules = {DesignatedModule.class}
    )
    public interface DesignatedMainActivitySubcomponent extends AndroidInjector<DesignatedMainActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DesignatedMainActivity> {
        }
    }
}
