/*
 * Sets up BusinessUserActivity injection. Its subcomponent installs BusinessBindingModule, and the
 * subcomponent builder is bound into the AndroidInjector factory map keyed by
 * BusinessUserActivity.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.business.BusinessBindingModule;
import com.lorrilia.im.view.business.BusinessUserActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindBusinessUserActivity.BusinessUserActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindBusinessUserActivity {

    private ActivityBindingModule_BindBusinessUserActivity() {
    }

    /**
     * BusinessBindingModule's bindings live only in this subcomponent, which is created anew for
     * each activity injection, so they are not shared with other screens.
     */
    @Subcomponent(modules = BusinessBindingModule.class)
    public interface BusinessUserActivitySubcomponent extends AndroidInjector<BusinessUserActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BusinessUserActivity> {
        }
    }

    @Binds
    @ClassKey(BusinessUserActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BusinessUserActivitySubcomponent.Builder builder);
}
