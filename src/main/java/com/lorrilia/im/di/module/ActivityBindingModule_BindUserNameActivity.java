/*
 * Declares how UserNameActivity gets injected: a subcomponent for that activity, whose builder is
 * bound into Dagger's injector-factory map keyed by the activity class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.account.UserNameActivity;
import com.lorrilia.im.view.base.NonFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindUserNameActivity.UserNameActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindUserNameActivity {
    private ActivityBindingModule_BindUserNameActivity() {}

    /**
     * NonFragmentBindingModule is the only module installed, so the activity's dependencies must
     * come from it or from the parent component.
     */
    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface UserNameActivitySubcomponent extends AndroidInjector<UserNameActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserNameActivity>{ }
    }
    @Binds
    @IntoMap
    @ClassKey(UserNameActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserNameActivitySubcomponent.Builder builder);

}
