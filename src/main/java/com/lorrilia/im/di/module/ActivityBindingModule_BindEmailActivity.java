/*
 * Registers EmailActivity for Dagger's Android injection. It declares a subcomponent that injects
 * the activity and binds that subcomponent's builder into the injector-factory map keyed by the
 * activity class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.account.EmailActivity;
import com.lorrilia.im.view.base.NonFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindEmailActivity.EmailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindEmailActivity {
    private ActivityBindingModule_BindEmailActivity() {}

    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface EmailActivitySubcomponent extends AndroidInjector<EmailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EmailActivity>{ }
    }
    /**
     * The key must be EmailActivity.class, because lookups use the concrete class of the instance
     * being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(EmailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailActivitySubcomponent.Builder builder);

}
