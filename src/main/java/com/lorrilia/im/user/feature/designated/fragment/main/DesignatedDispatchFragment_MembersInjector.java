/*
 * Populates a DesignatedDispatchFragment's injected fields from two Dagger providers kept since
 * construction. Both providers are asked for values through get() on every injectMembers call, not
 * once. The child fragment injector goes through DaggerFragment_MembersInjector, which writes the
 * base class's field. The fragment's own viewModelFactory is written afterwards by a static helper
 * that needs no injector instance.
 */
package com.lorrilia.im.user.feature.designated.fragment.main;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects DesignatedDispatchFragment's fields: the child fragment injector, through DaggerFragment's injector, then the view model
 * factory.
 */
public final class DesignatedDispatchFragment_MembersInjector implements MembersInjector<DesignatedDispatchFragment> {
  /**
   * Supplies the injector that DaggerFragment's helper stores in the base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DesignatedDispatchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DesignatedDispatchFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DesignatedDispatchFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DesignatedDispatchFragment instance) {
    // The base-class field is filled before the fragment's own viewModelFactory.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(DesignatedDispatchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
