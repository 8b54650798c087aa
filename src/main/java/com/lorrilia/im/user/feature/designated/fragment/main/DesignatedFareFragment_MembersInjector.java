/*
 * Fills a DesignatedFareFragment's injected fields from two Dagger providers held since
 * construction. Its child fragment injector is passed to BaseBottomSheetDialog_MembersInjector, so
 * the fragment must be a type that helper accepts. Both providers are read through get() on each
 * injectMembers call. The fragment's own ViewModelFactory field is then assigned by a public
 * static helper.
 */
package com.lorrilia.im.user.feature.designated.fragment.main;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.comm.BaseBottomSheetDialog_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects DesignatedFareFragment's fields: the child fragment injector, through BaseBottomSheetDialog's injector, then the view model
 * factory.
 */
public final class DesignatedFareFragment_MembersInjector implements MembersInjector<DesignatedFareFragment> {
  /**
   * Its value is written into BaseBottomSheetDialog's field by that class's injector helper.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DesignatedFareFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DesignatedFareFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DesignatedFareFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DesignatedFareFragment instance) {
    // Whatever each get() returns at this call is stored, with no null check.
    BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(DesignatedFareFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
