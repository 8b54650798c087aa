/*
 * Gives an AccountReceivableHistoryFragment its child fragment injector and view model factory,
 * taken from two Providers saved in the constructor. Each injectMembers call fetches both values
 * and hands them to the shared DaggerFragment_MembersInjector and BaseFragment_MembersInjector
 * setters, in that order. No fragment-specific field is set here.
 */
package com.lorrilia.im.view.receivable.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AccountReceivableHistoryFragment_MembersInjector implements MembersInjector<AccountReceivableHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Saves the providers as they are; no get() happens until injectMembers.
   */
  public AccountReceivableHistoryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that returns a new injector as the MembersInjector interface, same as calling
   * the constructor.
   */
  public static MembersInjector<AccountReceivableHistoryFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountReceivableHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountReceivableHistoryFragment instance) {
    // The framework field comes first and the base field second. Each provider's get() is called
    // anew for every fragment injected.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
