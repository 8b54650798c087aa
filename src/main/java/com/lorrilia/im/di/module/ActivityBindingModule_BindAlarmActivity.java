/*
 * Declares AlarmActivity's injector subcomponent, with no modules of its own, and contributes its
 * builder as the AndroidInjector.Factory for AlarmActivity in the multibound map.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.settings.AlarmActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindAlarmActivity {

    /**
     * Blocks instantiation; Dagger only reads this module's annotations and abstract bindings.
     */
    private ActivityBindingModule_BindAlarmActivity() {
    }

    @Subcomponent
    public interface AlarmActivitySubcomponent extends AndroidInjector<AlarmActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlarmActivity> {
        }
    }

    @Binds
    @ClassKey(AlarmActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmActivitySubcomponent.Builder builder);
}
