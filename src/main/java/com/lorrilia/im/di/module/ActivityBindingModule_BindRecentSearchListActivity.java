/*
 * Registers the injector for RecentSearchListActivity in the class-keyed factory map, backed by a
 * subcomponent with no modules of its own.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.search.RecentSearchListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindRecentSearchListActivity.RecentSearchListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindRecentSearchListActivity {

    private ActivityBindingModule_BindRecentSearchListActivity() {

    }

    /**
     * Each dependency of the activity is resolved from the parent component or from the seeded
     * instance.
     */
    @Subcomponent()
    public interface RecentSearchListActivitySubcomponent extends AndroidInjector<RecentSearchListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecentSearchListActivity> {

        }
    }

    /**
     * The parameter type selects the builder of the subcomponent declared above as this map
     * entry's value.
     */
    @Binds
    @IntoMap
    @ClassKey(RecentSearchListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecentSearchListActivitySubcomponent.Builder builder);
}
