/*
 * Hooks CancelDialogActivity into injection. Its subcomponent installs CancelDialogBindingModule,
 * and its builder is bound into the AndroidInjector factory map keyed by
 * CancelDialogActivity.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.call.CancelDialogBindingModule;
import com.lorrilia.im.view.call.business.CancelDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindCancelDialogActivity.CancelDialogActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCancelDialogActivity {

    private ActivityBindingModule_BindCancelDialogActivity() {
    }

    /**
     * CancelDialogBindingModule can depend on the activity instance itself, which the builder
     * seeds before build, as well as on the application graph's bindings.
     */
    @Subcomponent(modules = CancelDialogBindingModule.class)
    public interface CancelDialogActivitySubcomponent extends AndroidInjector<CancelDialogActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CancelDialogActivity> {
        }
    }

    @Binds
    @ClassKey(CancelDialogActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelDialogActivitySubcomponent.Builder builder);
}
