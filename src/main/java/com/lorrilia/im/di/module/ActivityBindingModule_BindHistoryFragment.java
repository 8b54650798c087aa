/*
 * Makes HistoryFragment injectable through Dagger's Android support. A dedicated subcomponent
 * injects the fragment, and its builder is bound into the class-keyed injector-factory map under
 * HistoryFragment.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.base.NonFragmentBindingModule;
import com.lorrilia.im.view.history.fragment.HistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindHistoryFragment.HistoryFragmentSubcomponent.class)
public abstract class ActivityBindingModule_BindHistoryFragment {
    private ActivityBindingModule_BindHistoryFragment() {}

    /**
     * NonFragmentBindingModule is the only module here, so the fragment's dependencies come from
     * it or the parent component.
     */
    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HistoryFragment> { }
    }
    @Binds
    @IntoMap
    @ClassKey(HistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryFragmentSubcomponent.Builder builder);

}
