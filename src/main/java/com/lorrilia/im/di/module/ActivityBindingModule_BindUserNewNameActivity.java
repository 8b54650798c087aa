/*
 * Registers NewUserNameActivity for Dagger Android injection. Its Builder is placed in the
 * injector-factory map under NewUserNameActivity.class, so looking up that class builds a
 * NewUserNameActivitySubcomponent that injects the activity.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.account.NewUserNameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindUserNewNameActivity.NewUserNameActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindUserNewNameActivity {

    private ActivityBindingModule_BindUserNewNameActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NewUserNameActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewUserNameActivitySubcomponent.Builder builder);

    /**
     * No modules are listed here, so the activity can only receive bindings that the parent
     * component exposes.
     */
    @Subcomponent
    public interface NewUserNameActivitySubcomponent extends AndroidInjector<NewUserNameActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewUserNameActivity> {

        }
    }

}
