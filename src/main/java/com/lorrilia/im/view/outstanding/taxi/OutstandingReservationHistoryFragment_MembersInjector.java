/*
 * Injects the two members of an existing OutstandingReservationHistoryFragment. Its two providers
 * are captured through create or the constructor. injectMembers then resolves the child fragment
 * injector, which goes to the DaggerFragment base field, and the androidx
 * ViewModelProvider.Factory, which goes to the fragment's own field.
 */
package com.lorrilia.im.view.outstanding.taxi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OutstandingReservationHistoryFragment_MembersInjector implements MembersInjector<OutstandingReservationHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Holds a provider of the standard androidx factory type, rather than a project-specific factory
   * class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OutstandingReservationHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OutstandingReservationHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OutstandingReservationHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OutstandingReservationHistoryFragment instance) {
    // Base-class field, set through the DaggerFragment helper so nested fragments can be injected
    // later.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The provider is consulted on every injectMembers call, so nothing is cached between
    // fragments.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no null check; whatever value is passed, null included, is stored as
   * is.
   */
  public static void injectViewModelFactory(OutstandingReservationHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
