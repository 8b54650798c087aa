/*
 * Lets FavoriteActivity receive injected members. The class-keyed map entry points a dispatching
 * Android injector at this subcomponent's builder, which seeds the activity and builds a
 * subcomponent carrying FavoriteActivityBindingModule.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.favorite.FavoriteActivity;
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindFavoriteActivity {
    private ActivityBindingModule_BindFavoriteActivity() {
    }

    /**
     * This abstract, bodyless method is a declaration only; the class itself is never
     * instantiated, as its private constructor ensures.
     */
    @Binds
    @ClassKey(FavoriteActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteActivitySubcomponent.Builder builder);

    /**
     * Bindings from FavoriteActivityBindingModule exist only for this activity's injection.
     */
    @dagger.Subcomponent(
            modules = {FavoriteActivityBindingModule.class}
    )
    public interface FavoriteActivitySubcomponent extends AndroidInjector<FavoriteActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavoriteActivity> {
        }
    }
}
