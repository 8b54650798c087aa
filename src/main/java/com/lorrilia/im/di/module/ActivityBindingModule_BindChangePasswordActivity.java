/*
 * Registers how PasswordChangeActivity is injected. The module declares a child subcomponent and
 * adds its builder to the class-keyed map of injector factories, so a dispatching Android injector
 * can look up the activity's class and inject it.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.account.PasswordChangeActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindChangePasswordActivity.PasswordChangeActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindChangePasswordActivity {
    /**
     * The private constructor keeps this class from being instantiated, since it holds only
     * abstract binding declarations.
     */
    private ActivityBindingModule_BindChangePasswordActivity() {
    }

    @Binds
    @ClassKey(PasswordChangeActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordChangeActivitySubcomponent.Builder builder);

    /**
     * No modules are listed, so injection sees only the parent component's bindings plus the
     * seeded activity instance.
     */
    @dagger.Subcomponent
    public interface PasswordChangeActivitySubcomponent extends AndroidInjector<PasswordChangeActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PasswordChangeActivity> {
        }
    }
}
