/*
 * Declares the Dagger subcomponent that injects NaverPayRegisterDialogFragment. It enters the
 * subcomponent's builder into the class-keyed map of AndroidInjector factories.
 */
package com.lorrilia.im.view.card;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * NaverPayRegisterDialogFragment is used without an import, so it must stay in
 * com.lorrilia.im.view.card. Lookup uses its exact runtime class.
 */
@dagger.Module(subcomponents = CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment.NaverPayRegisterDialogFragmentSubcomponent.class)
public abstract class CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment {
  /**
   * Private constructor: the module is abstract and read by Dagger only, never instantiated.
   */
  private CardManageActivityBindingModule_ProvideNaverPayRegisterDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NaverPayRegisterDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NaverPayRegisterDialogFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a new subcomponent through this Builder, seeded with the fragment being
   * injected.
   */
  @Subcomponent
  public interface NaverPayRegisterDialogFragmentSubcomponent extends AndroidInjector<NaverPayRegisterDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NaverPayRegisterDialogFragment> {}
  }
}
