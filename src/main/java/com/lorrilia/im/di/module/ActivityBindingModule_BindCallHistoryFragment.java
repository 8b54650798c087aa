/*
 * Gives CallHistoryFragment an injector: a subcomponent typed to it, plus a builder stored in the
 * AndroidInjector factory map under CallHistoryFragment.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.history.taxi.view.CallHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.class)
public abstract class ActivityBindingModule_BindCallHistoryFragment {

    private ActivityBindingModule_BindCallHistoryFragment() {
    }

    @Subcomponent
    public interface CallHistoryFragmentSubcomponent extends AndroidInjector<CallHistoryFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CallHistoryFragment> {
        }
    }

    @Binds
    @ClassKey(CallHistoryFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallHistoryFragmentSubcomponent.Builder builder);
}
