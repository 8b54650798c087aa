/*
 * Adds RouteFragment to the class-keyed injector map: the entry for RouteFragment.class is this
 * subcomponent's builder, which the dispatching injector uses to build a subcomponent and inject
 * the fragment.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.RouteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is using Dagger Android Injection
 * */

@dagger.Module(subcomponents = MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderRouteFragment {
    private MainBindingModule_ProviderRouteFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(RouteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RouteFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RouteFragmentSubcomponent extends AndroidInjector<RouteFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RouteFragment> {

        }
    }
}
