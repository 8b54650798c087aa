/*
 * Registers an injector factory for PhoneInputActivity, under that class key, with a subcomponent
 * that declares no modules.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.user.PhoneInputActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindPhoneNumberInputActivity.PhoneInputActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPhoneNumberInputActivity {
    private ActivityBindingModule_BindPhoneNumberInputActivity() {

    }

    @Subcomponent()
    public interface PhoneInputActivitySubcomponent extends AndroidInjector<PhoneInputActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhoneInputActivity>{

        }
    }

    /**
     * The key is PhoneInputActivity.class; lookups compare it against the runtime class of the
     * object being injected, so a subclass would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PhoneInputActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneInputActivitySubcomponent.Builder builder);
}
