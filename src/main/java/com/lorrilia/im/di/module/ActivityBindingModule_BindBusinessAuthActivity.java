/*
 * Provides BusinessAuthActivity's injector. The subcomponent declared here sees the parent graph
 * and the activity itself, and its builder is contributed to the factory map under
 * BusinessAuthActivity.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.business.BusinessAuthActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindBusinessAuthActivity.BusinessAuthActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindBusinessAuthActivity {

    /**
     * The module has only abstract members and nested types, so a private constructor keeps it
     * from being instantiated.
     */
    private ActivityBindingModule_BindBusinessAuthActivity() {
    }

    @Subcomponent
    public interface BusinessAuthActivitySubcomponent extends AndroidInjector<BusinessAuthActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BusinessAuthActivity> {
        }
    }

    @Binds
    @ClassKey(BusinessAuthActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BusinessAuthActivitySubcomponent.Builder builder);
}
