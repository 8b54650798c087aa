/*
 * Wires SignInPasswordActivity into Dagger's Android injection. Its subcomponent performs the
 * member injection, and the abstract binding puts that subcomponent's builder into the class-keyed
 * map of injector factories.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.base.NonFragmentBindingModule;
import com.lorrilia.im.view.user.SignInPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindSignInPasswordActivity.SignInPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSignInPasswordActivity {
    private ActivityBindingModule_BindSignInPasswordActivity() {}

    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface SignInPasswordActivitySubcomponent extends AndroidInjector<SignInPasswordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignInPasswordActivity> { }
    }
    /**
     * Dagger implements this abstract method. The builder parameter is exposed as an
     * AndroidInjector.Factory entry for SignInPasswordActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(SignInPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInPasswordActivitySubcomponent.Builder builder);

}
