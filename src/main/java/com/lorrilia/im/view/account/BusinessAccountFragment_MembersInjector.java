/*
 * Fills the injectable members of a BusinessAccountFragment from two providers: a dispatching
 * injector for child fragments and a ViewModelFactory. Callers build it through create or the
 * constructor, then call injectMembers on each fragment instance; nothing is set on the fragment
 * before that call.
 */
package com.lorrilia.im.view.account;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BusinessAccountFragment_MembersInjector implements MembersInjector<BusinessAccountFragment> {
  /**
   * Kept as a provider rather than a value, so get() is deferred until each injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BusinessAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BusinessAccountFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BusinessAccountFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get() once on each provider per call, so the fragment receives whatever instance the
   * provider returns at that moment. A null provider is accepted by the constructor and only fails
   * here.
   */
  @Override
  public void injectMembers(BusinessAccountFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
