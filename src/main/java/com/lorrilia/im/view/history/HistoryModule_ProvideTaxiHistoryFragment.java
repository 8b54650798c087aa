package com.lorrilia.im.view.history;

import com.lorrilia.im.view.history.taxi.view.TaxiHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its corresponding
 * {@link AndroidInjector}. The {@link AndroidInjector} instance will
 * inject TaxiHistoryFragment, the type specified on the {@link
 * AndroidInjector.Builder}.
 */
@Module(subcomponents = HistoryModule_ProvideTaxiHistoryFragment.TaxiHistoryFragmentSubcomponent.class)
public abstract class HistoryModule_ProvideTaxiHistoryFragment {

    /**
     * The module is never constructed; only its abstract binding is used.
     */
    private HistoryModule_ProvideTaxiHistoryFragment() {}

    /**
     * Maps TaxiHistoryFragment to its subcomponent builder so the dispatching injector finds it by
     * class. Binding the same key twice in a graph is a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(TaxiHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaxiHistoryFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface TaxiHistoryFragmentSubcomponent extends AndroidInjector<TaxiHistoryFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TaxiHistoryFragment> {}
    }
}
