/*
 * Fills a MainInvMapFragment with a child fragment injector and a ViewModelFactory. The target is
 * not generic, so neither the injector nor its factory method takes type parameters. Both
 * providers are kept from construction and read once per injectMembers call. The injector is
 * written through DaggerFragment_MembersInjector, and the factory is written into viewModeFactory
 * through the static setter here.
 */
package com.lorrilia.im.view.base.main;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainInvMapFragment_MembersInjector implements MembersInjector<MainInvMapFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Provides the factory stored in viewModeFactory.
   */
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public MainInvMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<MainInvMapFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new MainInvMapFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(MainInvMapFragment instance) {
    // Compiles because MainInvMapFragment is a DaggerFragment subtype; the injector is set before
    // the factory.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(MainInvMapFragment instance,
      ViewModelFactory viewModeFactory) {
    // Direct field write with no null check.
    instance.viewModeFactory = viewModeFactory;
  }
}
