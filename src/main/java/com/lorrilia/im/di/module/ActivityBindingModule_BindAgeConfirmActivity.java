/*
 * Wires AgeConfirmActivity into activity injection. Its subcomponent installs AgeConfirmModule,
 * whose bindings are visible only inside that subcomponent, and the subcomponent builder is placed
 * in the class-keyed AndroidInjector factory map.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.user.AgeConfirmActivity;
import com.lorrilia.im.view.user.AgeConfirmModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindAgeConfirmActivity {

    private ActivityBindingModule_BindAgeConfirmActivity() {
    }

    @Subcomponent(modules = AgeConfirmModule.class)
    public interface AgeConfirmActivitySubcomponent extends AndroidInjector<AgeConfirmActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AgeConfirmActivity> {
        }
    }

    @Binds
    @ClassKey(AgeConfirmActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgeConfirmActivitySubcomponent.Builder builder);
}
