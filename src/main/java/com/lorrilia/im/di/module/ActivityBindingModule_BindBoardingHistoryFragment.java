/*
 * Makes BoardingHistoryFragment injectable. The subcomponent below builds its injector, and the
 * abstract method binds that subcomponent's builder into the injector-factory map keyed by the
 * fragment class rather than by an activity.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.base.NonFragmentBindingModule;
import com.lorrilia.im.view.history.fragment.BoardingHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindBoardingHistoryFragment.BoardingHistoryFragmentSubcomponent.class)
public abstract class ActivityBindingModule_BindBoardingHistoryFragment {
    private ActivityBindingModule_BindBoardingHistoryFragment() {}

    /**
     * The fragment's bindings come from NonFragmentBindingModule, which is the only module
     * installed in this subcomponent.
     */
    @Subcomponent(modules = NonFragmentBindingModule.class)
    public interface BoardingHistoryFragmentSubcomponent extends AndroidInjector<BoardingHistoryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BoardingHistoryFragment>{
        }
    }
    @Binds
    @IntoMap
    @ClassKey(BoardingHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BoardingHistoryFragmentSubcomponent.Builder builder);
}
