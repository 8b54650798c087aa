/*
 * Builds the injector for DispatchActivity from two modules, DispatchBindingModule and TaxiModule,
 * inside a child subcomponent. That subcomponent's builder is filed under DispatchActivity.class
 * in the map a dispatching Android injector reads.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule;
import com.lorrilia.im.view.dispatch.DispatchActivity;
import com.lorrilia.im.view.dispatch.DispatchBindingModule;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindDispatchActivity.DispatchActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindDispatchActivity {
    private ActivityBindingModule_BindDispatchActivity() {
    }

    /**
     * Keyed by the activity class, so a lookup made with the activity's runtime class reaches this
     * builder.
     */
    @Binds
    @ClassKey(DispatchActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DispatchActivitySubcomponent.Builder builder);

    /**
     * Bindings from both listed modules are visible only inside this subcomponent; a type bound in
     * both modules would conflict when the graph is built.
     */
    @dagger.Subcomponent(
            modules = {DispatchBindingModule.class, TaxiModule.class}
    )
    public interface DispatchActivitySubcomponent extends AndroidInjector<DispatchActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DispatchActivity> {
        }
    }
}
