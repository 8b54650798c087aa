/*
 * Wires CompanyInfoActivity into activity injection through one subcomponent whose builder is
 * stored in the class-keyed factory map, so the lookup succeeds only for that exact activity
 * class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.settings.CompanyInfoActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCompanyInfoActivity.CompanyInfoActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCompanyInfoActivity {
    private ActivityBindingModule_BindCompanyInfoActivity() {
    }

    /**
     * The entry lands in the parent component's map only if the parent includes this module;
     * otherwise injecting the activity finds no factory.
     */
    @Binds
    @ClassKey(CompanyInfoActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyInfoActivitySubcomponent.Builder builder);

    /**
     * Declares no modules of its own, so it reuses the parent's bindings unchanged.
     */
    @dagger.Subcomponent
    public interface CompanyInfoActivitySubcomponent extends AndroidInjector<CompanyInfoActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CompanyInfoActivity> {
        }
    }
}
