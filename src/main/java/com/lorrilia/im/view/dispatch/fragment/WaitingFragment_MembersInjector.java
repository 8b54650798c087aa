/*
 * Injects a WaitingFragment by resolving two stored providers and passing each result to the
 * superclass injector that declares the field. The child fragment injector goes to
 * DaggerFragment's setter and viewModeFactory to DispatchBaseDaggerFragment's setter. The class
 * only keeps the providers between calls.
 */
package com.lorrilia.im.view.dispatch.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.main.DispatchBaseDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WaitingFragment_MembersInjector implements MembersInjector<WaitingFragment> {
  /**
   * This provider is kept unresolved and is read only inside injectMembers, once for each fragment
   * injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public WaitingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<WaitingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new WaitingFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(WaitingFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DispatchBaseDaggerFragment_MembersInjector.injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }
}
