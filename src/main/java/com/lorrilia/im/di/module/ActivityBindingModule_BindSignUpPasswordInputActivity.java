/*
 * Contributes the injector factory for SignUpPasswordInputActivity to the class-keyed map; each
 * lookup builds a new subcomponent seeded with the activity being injected.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.user.SignUpPasswordInputActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindSignUpPasswordInputActivity.SignUpPasswordInputActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSignUpPasswordInputActivity {

    private ActivityBindingModule_BindSignUpPasswordInputActivity() {

    }

    @Subcomponent()
    public interface SignUpPasswordInputActivitySubcomponent extends AndroidInjector<SignUpPasswordInputActivity> {
        /**
         * Inherits create, which calls seedInstance with the activity and then build, so no extra
         * builder methods are needed; with no modules installed, the seed and parent bindings are
         * all it offers.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignUpPasswordInputActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(SignUpPasswordInputActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpPasswordInputActivitySubcomponent.Builder builder);
}
