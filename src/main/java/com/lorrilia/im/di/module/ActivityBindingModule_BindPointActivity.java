/*
 * Gives PointActivity its own injector: a subcomponent that installs PointActivityBindingModule,
 * with a builder registered in the class-keyed factory map.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.point.PointActivity;
import com.lorrilia.im.view.point.PointActivityBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindPointActivity.PointActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPointActivity {

    private ActivityBindingModule_BindPointActivity() {

    }

    /**
     * Bindings from PointActivityBindingModule are visible only within this subcomponent, and each
     * PointActivity instance gets a fresh one seeded with that activity.
     */
    @Subcomponent(modules = {PointActivityBindingModule.class})
    public interface PointActivitySubcomponent extends AndroidInjector<PointActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PointActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(PointActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointActivitySubcomponent.Builder builder);
}
