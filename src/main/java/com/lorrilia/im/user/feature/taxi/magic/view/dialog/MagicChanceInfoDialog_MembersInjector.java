/*
 * Fills the two injectable members of a MagicChanceInfoDialog from providers. injectMembers first
 * sets the child fragment injector through the base dialog's static injector, then sets the
 * dialog's own view model factory. It calls get() on each provider at every injection, so the
 * providers decide whether instances are shared.
 */
package com.lorrilia.im.user.feature.taxi.magic.view.dialog;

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
    // The child fragment injector field belongs to the base dialog, so its setter lives on the
    // base dialog's injector.
    BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MagicChanceInfoDialog instance,
      ViewModelFactory viewModelFactory) {
    // This writes the field directly, so viewModelFactory must be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
