/*
 * Supplies injection for ArrivalCompleteActivity. It declares a subcomponent typed to that
 * activity, and a @Binds @IntoMap entry files its builder under ArrivalCompleteActivity.class
 * among the AndroidInjector factories.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.call.ArrivalCompleteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindArrivalCompleteActivity {

    private ActivityBindingModule_BindArrivalCompleteActivity() {
    }

    @Subcomponent
    public interface ArrivalCompleteActivitySubcomponent extends AndroidInjector<ArrivalCompleteActivity> {

        /**
         * Each injection request gets a fresh builder and subcomponent, so any subcomponent state
         * lasts only for that one activity instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ArrivalCompleteActivity> {
        }
    }

    @Binds
    @ClassKey(ArrivalCompleteActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArrivalCompleteActivitySubcomponent.Builder builder);
}
