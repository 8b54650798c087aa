/*
 * Injects a DormantChangeFragment by reading one value from each of its two providers per
 * injectMembers call. The values go to the superclass injectors, the child fragment injector
 * before the view model factory.
 */
package com.lorrilia.im.view.dormant;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DormantChangeFragment_MembersInjector implements MembersInjector<DormantChangeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Passed on through ViewModelFragment_MembersInjector.injectViewModelFactory, with get() running
   * once per injection.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DormantChangeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DormantChangeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DormantChangeFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DormantChangeFragment instance) {
    // Calling get() here rather than in the constructor means each injection receives whatever the
    // provider returns at that moment, whether a shared or a fresh instance.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.lorrilia.im.view.base.ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
