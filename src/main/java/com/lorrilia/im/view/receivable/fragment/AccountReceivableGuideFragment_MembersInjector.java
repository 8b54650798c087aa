/*
 * Sets the two dependency fields an AccountReceivableGuideFragment needs from Providers stored at
 * construction. injectMembers reads each provider on every call. It passes the values to the
 * setters owned by DaggerFragment_MembersInjector and then BaseFragment_MembersInjector. This
 * class adds no field setter of its own.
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
public final class AccountReceivableGuideFragment_MembersInjector implements MembersInjector<AccountReceivableGuideFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Keeps the providers without calling them, so resolution waits until injectMembers.
   */
  public AccountReceivableGuideFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equal to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AccountReceivableGuideFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountReceivableGuideFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountReceivableGuideFragment instance) {
    // The child fragment injector is set before the view model factory. Both values are fetched
    // fresh from their providers on each call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
