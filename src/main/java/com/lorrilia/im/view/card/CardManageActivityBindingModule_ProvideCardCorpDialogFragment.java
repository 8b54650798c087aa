/*
 * Registers a Dagger subcomponent that injects CardCorpDialogFragment. Its builder is bound into
 * the map of injector factories under the CardCorpDialogFragment class key, so a dispatching
 * injector can build it when the fragment asks for injection.
 */
package com.lorrilia.im.view.card;

import com.lorrilia.im.view.card.fragment.CardCorpDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CardManageActivityBindingModule_ProvideCardCorpDialogFragment.CardCorpDialogFragmentSubcomponent.class)
public abstract class CardManageActivityBindingModule_ProvideCardCorpDialogFragment {
  private CardManageActivityBindingModule_ProvideCardCorpDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CardCorpDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardCorpDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CardCorpDialogFragmentSubcomponent extends AndroidInjector<CardCorpDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardCorpDialogFragment> {}
  }
}
