/*
 * Injects a DepartureFragment through the setters of the injectors for its superclasses. One value
 * is pulled from each stored provider: the child fragment injector is handed to DaggerFragment's
 * setter and viewModeFactory to DispatchBaseDaggerFragment's setter. The class itself keeps only
 * the two providers.
 */
package com.lorrilia.im.view.dispatch.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.main.DispatchBaseDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DepartureFragment_MembersInjector implements MembersInjector<DepartureFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public DepartureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<DepartureFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new DepartureFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(DepartureFragment instance) {
    // Values are fetched when the fragment is injected, not when the injector is built, so the
    // providers must be able to supply values by the time injection runs; one that throws stops
    // injection before the second field is set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DispatchBaseDaggerFragment_MembersInjector.injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }
}
