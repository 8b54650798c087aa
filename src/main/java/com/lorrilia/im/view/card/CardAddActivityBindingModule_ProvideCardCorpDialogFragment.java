/*
 * Registers a Dagger subcomponent that injects CardCorpDialogFragment, and binds its builder into
 * the class-keyed map of AndroidInjector factories so dagger.android can look up the injector for
 * that fragment by its class.
 */
package com.lorrilia.im.view.card;

import com.lorrilia.im.view.card.fragment.CardCorpDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CardAddActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.class)
public abstract class CardAddActivityBindingModule_ProvideCardCorpDialogFragment {
    private CardAddActivityBindingModule_ProvideCardCorpDialogFragment() {
    }

    /**
     * The builder goes in as a wildcard factory so it shares one map with factories keyed by other
     * classes.
     */
    @Binds
    @IntoMap
    @ClassKey(CardCorpDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardCorpDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CardCorpDialogFragmentSubcomponent extends AndroidInjector<CardCorpDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CardCorpDialogFragment> {
        }
    }
}
