/*
 * Gives ReservationActivity a subcomponent that installs ReservationBindingModule and registers
 * its builder in the class-keyed factory map, so each activity instance is injected from a fresh
 * subcomponent.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.reservation.ReservationActivity;
import com.lorrilia.im.view.reservation.ReservationBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindReservationActivity.ReservationActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindReservationActivity {


    private ActivityBindingModule_BindReservationActivity() {

    }

    /**
     * ReservationBindingModule's bindings are reachable only from here and from any children of
     * this subcomponent; the parent cannot see them.
     */
    @Subcomponent(modules = {ReservationBindingModule.class})
    public interface ReservationActivitySubcomponent extends AndroidInjector<ReservationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReservationActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(ReservationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReservationActivitySubcomponent.Builder builder);
}
