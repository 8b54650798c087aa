/*
 * Registers the injector for CardManageActivity. The module declares a child subcomponent, and its
 * map entry lets a dispatching Android injector find that subcomponent's builder by the activity's
 * class. The activity is then injected from CardManageActivityBindingModule plus the parent
 * component's graph.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.card.CardManageActivity;
import com.lorrilia.im.view.card.CardManageActivityBindingModule;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCardManageActivity {
    /**
     * The private constructor keeps this class from being instantiated, since it only carries
     * abstract binding declarations.
     */
    private ActivityBindingModule_BindCardManageActivity() {
    }

    /**
     * Contributes one entry keyed by CardManageActivity.class to the multibound map of injector
     * factories; another entry with the same class key in that map would fail the graph build.
     */
    @Binds
    @ClassKey(CardManageActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardManageActivitySubcomponent.Builder builder);

    @dagger.Subcomponent(
            modules = {CardManageActivityBindingModule.class}
    )
    public interface CardManageActivitySubcomponent extends AndroidInjector<CardManageActivity> {
        // The builder's create call seeds the activity instance and then builds the subcomponent,
        // which is why it can serve as the factory bound above.
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CardManageActivity> {
        }
    }
}
