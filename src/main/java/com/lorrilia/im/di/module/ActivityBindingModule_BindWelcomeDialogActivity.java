/*
 * Registers WelcomDialogActivity for Dagger Android injection. The Builder is filed in the
 * injector-factory map under WelcomDialogActivity.class, and a lookup by that class builds a
 * WelcomDialogActivitySubcomponent to inject it.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.user.WelcomDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindWelcomeDialogActivity.WelcomDialogActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWelcomeDialogActivity {

    private ActivityBindingModule_BindWelcomeDialogActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(WelcomDialogActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomDialogActivitySubcomponent.Builder builder);

    /**
     * The subcomponent lists no modules of its own, so injection relies entirely on bindings
     * inherited from the parent component.
     */
    @Subcomponent
    public interface WelcomDialogActivitySubcomponent extends AndroidInjector<WelcomDialogActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WelcomDialogActivity> {

        }
    }

}
