/*
 * Populates a TaxiOutStandingHistoryFragment after construction with a child fragment injector and
 * an androidx view model factory. Both come from providers stored at creation. injectMembers
 * resolves them on each call and writes the injector through the DaggerFragment helper and the
 * factory through the static setter below.
 */
package com.lorrilia.im.view.outstanding.taxi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TaxiOutStandingHistoryFragment_MembersInjector implements MembersInjector<TaxiOutStandingHistoryFragment> {
  /**
   * Resolved once per injection into the DaggerFragment field that dispatches injection to child
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Declared with the androidx interface type, so any ViewModelProvider.Factory binding satisfies
   * it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TaxiOutStandingHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaxiOutStandingHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TaxiOutStandingHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaxiOutStandingHistoryFragment instance) {
    // Sets the inherited injector field first, then the fragment's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so it can assign the field without a provider.
   */
  public static void injectViewModelFactory(TaxiOutStandingHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
