/*
 * Registers CallMainActivity for injection through a subcomponent that installs both
 * MainBindingModule and TaxiModule. That subcomponent's builder is then bound into the class-keyed
 * AndroidInjector factory map.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule;
import com.lorrilia.im.view.main.CallMainActivity;
import com.lorrilia.im.view.main.MainBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCallMainActivity {

    private ActivityBindingModule_BindCallMainActivity() {
    }

    /**
     * Both modules are merged into this one subcomponent, so a type bound in each would clash and
     * fail the Dagger build.
     */
    @Subcomponent(modules = {MainBindingModule.class, TaxiModule.class})
    public interface CallMainActivitySubcomponent extends AndroidInjector<CallMainActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CallMainActivity> {
        }
    }

    @Binds
    @ClassKey(CallMainActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallMainActivitySubcomponent.Builder builder);
}
