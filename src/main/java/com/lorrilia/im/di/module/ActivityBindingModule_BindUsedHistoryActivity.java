/*
 * Registers UsedHistoryActivity for Dagger Android injection. The @IntoMap binding files the
 * subcomponent's Builder under the key UsedHistoryActivity.class in the map of injector factories.
 * A lookup by that class therefore yields a factory that builds a UsedHistoryActivitySubcomponent,
 * which injects the activity using bindings from HistoryModule and OutStandingBindingModule.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.history.HistoryModule;
import com.lorrilia.im.view.history.UsedHistoryActivity;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindUsedHistoryActivity.UsedHistoryActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindUsedHistoryActivity {

    /**
     * Private constructor: the class only carries abstract binding declarations and is never
     * instantiated.
     */
    private ActivityBindingModule_BindUsedHistoryActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(UsedHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UsedHistoryActivitySubcomponent.Builder builder);

    /**
     * These two modules are installed only in this subcomponent, so their bindings are scoped to
     * this activity's injection graph.
     */
    @Subcomponent(
            modules = {
                    HistoryModule.class,
                    OutStandingBindingModule.class,
            })
    public interface UsedHistoryActivitySubcomponent extends AndroidInjector<UsedHistoryActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UsedHistoryActivity> {

        }
    }

}
