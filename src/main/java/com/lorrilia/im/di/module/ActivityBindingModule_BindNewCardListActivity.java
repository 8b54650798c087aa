/*
 * Registers NewCardListActivity for injection through a subcomponent that installs
 * CardManageActivityBindingModule, the same module used for CardManageActivity and ErrorActivity.
 * Its builder sits in the factory map under NewCardListActivity.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.card.CardManageActivityBindingModule;
import com.lorrilia.im.view.card.NewCardListActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindNewCardListActivity.NewCardListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindNewCardListActivity {
    private ActivityBindingModule_BindNewCardListActivity() {
    }

    /**
     * Keyed separately from the other activities that share the module, so each of them gets its
     * own subcomponent.
     */
    @Binds
    @ClassKey(NewCardListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCardListActivitySubcomponent.Builder builder);

    /**
     * The shared module's bindings are resolved independently inside this subcomponent.
     */
    @dagger.Subcomponent(
            modules = {CardManageActivityBindingModule.class}
    )
    public interface NewCardListActivitySubcomponent extends AndroidInjector<NewCardListActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewCardListActivity> {
        }
    }
}
