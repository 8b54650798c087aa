/*
 * Sets the injected fields of a DesignatedOutStandingHistoryFragment. injectMembers calls get() on
 * both providers when it runs and passes the dispatching child-fragment injector to the
 * DaggerFragment members injector. It then assigns the view model factory to the fragment's own
 * field. create builds this injector from providers, and injectViewModelFactory writes that one
 * field on its own.
 */
package com.lorrilia.im.view.outstanding.designated;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects DesignatedOutStandingHistoryFragment: the child fragment injector, then its view model factory.
 */
public final class DesignatedOutStandingHistoryFragment_MembersInjector implements MembersInjector<DesignatedOutStandingHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Typed as the ViewModelProvider.Factory interface, unlike the other fragments here that take
   * ViewModelFactory, so it receives whatever the graph binds to that interface.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DesignatedOutStandingHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DesignatedOutStandingHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DesignatedOutStandingHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DesignatedOutStandingHistoryFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DesignatedOutStandingHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, which needs viewModelFactory to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
