/*
 * Registers SettingsActivity's injector: the subcomponent builder becomes the map value under
 * SettingsActivity.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.settings.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSettingsActivity {

    private ActivityBindingModule_BindSettingsActivity() {

    }

    /**
     * With an empty module list, SettingsActivity can inject only what the parent component binds,
     * plus itself.
     */
    @Subcomponent()
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {

        }
    }

    /**
     * Without this entry, injecting SettingsActivity would fail at runtime because no factory is
     * found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);
}
