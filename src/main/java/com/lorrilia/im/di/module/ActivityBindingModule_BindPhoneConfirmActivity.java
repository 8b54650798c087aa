/*
 * Registers a per-instance injector for PhoneConfirmActivity: its subcomponent builder is bound
 * into the factory map under the activity's class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.user.PhoneConfirmActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindPhoneConfirmActivity.PhoneConfirmActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPhoneConfirmActivity {
    /**
     * Private so the module is never instantiated; Dagger uses only its annotations and abstract
     * declarations.
     */
    private ActivityBindingModule_BindPhoneConfirmActivity() {

    }

    @Subcomponent()
    public interface PhoneConfirmActivitySubcomponent extends AndroidInjector<PhoneConfirmActivity> {
        /**
         * Adds nothing to AndroidInjector.Builder, which takes the activity being injected as the
         * seed instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhoneConfirmActivity> {

        }
    }
    @Binds
    @IntoMap
    @ClassKey(PhoneConfirmActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneConfirmActivitySubcomponent.Builder builder);
}
