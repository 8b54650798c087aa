/*
 * Sets the injected fields of MagicChanceInfoDialog from two providers. injectMembers first hands
 * the child fragment injector to the base dialog's injector, then stores the view model factory in
 * the dialog's own field. Both values are fetched from their providers on every call, so whether
 * dialogs share them depends on the providers.
 */
package com.lorrilia.im.user.feature.taxi.magic.chance.dialog;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.comm.BaseCommDialog_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MagicChanceInfoDialog_MembersInjector implements MembersInjector<MagicChanceInfoDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MagicChanceInfoDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MagicChanceInfoDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MagicChanceInfoDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MagicChanceInfoDialog instance) {
    // The base class field is filled before the subclass field, matching the order the type
    // hierarchy declares them.
    BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MagicChanceInfoDialog instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
