/*
 * Sets the injected fields of MagicPassInfoDialog from two providers. injectMembers passes the
 * child fragment injector to the base dialog's injector first, then writes the view model factory
 * into the dialog. Each call takes fresh values from the providers, so sharing between dialogs
 * depends on how they are scoped.
 */
package com.lorrilia.im.user.feature.taxi.magic.pass.dialog;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.comm.BaseCommDialog_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MagicPassInfoDialog_MembersInjector implements MembersInjector<MagicPassInfoDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MagicPassInfoDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MagicPassInfoDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MagicPassInfoDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MagicPassInfoDialog instance) {
    // The base class field is set ahead of the subclass field, following the order of the class
    // hierarchy.
    BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MagicPassInfoDialog instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, which requires viewModelFactory to remain accessible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
