/*
 * Makes AppVersionActivity injectable by declaring a subcomponent for it and mapping
 * AppVersionActivity.class to that subcomponent's builder in the AndroidInjector factory map.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.settings.AppVersionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindAppVersionActivity {

    private ActivityBindingModule_BindAppVersionActivity() {
    }

    /**
     * Parent bindings, including singletons from the application graph, are reachable here; since
     * no module is listed, nothing new is bound besides the activity instance.
     */
    @Subcomponent
    public interface AppVersionActivitySubcomponent extends AndroidInjector<AppVersionActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppVersionActivity> {
        }
    }

    @Binds
    @ClassKey(AppVersionActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppVersionActivitySubcomponent.Builder builder);
}
