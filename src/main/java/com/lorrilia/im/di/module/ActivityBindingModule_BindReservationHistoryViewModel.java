/*
 * Registers an injector for HistoryActivity with Dagger's Android support. It declares a
 * subcomponent for that activity and binds its builder into the injector-factory map under
 * HistoryActivity.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.base.NonFragmentBindingModule;
import com.lorrilia.im.view.history.HistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindReservationHistoryViewModel.HistoryActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindReservationHistoryViewModel {
    private ActivityBindingModule_BindReservationHistoryViewModel() {}

    /**
     * Bindings for the activity come from NonFragmentBindingModule, installed as the
     * subcomponent's sole module.
     */
    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface HistoryActivitySubcomponent extends AndroidInjector<HistoryActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HistoryActivity>{ }
    }
    @Binds
    @IntoMap
    @ClassKey(HistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryActivitySubcomponent.Builder builder);

}
