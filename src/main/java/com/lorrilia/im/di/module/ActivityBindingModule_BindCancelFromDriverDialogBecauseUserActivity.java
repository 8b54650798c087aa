/*
 * Connects CancelFromDriverBecauseUserDialogActivity to Dagger's Android injection. The nested
 * subcomponent builds that activity's injector, and the binding method files its builder in the
 * injector-factory map under the activity class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.base.NonFragmentBindingModule;
import com.lorrilia.im.view.call.business.CancelFromDriverBecauseUserDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindCancelFromDriverDialogBecauseUserActivity.CancelFromDriverBecauseUserDialogActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCancelFromDriverDialogBecauseUserActivity {
    private ActivityBindingModule_BindCancelFromDriverDialogBecauseUserActivity() {}

    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface CancelFromDriverBecauseUserDialogActivitySubcomponent extends AndroidInjector<CancelFromDriverBecauseUserDialogActivity> {
        // The builder adds nothing to AndroidInjector.Builder. Dagger implements it, and it
        // receives the activity instance through the inherited seedInstance step before build
        // creates the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CancelFromDriverBecauseUserDialogActivity> {
        }
    }
    @Binds
    @IntoMap
    @ClassKey(CancelFromDriverBecauseUserDialogActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelFromDriverBecauseUserDialogActivitySubcomponent.Builder builder);

}
