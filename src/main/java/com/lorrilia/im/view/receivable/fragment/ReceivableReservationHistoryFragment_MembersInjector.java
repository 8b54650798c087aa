/*
 * Injects three dependencies into a ReceivableReservationHistoryFragment from Providers stored at
 * construction. On each injectMembers call every provider is read once. The values are assigned in
 * order: the child fragment injector via DaggerFragment_MembersInjector, the view model factory
 * via BaseFragment_MembersInjector, then the receivable view model via this class's own static
 * setter.
 */
package com.lorrilia.im.view.receivable.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseFragment_MembersInjector;
import com.lorrilia.im.view.receivable.AccountReceivableViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ReceivableReservationHistoryFragment_MembersInjector implements MembersInjector<ReceivableReservationHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AccountReceivableViewModel> accountReceivableViewModelProvider;

  /**
   * Keeps the three providers as given and queries none of them, so dependency resolution is
   * deferred to injectMembers.
   */
  public ReceivableReservationHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountReceivableViewModel> accountReceivableViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountReceivableViewModelProvider = accountReceivableViewModelProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ReceivableReservationHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountReceivableViewModel> accountReceivableViewModelProvider) {
    return new ReceivableReservationHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, accountReceivableViewModelProvider);
  }

  @Override
  public void injectMembers(ReceivableReservationHistoryFragment instance) {
    // The framework and base fields are filled before the fragment's own view model. Each get()
    // happens during this call, so injecting another fragment asks each provider again.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountReceivableViewModel(instance, accountReceivableViewModelProvider.get());
  }

  /**
   * Writes accountReceivableViewModel straight into the fragment, so that field must be visible
   * from this package; making it private would stop this from compiling. Public and static so a
   * caller can set the field directly, without going through a Provider.
   */
  public static void injectAccountReceivableViewModel(
      ReceivableReservationHistoryFragment instance,
      AccountReceivableViewModel accountReceivableViewModel) {
    instance.accountReceivableViewModel = accountReceivableViewModel;
  }
}
