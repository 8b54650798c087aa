/*
 * Provides CardAddActivity's injector by declaring a subcomponent that installs
 * CardManageActivityBindingModule and binding its builder into the factory map under
 * CardAddActivity.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.card.CardAddActivity;
import com.lorrilia.im.view.card.CardManageActivityBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCardAddActivity {

    private ActivityBindingModule_BindCardAddActivity() {
    }

    @Subcomponent(modules = CardManageActivityBindingModule.class)
    public interface CardAddActivitySubcomponent extends AndroidInjector<CardAddActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CardAddActivity> {
        }

    }

    /**
     * Without this entry, injecting a CardAddActivity through the dispatching injector would fail
     * at run time because no factory is found for its class.
     */
    @Binds
    @ClassKey(CardAddActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardAddActivitySubcomponent.Builder builder);
}
