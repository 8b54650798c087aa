/*
 * Injects the single member of a CardCorpDialogFragment, its child fragment injector. The provider
 * is saved when the injector is built and read only when injectMembers runs. The value is stored
 * through BaseDialogFragment's injector helper, because the field belongs to that base class.
 */
package com.lorrilia.im.view.card.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.view.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CardCorpDialogFragment_MembersInjector
    implements MembersInjector<CardCorpDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CardCorpDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<CardCorpDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CardCorpDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CardCorpDialogFragment instance) {
    // Each call asks the provider again.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
