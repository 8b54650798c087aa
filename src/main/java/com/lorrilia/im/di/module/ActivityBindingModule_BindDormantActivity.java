/*
 * Registers injection for AccountSetActivity. Its class key maps to the builder of a subcomponent
 * that installs AccountSetModule, so that module's bindings plus the parent graph serve the
 * activity's injected members.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.dormant.AccountSetActivity;
import com.lorrilia.im.view.dormant.AccountSetModule;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindDormantActivity {
    private ActivityBindingModule_BindDormantActivity() {
    }

    /**
     * Adds one map entry for this activity class; the key must match the class passed for
     * injection.
     */
    @Binds
    @ClassKey(AccountSetActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountSetActivitySubcomponent.Builder builder);

    /**
     * AccountSetModule is installed only here, so its bindings are not reachable from sibling
     * activity subcomponents.
     */
    @dagger.Subcomponent(
            modules = {AccountSetModule.class}
    )
    public interface AccountSetActivitySubcomponent extends AndroidInjector<AccountSetActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AccountSetActivity> {
        }
    }
}
