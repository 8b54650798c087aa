/*
 * Wires CancelFromAdminDialogActivity into Dagger's Android injection by declaring its own
 * subcomponent and binding that subcomponent's builder into the class-keyed map of injector
 * factories.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.base.NonFragmentBindingModule;
import com.lorrilia.im.view.call.business.CancelFromAdminDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindCancelFromAdminDialogActivity.CancelFromAdminDialogActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCancelFromAdminDialogActivity {
    private ActivityBindingModule_BindCancelFromAdminDialogActivity() {}

    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface CancelFromAdminDialogActivitySubcomponent extends AndroidInjector<CancelFromAdminDialogActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CancelFromAdminDialogActivity> { }
    }
    @Binds
    @IntoMap
    @ClassKey(CancelFromAdminDialogActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelFromAdminDialogActivitySubcomponent.Builder builder);

}
