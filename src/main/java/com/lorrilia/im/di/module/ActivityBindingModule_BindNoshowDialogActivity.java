/*
 * Provides the injector for NoShowDialogActivity. A subcomponent is declared for that activity,
 * and its builder is placed in Dagger's map of injector factories keyed by the activity class,
 * where the Android injection support looks it up.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.base.NonFragmentBindingModule;
import com.lorrilia.im.view.call.business.NoShowDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindNoshowDialogActivity.NoShowDialogActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindNoshowDialogActivity {
    private ActivityBindingModule_BindNoshowDialogActivity() {}

    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface NoShowDialogActivitySubcomponent extends AndroidInjector<NoShowDialogActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoShowDialogActivity> {
        }
    }
    /**
     * Binds the subcomponent builder as the factory, so each injection builds a fresh subcomponent
     * seeded with that activity instance.
     */
    @Binds
    @IntoMap
    @ClassKey(NoShowDialogActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoShowDialogActivitySubcomponent.Builder builder);

}
