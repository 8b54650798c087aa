/*
 * Wires ReservationFragment into class-keyed injection: its subcomponent builder becomes the map
 * entry for ReservationFragment.class, so a dispatching injector finds it and builds a
 * subcomponent to inject that fragment.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.ReservationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is using Dagger Android Injection
 * */

@dagger.Module(subcomponents = MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderReservationFragment {
    /**
     * Keeps the module from being instantiated.
     */
    private MainBindingModule_ProviderReservationFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ReservationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReservationFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ReservationFragmentSubcomponent extends AndroidInjector<ReservationFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReservationFragment> {

        }
    }
}
