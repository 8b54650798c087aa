/*
 * Fills the injectable fields of a CommPaymentFragment from two providers. injectMembers first
 * sets the child-fragment injector through the BaseBottomSheetDialog injector helper, then assigns
 * the view-model factory field. Each provider is queried once per injectMembers call, so the
 * provider's scope decides whether fragments share one instance.
 */
package com.lorrilia.im.user.feature.common.payment.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorrilia.im.user.core.ui.comm.BaseBottomSheetDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommPaymentFragment_MembersInjector implements MembersInjector<CommPaymentFragment> {
  /**
   * Supplies the injector that dispatches injection to child fragments of this dialog.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommPaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommPaymentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommPaymentFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommPaymentFragment instance) {
    // The superclass field is set first and the subclass's own field second.
    BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CommPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory must be visible from this package and must not be
    // final.
    instance.viewModelFactory = viewModelFactory;
  }
}
