/*
 * Contributes the injector for PhoneNumberChangeActivity to the class-keyed factory map; a
 * dispatching injector looks up that key and builds this subcomponent for each activity it
 * injects.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.account.PhoneNumberChangeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindPhoneNumberChangeActivity.PhoneNumberChangeActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPhoneNumberChangeActivity {

    private ActivityBindingModule_BindPhoneNumberChangeActivity() {

    }

    @Subcomponent()
    public interface PhoneNumberChangeActivitySubcomponent extends AndroidInjector<PhoneNumberChangeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhoneNumberChangeActivity> {

        }
    }

    /**
     * If this module is left out of the component graph, no factory exists for the class and
     * injecting the activity fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(PhoneNumberChangeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneNumberChangeActivitySubcomponent.Builder builder);
}
