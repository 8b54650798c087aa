/*
 * Makes NewSignInEmailActivity injectable by adding its subcomponent builder to the map of
 * injector factories keyed by class, so each instance gets its own subcomponent.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.user.NewSignInEmailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindNewSignInEmailActivity.NewSignInEmailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindNewSignInEmailActivity {

    private ActivityBindingModule_BindNewSignInEmailActivity() {

    }

    @Subcomponent()
    public interface NewSignInEmailActivitySubcomponent extends AndroidInjector<NewSignInEmailActivity> {
        /**
         * AndroidInjector.Builder's create call passes the activity to seedInstance before
         * building, which is how the activity itself becomes a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewSignInEmailActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(NewSignInEmailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewSignInEmailActivitySubcomponent.Builder builder);
}
