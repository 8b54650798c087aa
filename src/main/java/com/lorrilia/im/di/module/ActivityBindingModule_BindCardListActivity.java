/*
 * Declares how CardListActivity is injected: a subcomponent for that activity, with its builder
 * bound into Dagger's class-keyed map of injector factories.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.card.CardListActivity;
import com.lorrilia.im.view.card.CardListActivityBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindCardListActivity.CardListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCardListActivity {
    private ActivityBindingModule_BindCardListActivity() {}

    /**
     * The subcomponent installs CardListActivityBindingModule, so bindings declared there are
     * available when injecting CardListActivity, alongside those of the parent component.
     */
    @Subcomponent(modules = {CardListActivityBindingModule.class})
    public interface CardListActivitySubcomponent extends AndroidInjector<CardListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CardListActivity> {
        }
    }
    @Binds
    @IntoMap
    @ClassKey(CardListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardListActivitySubcomponent.Builder builder);

}
