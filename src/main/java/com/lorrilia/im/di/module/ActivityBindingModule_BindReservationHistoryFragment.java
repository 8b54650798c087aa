/*
 * Registers an injector factory keyed by the ReservationHistoryFragment class; a lookup for that
 * class builds this subcomponent once for each fragment instance.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.reservation.fragment.ReservationHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindReservationHistoryFragment.ReservationHistoryFragmentSubcomponent.class)
public abstract class ActivityBindingModule_BindReservationHistoryFragment {

    private ActivityBindingModule_BindReservationHistoryFragment() {

    }

    /**
     * No modules: the fragment receives only parent bindings and its own instance, seeded by the
     * builder.
     */
    @Subcomponent()
    public interface ReservationHistoryFragmentSubcomponent extends AndroidInjector<ReservationHistoryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReservationHistoryFragment> {

        }
    }

    /**
     * Binds the builder under ReservationHistoryFragment.class; binding the same key twice in one
     * component fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ReservationHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReservationHistoryFragmentSubcomponent.Builder builder);
}
