/*
 * Registers a Dagger subcomponent that injects UsedCategoryFragment and adds its builder to the
 * class-keyed map of injector factories, where a dispatching injector looks it up by the
 * fragment's class.
 */
package com.lorrilia.im.view.history;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        HistoryModule_ProvideUsedCategoryFragment.UsedCategoryFragmentSubcomponent.class
})
public abstract class HistoryModule_ProvideUsedCategoryFragment {

    private HistoryModule_ProvideUsedCategoryFragment() {}

    // The builder can stand in as the factory because AndroidInjector.Builder implements
    // AndroidInjector.Factory.
    @Binds
    @IntoMap
    @ClassKey(UsedCategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UsedCategoryFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface UsedCategoryFragmentSubcomponent extends AndroidInjector<UsedCategoryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UsedCategoryFragment> {}
    }
}
