/*
 * Enables injection of BusinessReasonActivity by pairing a module-free subcomponent for it with a
 * map entry from BusinessReasonActivity.class to that subcomponent's builder.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.business.BusinessReasonActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindBusinessReasonActivity.BusinessReasonActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindBusinessReasonActivity {

    private ActivityBindingModule_BindBusinessReasonActivity() {
    }

    /**
     * Lists no modules, so any dependency BusinessReasonActivity requests must already be bound in
     * the enclosing graph, or Dagger reports a missing binding.
     */
    @Subcomponent
    public interface BusinessReasonActivitySubcomponent extends AndroidInjector<BusinessReasonActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BusinessReasonActivity> {
        }
    }

    @Binds
    @ClassKey(BusinessReasonActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BusinessReasonActivitySubcomponent.Builder builder);
}
