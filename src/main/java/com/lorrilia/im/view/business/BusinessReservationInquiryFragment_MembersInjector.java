/*
 * Sets the two fields a BusinessReservationInquiryFragment inherits from its base classes. The
 * child-fragment dispatcher is declared by the support DaggerFragment, and the view model factory
 * by ViewModelFragment. Fields declared by the fragment class itself are not set here. Every
 * injectMembers call asks both providers for a value again.
 */
package com.lorrilia.im.view.business;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BusinessReservationInquiryFragment_MembersInjector implements MembersInjector<BusinessReservationInquiryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BusinessReservationInquiryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Mirrors the constructor and returns the MembersInjector interface, so callers need not name
   * this class.
   */
  public static MembersInjector<BusinessReservationInquiryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BusinessReservationInquiryFragment_MembersInjector(
        childFragmentInjectorProvider,
        viewModelFactoryProvider);
  }

  /**
   * The dispatcher is assigned before the factory. Code that builds view models through the
   * factory must run after this returns, and a throwing provider leaves the later field
   * unassigned.
   */
  @Override
  public void injectMembers(BusinessReservationInquiryFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
