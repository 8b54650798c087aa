/*
 * Lets DesignatedDetailActivity be injected through a subcomponent built per injection. The class
 * key selects this module's builder from the factory map, and the builder seeds the activity
 * before building.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.history.designated.view.DesignatedDetailActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindDesignatedDetailActivity.DesignatedDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindDesignatedDetailActivity {
    private ActivityBindingModule_BindDesignatedDetailActivity() {
    }

    /**
     * The parent component must also include this module; the subcomponents attribute is what
     * attaches the subcomponent to that parent.
     */
    @Binds
    @ClassKey(DesignatedDetailActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DesignatedDetailActivitySubcomponent.Builder builder);

    /**
     * No modules are listed, so nothing is bound for this activity beyond the instance itself.
     */
    @dagger.Subcomponent
    public interface DesignatedDetailActivitySubcomponent extends AndroidInjector<DesignatedDetailActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DesignatedDetailActivity> {
        }
    }
}
