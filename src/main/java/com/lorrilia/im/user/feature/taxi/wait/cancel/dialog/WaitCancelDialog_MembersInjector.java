/*
 * Fills the injectable fields of a WaitCancelDialog. The constructor or create only stores two
 * providers. Each injectMembers call then pulls one value from each provider. It hands the
 * child-fragment injector to BaseCommDialog's injector and assigns the ViewModelFactory straight
 * to the dialog's field.
 */
package com.lorrilia.im.user.feature.taxi.wait.cancel.dialog;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.comm.BaseCommDialog_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WaitCancelDialog_MembersInjector implements MembersInjector<WaitCancelDialog> {
  /**
   * Providers are kept unresolved here, so no value is fetched until a dialog is injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WaitCancelDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WaitCancelDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WaitCancelDialog_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WaitCancelDialog instance) {
    // The field declared in the base dialog is set before the dialog's own field, so superclass
    // state is in place first.
    BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This setter is static so other code can set the field without holding providers. It writes the
   * field directly, which needs viewModelFactory to be visible from this package.
   */
  public static void injectViewModelFactory(WaitCancelDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
