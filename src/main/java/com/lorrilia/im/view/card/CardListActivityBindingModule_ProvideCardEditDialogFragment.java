/*
 * Registers a Dagger subcomponent for CardEditDialogFragment and binds its builder into a
 * multibound map keyed by CardEditDialogFragment.class. A DispatchingAndroidInjector looks up that
 * map to find the injector factory when the fragment asks to be injected.
 */
package com.lorrilia.im.view.card;

import com.lorrilia.im.view.card.fragment.CardEditDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CardListActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.class)
public abstract class CardListActivityBindingModule_ProvideCardEditDialogFragment {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private CardListActivityBindingModule_ProvideCardEditDialogFragment() {}

  /**
   * Puts the subcomponent builder into the class-keyed map as the AndroidInjector.Factory for
   * CardEditDialogFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(CardEditDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardEditDialogFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent whose builder produces an AndroidInjector that fills the fields of a given
   * CardEditDialogFragment instance.
   */
  @Subcomponent
  public interface CardEditDialogFragmentSubcomponent extends AndroidInjector<CardEditDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardEditDialogFragment> {
    }
  }
}
