/*
 * Registers an injector for AccountReceivableActivity with Dagger's Android support. A
 * subcomponent is declared for that activity, and its builder is bound into a multibound map keyed
 * by the activity class, so the framework finds the right injector factory by looking up the class
 * being injected.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.receivable.AccountReceivableActivity;
import com.lorrilia.im.view.receivable.AccountReceivableBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindAccountReceivableActivity.AccountReceivableActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindAccountReceivableActivity {
    private ActivityBindingModule_BindAccountReceivableActivity() {}

    /**
     * Members injected into the activity are resolved from AccountReceivableBindingModule plus
     * whatever the enclosing component already exposes.
     */
    @Subcomponent(modules = {AccountReceivableBindingModule.class})
    public interface AccountReceivableActivitySubcomponent extends AndroidInjector<AccountReceivableActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AccountReceivableActivity> {
        }
    }
    @Binds
    @IntoMap
    @ClassKey(AccountReceivableActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountReceivableActivitySubcomponent.Builder builder);

}
