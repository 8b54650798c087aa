/*
 * Sets up a DormantFragment's injected members. The constructor stores two providers, and
 * injectMembers reads each once and passes the values to the superclass injectors in a fixed
 * order.
 */
package com.lorrilia.im.view.dormant;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DormantFragment_MembersInjector implements MembersInjector<DormantFragment> {
  /**
   * Provider of the dispatcher for child fragments, read in injectMembers and not in the
   * constructor.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DormantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor, giving callers a static way to obtain this injector.
   */
  public static MembersInjector<DormantFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DormantFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DormantFragment instance) {
    // Two independent handoffs, each from a single get(): the child fragment injector first, then
    // the view model factory.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.lorrilia.im.view.base.ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
