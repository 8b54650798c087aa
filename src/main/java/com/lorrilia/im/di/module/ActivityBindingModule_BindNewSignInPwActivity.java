/*
 * Contributes an injector factory for NewSignInPwActivity to the class-keyed factory map, with a
 * subcomponent that has no modules of its own.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.user.NewSignInPwActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindNewSignInPwActivity.NewSignInPwActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindNewSignInPwActivity {

    private ActivityBindingModule_BindNewSignInPwActivity() {

    }

    @Subcomponent()
    public interface NewSignInPwActivitySubcomponent extends AndroidInjector<NewSignInPwActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewSignInPwActivity> {

        }
    }

    /**
     * Binds the builder as the map value under NewSignInPwActivity.class; a second entry with this
     * key in the same component would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(NewSignInPwActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewSignInPwActivitySubcomponent.Builder builder);
}
