/*
 * Registers CardSelectionActivity for Dagger's Android injection. The nested subcomponent injects
 * the activity, and its builder is bound as an injector factory in the map keyed by
 * CardSelectionActivity.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.base.NonFragmentBindingModule;
import com.lorrilia.im.view.card.CardSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindingCardSelectionActivity.CardSelectionActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindingCardSelectionActivity {
    private ActivityBindingModule_BindingCardSelectionActivity() {}

    /**
     * Only NonFragmentBindingModule contributes bindings, so anything the activity injects comes
     * from it or the parent component.
     */
    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface CardSelectionActivitySubcomponent extends AndroidInjector<CardSelectionActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<CardSelectionActivity> { }
    }
    @Binds
    @IntoMap
    @ClassKey(CardSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardSelectionActivitySubcomponent.Builder builder);

}
