/*
 * Gives CancelFromDriverDialogActivity an injector. A subcomponent for that activity is declared,
 * and its builder is bound as an AndroidInjector.Factory into the map that Dagger's Android
 * support consults by class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.base.NonFragmentBindingModule;
import com.lorrilia.im.view.call.business.CancelFromDriverDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindCancelFromDriverDialogActivity.CancelFromDriverDialogActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCancelFromDriverDialogActivity {
    private ActivityBindingModule_BindCancelFromDriverDialogActivity() {}

    /**
     * Only NonFragmentBindingModule adds bindings here. Anything the activity injects must
     * therefore come from it or from the parent component.
     */
    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface CancelFromDriverDialogActivitySubcomponent extends AndroidInjector<CancelFromDriverDialogActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CancelFromDriverDialogActivity>{ }
    }
    @Binds
    @IntoMap
    @ClassKey(CancelFromDriverDialogActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelFromDriverDialogActivitySubcomponent.Builder builder);
}
