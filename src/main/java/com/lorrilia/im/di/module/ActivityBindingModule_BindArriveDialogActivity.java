/*
 * Lets Dagger's Android support inject ArriveDialogActivity by declaring a subcomponent for it and
 * putting that subcomponent's builder, as an injector factory, into the map keyed by
 * ArriveDialogActivity.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.base.NonFragmentBindingModule;
import com.lorrilia.im.view.call.business.ArriveDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindArriveDialogActivity.ArriveDialogActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindArriveDialogActivity {
    private ActivityBindingModule_BindArriveDialogActivity() {}

    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface ArriveDialogActivitySubcomponent extends AndroidInjector<ArriveDialogActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ArriveDialogActivity> {
        }
    }
    /**
     * The class key must match the injected class exactly, and a second binding with the same key
     * in this map would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ArriveDialogActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArriveDialogActivitySubcomponent.Builder builder);
}
