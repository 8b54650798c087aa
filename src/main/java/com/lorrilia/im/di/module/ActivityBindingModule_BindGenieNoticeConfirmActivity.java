/*
 * Registers GenieNoticeConfirmActivity with activity injection through a subcomponent that has no
 * modules. Every member it injects must therefore come from the parent component's bindings or
 * from the activity instance itself.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.user.GenieNoticeConfirmActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindGenieNoticeConfirmActivity.GenieNoticeConfirmActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindGenieNoticeConfirmActivity {
    private ActivityBindingModule_BindGenieNoticeConfirmActivity() {
    }

    /**
     * Puts the builder into the factory map under GenieNoticeConfirmActivity.class; a duplicate
     * key anywhere in the same map fails the graph build.
     */
    @Binds
    @ClassKey(GenieNoticeConfirmActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GenieNoticeConfirmActivitySubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface GenieNoticeConfirmActivitySubcomponent extends AndroidInjector<GenieNoticeConfirmActivity> {
        /**
         * This is the concrete builder type that the bound factory resolves to.
         */
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GenieNoticeConfirmActivity> {
        }
    }
}
