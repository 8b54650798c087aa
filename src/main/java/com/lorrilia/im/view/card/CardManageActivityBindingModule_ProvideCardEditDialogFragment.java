/*
 * Declares a Dagger subcomponent for injecting CardEditDialogFragment. It adds that subcomponent's
 * builder to the class-keyed map of AndroidInjector factories, so the fragment's class resolves to
 * this injector.
 */
package com.lorrilia.im.view.card;

import com.lorrilia.im.view.card.fragment.CardEditDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CardManageActivityBindingModule_ProvideCardEditDialogFragment.CardEditDialogFragmentSubcomponent.class)
public abstract class CardManageActivityBindingModule_ProvideCardEditDialogFragment {
  private CardManageActivityBindingModule_ProvideCardEditDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CardEditDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardEditDialogFragmentSubcomponent.Builder builder);

  /**
   * The empty Builder is implemented by Dagger. AndroidInjector.Builder supplies seedInstance and
   * build, which bind the fragment and then create the subcomponent.
   */
  @Subcomponent
  public interface CardEditDialogFragmentSubcomponent extends AndroidInjector<CardEditDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardEditDialogFragment> {}
  }
}
