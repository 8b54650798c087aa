/*
 * Injects a DriverComingFragment by resolving two stored providers and passing each result to the
 * superclass injector that owns the field. The child fragment injector is set through
 * DaggerFragment's setter, then viewModeFactory through DispatchBaseDaggerFragment's setter, in
 * that order on each call.
 */
package com.lorrilia.im.view.dispatch.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.main.DispatchBaseDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DriverComingFragment_MembersInjector implements MembersInjector<DriverComingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public DriverComingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<DriverComingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new DriverComingFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  /**
   * Each call asks both providers again. Injecting several fragments therefore shares a value only
   * if its binding hands back the same object each time.
   */
  @Override
  public void injectMembers(DriverComingFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DispatchBaseDaggerFragment_MembersInjector.injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }
}
