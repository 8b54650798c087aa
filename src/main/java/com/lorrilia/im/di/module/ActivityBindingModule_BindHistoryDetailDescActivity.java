/*
 * Maps HistoryDetailDescActivity.class to the builder of its own subcomponent, so a dispatching
 * Android injector can build that subcomponent and inject the activity from the parent component's
 * bindings.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.history.taxi.view.HistoryDetailDescActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindHistoryDetailDescActivity.HistoryDetailDescActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindHistoryDetailDescActivity {
    private ActivityBindingModule_BindHistoryDetailDescActivity() {
    }

    /**
     * Without this entry, injecting the activity fails at run time because no factory is found for
     * its class.
     */
    @Binds
    @ClassKey(HistoryDetailDescActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryDetailDescActivitySubcomponent.Builder builder);

    /**
     * Declares no modules, so the activity instance is the only binding it adds.
     */
    @dagger.Subcomponent
    public interface HistoryDetailDescActivitySubcomponent extends AndroidInjector<HistoryDetailDescActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HistoryDetailDescActivity> {
        }
    }
}
