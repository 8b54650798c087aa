/*
 * Registers WaypointFragment for class-keyed injection: its subcomponent builder is bound into the
 * map under WaypointFragment.class, and the dispatching injector uses it to build a subcomponent
 * that injects the fragment.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.WaypointFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is using Dagger Android Injection
 * */

@dagger.Module(subcomponents = MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderWaypointFragment {
    private MainBindingModule_ProviderWaypointFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WaypointFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WaypointFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface WaypointFragmentSubcomponent extends AndroidInjector<WaypointFragment> {

        /**
         * Declares no methods; everything it needs is inherited from AndroidInjector.Builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WaypointFragment> {

        }
    }
}
