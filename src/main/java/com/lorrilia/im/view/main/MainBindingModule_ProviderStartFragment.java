/*
 * Maps StartFragment.class to the builder of a StartFragmentSubcomponent, so a dispatching
 * injector can create that subcomponent and inject each StartFragment it is handed.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.StartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is using Dagger Android Injection
 * */

@dagger.Module(subcomponents = MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderStartFragment {
    private MainBindingModule_ProviderStartFragment() {
    }

    /**
     * The ClassKey must match the fragment's runtime class, or lookup finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(StartFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface StartFragmentSubcomponent extends AndroidInjector<StartFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StartFragment> {

        }
    }
}
