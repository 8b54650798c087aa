/*
 * Registers ErrorActivity for injection through a subcomponent that installs
 * CardManageActivityBindingModule. The same module bindings used by the card activities are
 * therefore available here, next to the parent graph.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.card.CardManageActivityBindingModule;
import com.lorrilia.im.view.common.ErrorActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindErrorActivity.ErrorActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindErrorActivity {
    private ActivityBindingModule_BindErrorActivity() {
    }

    /**
     * Files the subcomponent builder under ErrorActivity.class in the factory map.
     */
    @Binds
    @ClassKey(ErrorActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ErrorActivitySubcomponent.Builder builder);

    /**
     * A module may be installed in several sibling subcomponents, and each subcomponent resolves
     * its bindings independently.
     */
    @dagger.Subcomponent(
            modules = {CardManageActivityBindingModule.class}
    )
    public interface ErrorActivitySubcomponent extends AndroidInjector<ErrorActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ErrorActivity> {
        }
    }
}
