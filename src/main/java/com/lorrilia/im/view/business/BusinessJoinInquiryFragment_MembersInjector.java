/*
 * Injects a BusinessJoinInquiryFragment with the two fields its base classes declare. The
 * child-fragment dispatcher goes to the DaggerFragment part and the view model factory goes to the
 * ViewModelFragment part. No field declared by the fragment class itself is touched. Both
 * providers are asked again on every injectMembers call.
 */
package com.lorrilia.im.view.business;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BusinessJoinInquiryFragment_MembersInjector implements MembersInjector<BusinessJoinInquiryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BusinessJoinInquiryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor; it returns the interface type so callers stay decoupled from
   * this class.
   */
  public static MembersInjector<BusinessJoinInquiryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BusinessJoinInquiryFragment_MembersInjector(
        childFragmentInjectorProvider,
        viewModelFactoryProvider);
  }

  /**
   * Sets the more basic type's field before the ViewModelFragment field. If the first provider
   * throws, the factory is left unassigned.
   */
  @Override
  public void injectMembers(BusinessJoinInquiryFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
