/*
 * Injects a CouponHaveFragment with a child-fragment dispatching injector and a ViewModelFactory,
 * each taken from a provider stored at construction. injectMembers sets the inherited
 * DaggerFragment field through that class's injector and the factory field through the static
 * method here. Each call draws a fresh value from both providers.
 */
package com.lorrilia.im.view.coupon;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CouponHaveFragment_MembersInjector implements MembersInjector<CouponHaveFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CouponHaveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CouponHaveFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CouponHaveFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * A second call on the same fragment replaces both fields with whatever the providers return at
   * that time.
   */
  @Override
  public void injectMembers(CouponHaveFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CouponHaveFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment: the field must be visible to this package in CouponHaveFragment, and no
    // check is made on the value written.
    instance.viewModelFactory = viewModelFactory;
  }
}
