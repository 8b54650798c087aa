/*
 * Registers RatingActivity for Dagger Android injection. The Builder goes into the
 * injector-factory map under RatingActivity.class, so a lookup builds a RatingActivitySubcomponent
 * for that activity.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.rating.RatingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindingRatingActivity.RatingActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindingRatingActivity {

    private ActivityBindingModule_BindingRatingActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(RatingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RatingActivitySubcomponent.Builder builder);

    /**
     * The subcomponent declares no modules, so the activity's injected members must come from
     * parent-component bindings.
     */
    @Subcomponent
    public interface RatingActivitySubcomponent extends AndroidInjector<RatingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RatingActivity> {

        }
    }

}
