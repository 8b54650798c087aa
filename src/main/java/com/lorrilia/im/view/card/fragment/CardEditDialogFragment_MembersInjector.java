/*
 * Injects a CardEditDialogFragment's only dependency, the child fragment injector, from a provider
 * saved at construction. Unlike the corp dialog, the value is passed to
 * BaseBindingDialogFragment's helper, since this fragment's field comes from that binding-based
 * base class.
 */
package com.lorrilia.im.view.card.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CardEditDialogFragment_MembersInjector
    implements MembersInjector<CardEditDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CardEditDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<CardEditDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CardEditDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CardEditDialogFragment instance) {
    // get() runs on every injection and not before.
    BaseBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
