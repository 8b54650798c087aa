/*
 * Registers a factory that injects NewEmailActivity: the builder is placed in a class-keyed map,
 * and a lookup by the activity's class yields a new subcomponent for each instance.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.account.NewEmailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindNewEmailActivity.NewEmailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindNewEmailActivity {

    private ActivityBindingModule_BindNewEmailActivity() {

    }

    /**
     * No modules are listed, so injection uses only parent bindings and the seeded activity
     * instance.
     */
    @Subcomponent()
    public interface NewEmailActivitySubcomponent extends AndroidInjector<NewEmailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewEmailActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(NewEmailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewEmailActivitySubcomponent.Builder builder);
}
