/*
 * Registers BusinessUserInfoActivity with the injector map by declaring a subcomponent for it and
 * binding that subcomponent's builder as the factory for its class key.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.business.BusinessUserInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindBusinessUserInfoActivity.BusinessUserInfoActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindBusinessUserInfoActivity {

    private ActivityBindingModule_BindBusinessUserInfoActivity() {
    }

    @Subcomponent
    public interface BusinessUserInfoActivitySubcomponent extends AndroidInjector<BusinessUserInfoActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BusinessUserInfoActivity> {
        }
    }

    /**
     * Dagger merges this entry with every other ClassKey contribution into one map; duplicate keys
     * are rejected when the graph is compiled.
     */
    @Binds
    @ClassKey(BusinessUserInfoActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BusinessUserInfoActivitySubcomponent.Builder builder);
}
