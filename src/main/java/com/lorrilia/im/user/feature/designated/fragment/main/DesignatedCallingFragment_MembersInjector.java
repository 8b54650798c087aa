/*
 * Sets the injected fields of a DesignatedCallingFragment from a pair of Dagger providers captured
 * at construction. Each injectMembers run fetches a value from both providers through get(). The
 * child fragment injector is written by DaggerFragment_MembersInjector, the helper for that
 * base-class field. The fragment's own viewModelFactory is then assigned by a public static
 * helper.
 */
package com.lorrilia.im.user.feature.designated.fragment.main;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects DesignatedCallingFragment's fields: the child fragment injector, through DaggerFragment's injector, then the view model
 * factory.
 */
public final class DesignatedCallingFragment_MembersInjector implements MembersInjector<DesignatedCallingFragment> {
  /**
   * Read only in injectMembers and handed to DaggerFragment's injector helper.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DesignatedCallingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DesignatedCallingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DesignatedCallingFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DesignatedCallingFragment instance) {
    // get() runs on each injection, and the returned value is stored without a null check.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(DesignatedCallingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
