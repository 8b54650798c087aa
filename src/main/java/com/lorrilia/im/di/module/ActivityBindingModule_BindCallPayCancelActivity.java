/*
 * Declares a subcomponent that injects CallPayCancelActivity and contributes its builder as that
 * class's entry among the multibound AndroidInjector factories.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.call.CallPayCancelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindCallPayCancelActivity.CallPayCancelActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCallPayCancelActivity {

    private ActivityBindingModule_BindCallPayCancelActivity() {
    }

    @Subcomponent
    public interface CallPayCancelActivitySubcomponent extends AndroidInjector<CallPayCancelActivity> {

        /**
         * Nothing beyond the inherited AndroidInjector.Builder methods is needed; Dagger
         * implements seedInstance and build for this abstract class.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CallPayCancelActivity> {
        }
    }

    @Binds
    @ClassKey(CallPayCancelActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallPayCancelActivitySubcomponent.Builder builder);
}
