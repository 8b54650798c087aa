/*
 * Makes PermissionActivity injectable by putting its subcomponent builder into the class-keyed map
 * of injector factories.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.common.PermissionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindPermissionActivity.PermissionActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPermissionActivity {

    private ActivityBindingModule_BindPermissionActivity() {

    }

    /**
     * With no modules, the subcomponent can supply only parent bindings and the PermissionActivity
     * instance seeded by the builder.
     */
    @Subcomponent()
    public interface PermissionActivitySubcomponent extends AndroidInjector<PermissionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PermissionActivity> {

        }
    }

    /**
     * The builder can stand as the map value because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(PermissionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PermissionActivitySubcomponent.Builder builder);
}
