/*
 * Assigns the two inherited injectable fields of a BusinessGuideFragment. The first is the
 * child-fragment dispatcher declared by the support DaggerFragment base, and the second is the
 * view model factory declared by ViewModelFragment. This injector sets no field declared by the
 * fragment itself. Each injectMembers call asks both providers again for their values.
 */
package com.lorrilia.im.view.business;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BusinessGuideFragment_MembersInjector implements MembersInjector<BusinessGuideFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BusinessGuideFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that matches the constructor and exposes only the MembersInjector interface.
   */
  public static MembersInjector<BusinessGuideFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BusinessGuideFragment_MembersInjector(
        childFragmentInjectorProvider,
        viewModelFactoryProvider);
  }

  /**
   * The DaggerFragment field is set first and the ViewModelFragment field second. Until this
   * returns, the factory is not assigned, so view models should be built only after it.
   */
  @Override
  public void injectMembers(BusinessGuideFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
