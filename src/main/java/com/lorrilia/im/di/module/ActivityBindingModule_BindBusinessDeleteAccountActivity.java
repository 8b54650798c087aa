/*
 * Declares the injection subcomponent for BusinessDeleteAccountActivity. Through @Binds @IntoMap
 * with a ClassKey, its builder goes into the map that dagger.android consults when an activity of
 * that class asks to be injected.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.business.BusinessDeleteAccountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindBusinessDeleteAccountActivity.BusinessDeleteAccountActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindBusinessDeleteAccountActivity {

    private ActivityBindingModule_BindBusinessDeleteAccountActivity() {
    }

    @Subcomponent
    public interface BusinessDeleteAccountActivitySubcomponent extends AndroidInjector<BusinessDeleteAccountActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BusinessDeleteAccountActivity> {
        }
    }

    @Binds
    @ClassKey(BusinessDeleteAccountActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BusinessDeleteAccountActivitySubcomponent.Builder builder);
}
