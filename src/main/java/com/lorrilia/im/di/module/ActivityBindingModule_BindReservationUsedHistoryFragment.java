/*
 * Registers an injector factory for ReservationCallHistoryFragment under that class key, so each
 * such fragment is injected through a new instance of the subcomponent declared here.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.history.taxi.view.ReservationCallHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindReservationUsedHistoryFragment.ReservationCallHistoryFragmentSubcomponent.class)
public abstract class ActivityBindingModule_BindReservationUsedHistoryFragment {

    private ActivityBindingModule_BindReservationUsedHistoryFragment() {

    }

    /**
     * Declares no modules; the fragment's dependencies come from the parent component plus the
     * fragment instance passed to seedInstance.
     */
    @Subcomponent()
    public interface ReservationCallHistoryFragmentSubcomponent extends AndroidInjector<ReservationCallHistoryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReservationCallHistoryFragment> {

        }
    }

    /**
     * The wildcard factory type lets entries for different classes share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(ReservationCallHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReservationCallHistoryFragmentSubcomponent.Builder builder);
}
