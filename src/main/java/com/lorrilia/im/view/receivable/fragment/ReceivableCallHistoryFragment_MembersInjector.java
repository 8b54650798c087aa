/*
 * Injects three dependencies into a ReceivableCallHistoryFragment from Providers stored at
 * construction. injectMembers fetches one value per provider on each call and assigns them in a
 * fixed order. The child fragment injector goes through DaggerFragment_MembersInjector, then the
 * view model factory through BaseFragment_MembersInjector. Last, the receivable view model goes
 * through this class's own static setter.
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
public final class ReceivableCallHistoryFragment_MembersInjector implements MembersInjector<ReceivableCallHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AccountReceivableViewModel> accountReceivableViewModelProvider;

  /**
   * Stores the three providers without querying them, so constructing the injector resolves
   * nothing.
   */
  public ReceivableCallHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountReceivableViewModel> accountReceivableViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountReceivableViewModelProvider = accountReceivableViewModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<ReceivableCallHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountReceivableViewModel> accountReceivableViewModelProvider) {
    return new ReceivableCallHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, accountReceivableViewModelProvider);
  }

  @Override
  public void injectMembers(ReceivableCallHistoryFragment instance) {
    // The shared fields are set before the fragment's own view model. Every call runs get() on
    // each provider again rather than reusing earlier values.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountReceivableViewModel(instance, accountReceivableViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so accountReceivableViewModel in ReceivableCallHistoryFragment
   * must stay reachable from this package; a private field would not compile here. Public and
   * static so the field can be set without a Provider.
   */
  public static void injectAccountReceivableViewModel(ReceivableCallHistoryFragment instance,
      AccountReceivableViewModel accountReceivableViewModel) {
    instance.accountReceivableViewModel = accountReceivableViewModel;
  }
}
