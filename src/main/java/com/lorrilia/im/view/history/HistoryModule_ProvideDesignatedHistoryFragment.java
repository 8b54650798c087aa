package com.lorrilia.im.view.history;

import com.lorrilia.im.view.history.designated.view.DesignatedHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its corresponding
 * {@link AndroidInjector}. The {@link AndroidInjector} instance will
 * inject DesignatedHistoryFragment, the type specified on the {@link
 * AndroidInjector.Builder}.
 */
@Module(subcomponents = HistoryModule_ProvideDesignatedHistoryFragment.DesignatedHistoryFragmentSubcomponent.class)
public abstract class HistoryModule_ProvideDesignatedHistoryFragment {

    /**
     * The module is never constructed; Dagger reads only its abstract binding and subcomponent
     * list.
     */
    private HistoryModule_ProvideDesignatedHistoryFragment() {}

    /**
     * Registers this builder as the injector factory for DesignatedHistoryFragment. A second
     * binding with the same class key in one graph fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(DesignatedHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DesignatedHistoryFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DesignatedHistoryFragmentSubcomponent extends AndroidInjector<DesignatedHistoryFragment> {

        /**
         * This builder is the factory that the map entry above returns.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DesignatedHistoryFragment> {}
    }
}
