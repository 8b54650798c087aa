/*
 * Registers an injector for NewAccountActivity. A subcomponent carrying AccountSetModule is
 * declared, and its builder is bound into the class-keyed map of AndroidInjector factories, so
 * dagger.android can find it by the activity's class and inject each instance.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.account.NewAccountActivity;
import com.lorrilia.im.view.dormant.AccountSetModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindAccountActivity.NewAccountActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindAccountActivity {

    /**
     * Private so the module, which holds only abstract bindings, is never instantiated.
     */
    private ActivityBindingModule_BindAccountActivity() {
    }

    @Subcomponent(modules = { AccountSetModule.class})
    public interface NewAccountActivitySubcomponent extends AndroidInjector<NewAccountActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewAccountActivity> {
        }
    }

    @Binds
    @ClassKey(NewAccountActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewAccountActivitySubcomponent.Builder builder);
}
