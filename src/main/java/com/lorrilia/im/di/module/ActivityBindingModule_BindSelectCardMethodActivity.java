/*
 * Gives SelectCardMethodActivity a subcomponent that installs CardManageActivityBindingModule, and
 * registers that subcomponent's builder in the class-keyed factory map.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.card.CardManageActivityBindingModule;
import com.lorrilia.im.view.card.SelectCardMethodActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindSelectCardMethodActivity.SelectCardMethodActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSelectCardMethodActivity {

    private ActivityBindingModule_BindSelectCardMethodActivity() {

    }

    /**
     * Bindings from CardManageActivityBindingModule are confined to this subcomponent; a fresh
     * instance is built for each SelectCardMethodActivity injected, seeded with that activity.
     */
    @Subcomponent(modules = {CardManageActivityBindingModule.class})
    public interface SelectCardMethodActivitySubcomponent extends AndroidInjector<SelectCardMethodActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectCardMethodActivity> {

        }
    }

    /**
     * Adds exactly one map entry, under SelectCardMethodActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectCardMethodActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCardMethodActivitySubcomponent.Builder builder);
}
