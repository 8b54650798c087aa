/*
 * Makes SearchActivity injectable by binding its subcomponent builder into the class-keyed map of
 * injector factories.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.search.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSearchActivity {

    /**
     * Never instantiated; Dagger reads only the annotations and abstract methods.
     */
    private ActivityBindingModule_BindSearchActivity() {

    }

    /**
     * No modules are installed, so only parent bindings and the seeded SearchActivity are
     * available to it.
     */
    @Subcomponent()
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(SearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);
}
