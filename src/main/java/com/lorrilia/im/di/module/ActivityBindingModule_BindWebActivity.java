/*
 * Gives WebActivity an injector under Dagger's Android support. A subcomponent is declared for the
 * activity, and its builder is bound into the class-keyed map of injector factories.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.base.NonFragmentBindingModule;
import com.lorrilia.im.view.web.WebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindWebActivity.WebActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWebActivity {
    private ActivityBindingModule_BindWebActivity() {}

    @Subcomponent(modules = {NonFragmentBindingModule.class})
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebActivity> {
        }
    }
    /**
     * The map key is WebActivity.class, which is what the lookup uses when that activity requests
     * injection.
     */
    @Binds
    @IntoMap
    @ClassKey(WebActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebActivitySubcomponent.Builder builder);

}
