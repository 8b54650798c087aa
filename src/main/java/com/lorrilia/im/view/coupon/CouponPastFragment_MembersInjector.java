/*
 * Supplies a CouponPastFragment with its child-fragment dispatching injector and its
 * ViewModelFactory. Both come from providers held since construction. injectMembers routes the
 * first through DaggerFragment's injector and the second through the static setter below, asking
 * each provider once per call.
 */
package com.lorrilia.im.view.coupon;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CouponPastFragment_MembersInjector implements MembersInjector<CouponPastFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CouponPastFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CouponPastFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CouponPastFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The inherited field goes in before viewModelFactory. A repeated call overwrites both with
   * fresh provider results.
   */
  @Override
  public void injectMembers(CouponPastFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CouponPastFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so it must be visible to this package in CouponPastFragment. Null
    // is stored like any other value.
    instance.viewModelFactory = viewModelFactory;
  }
}
